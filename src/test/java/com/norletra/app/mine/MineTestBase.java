package com.norletra.app.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norletra.app.AppTest;
import com.norletra.app.MainActivity;
import com.norletra.app.service.SharedInfo;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Each test starts with user 1 (小美) logged in (the photo screens' permissions granted); helpers to drive the mine screens. */
public abstract class MineTestBase extends AppTest {

    @Before
    public void logIn() throws Exception {
        SharedInfo.getInstance().setUserInfoBean(null);
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    /** The Mine page hosted in a plain activity (its request is on the way). */
    static FragmentActivity openMine() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.swichTab(5);
        return a;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks and idles (ButterKnife ignores a second click until the looper runs). */
    static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first view in the latest dialog of this type, with this id (Integer) or showing this text (String). */
    @SuppressWarnings("unchecked")
    static <T extends View> T inDialog(Object what) {
        Dialog d = ShadowDialog.getLatestDialog();
        return (T) find(d.getWindow().getDecorView(), what);
    }

    static View find(View v, Object what) {
        if (what instanceof Class ? ((Class<?>) what).isInstance(v) : what instanceof Integer ? v.getId() == (Integer) what
                : v instanceof TextView && what.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), what);
            if (f != null) {
                return f;
            }
        }
        return null;
    }
}
