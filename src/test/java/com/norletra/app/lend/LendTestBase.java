/*
 * Starts activities under Robolectric with user 1 logged in before each test, then reads, clicks
 * and scrolls their views. Most helpers end in waitFor so that work posted by a click or a load
 * has run before the caller reads the screen. Started activities are taken from the shadow of the
 * activity that started them, and dialogs come from ShadowDialog's latest dialog.
 */
package com.norletra.app.lend;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norletra.app.AppTest;
import com.norletra.app.R;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** User 1 (小美) is logged in; helpers to drive the lending and football screens. */
public abstract class LendTestBase extends AppTest {

    @Before
    public void logIn() throws Exception {
        login();
    }

    /**
     * Extras come as key, value pairs: start(X.class, "project_id", "2") puts project_id=2, and an
     * odd count reads past the end of the array.
     */
    static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(type, intent);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create to resume and makes it visible, so its views
        // and first loads exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity a) {
        // peek leaves the intent queued, and once one appears getNextStartedActivity removes it,
        // so the next call sees the following one.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static String screen(Intent i) {
        // Drops the package part: com.norletra.app.view.activity.LendListAct becomes LendListAct.
        return i.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    static void click(View v) {
        v.performClick();
        // The condition already holds, and the call relies on waitFor to idle the looper, so the
        // click's effects are in place on return.
        waitFor(() -> true);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static void waitText(Activity a, int id, String value) {
        waitFor(() -> text(a.findViewById(id)).equals(value));
    }

    /** Clicks the ensure button of the latest AppDialog. */
    static void ensure() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.dialog_ensure));
    }

    /** Waits for the list to hold n rows (the header of a pull list counts) and returns row i's view. */
    static View row(ListView list, int n, int i) {
        waitFor(() -> list.getCount() == n);
        // Passing a null convertView makes the adapter build a fresh view for row i instead of
        // reading one that is on screen.
        return list.getAdapter().getView(i, null, list);
    }

    static String row(SuperRecyclerView list, int i, int id) {
        // Position i + 1 skips adapter position 0. Scrolling first lets the holder be laid out,
        // because findViewHolderForAdapterPosition returns null for positions that are not laid
        // out.
        list.scrollToPosition(i + 1);
        waitFor(() -> list.findViewHolderForAdapterPosition(i + 1) != null);
        return text(list.findViewHolderForAdapterPosition(i + 1).itemView.findViewById(id));
    }

    /** Scrolls to the end of the list and pulls it up. */
    static void pullUp(PullToRefreshListView pull) {
        ListView list = pull.getRefreshableView();
        // Selecting the last row puts the list at its end, where a pull-up has to begin.
        list.setSelection(list.getCount() - 1);
        waitFor(() -> true);
        long t = SystemClock.uptimeMillis();
        // A down at y 400 and an up at y 50, at the same moment and at x 100 with no move in
        // between, make a 350-pixel upward drag.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 50, 0));
    }

    /** The first view of this type (Class) or showing this text (String) in the latest dialog. */
    @SuppressWarnings("unchecked")
    static <T extends View> T inDialog(Object what) {
        // The cast is unchecked, so a match of another type fails only where the caller assigns
        // it.
        return (T) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), what);
    }

    private static View find(View v, Object what) {
        // A Class argument matches by instance type, and anything else matches a TextView whose
        // text equals it. The view is checked before its children, so the search is depth-first in
        // pre-order.
        if (what instanceof Class ? ((Class<?>) what).isInstance(v) : v instanceof TextView && what.equals(text(v))) {
            return v;
        }
        // The loop condition ends at once for a leaf view, and null comes back when nothing below
        // it matches.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), what);
            if (f != null) {
                return f;
            }
        }
        return null;
    }
}
