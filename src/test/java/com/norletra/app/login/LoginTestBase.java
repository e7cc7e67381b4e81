package com.norletra.app.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.norletra.app.AppTest;
import com.norletra.app.service.SharedInfo;

import org.junit.Before;

import static org.robolectric.Shadows.shadowOf;

/** Starts each test logged out (SharedInfo outlives a test); the screens' started activities. */
public abstract class LoginTestBase extends AppTest {

    @Before
    public void logOut() {
        SharedInfo.getInstance().setUserInfoBean(null);
    }

    /** The next activity the screen started, past the permission requests (those have no component). */
    protected static Intent started(Activity a) {
        Intent i;
        do {
            i = shadowOf(a).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    protected static String className() {
        return started().getComponent().getClassName();
    }

    /** Clicks and idles (ButterKnife ignores a second click until the looper runs). */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
