/*
 * Base for the mine2 tests. It logs user 1 in before each test and provides helpers to start
 * activities, click and idle, read text, reach list rows and search the latest dialog. Row helpers
 * scroll to the row first, so rows below the visible area still get a view holder.
 */
package com.norletra.app.mine2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norletra.app.AppTest;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** User 1 (小美, grade 2) is logged in; helpers to drive the screens. */
public abstract class Mine2TestBase extends AppTest {

    @Before
    public void logIn() throws Exception {
        login();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Keeps the text after the last dot of the full class name, so
     * "com.norletra.app.view.activity.PayAct" gives "PayAct".
     */
    static String screen(Intent i) {
        return i.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    static void click(View v) {
        // waitFor(() -> true) idles after the click, so the click's handlers and posted work run
        // before the next step.
        v.performClick();
        waitFor(() -> true);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Row i of the list (position 0 is the refresh header), scrolled to and laid out. */
    static View row(SuperRecyclerView list, int i) {
        // A holder exists only after layout, so the helper scrolls to position i + 1 and waits for
        // the holder before returning its view.
        list.scrollToPosition(i + 1);
        waitFor(() -> list.findViewHolderForAdapterPosition(i + 1) != null);
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    static String row(SuperRecyclerView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    /** The first view in the latest dialog of this type (Class) or showing this text (String). */
    @SuppressWarnings("unchecked")
    static <T extends View> T inDialog(Object what) {
        Dialog d = ShadowDialog.getLatestDialog();
        return (T) find(d.getWindow().getDecorView(), what);
    }

    private static View find(View v, Object what) {
        // A Class argument matches by type, and anything else is compared with a TextView's text.
        // The search is depth-first, children are visited in order, and the first match wins, or
        // null if nothing matches.
        if (what instanceof Class ? ((Class<?>) what).isInstance(v) : v instanceof TextView && what.equals(((TextView) v).getText().toString())) {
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
