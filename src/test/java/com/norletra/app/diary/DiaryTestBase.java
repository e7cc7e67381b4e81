/*
 * Locates rows, dialogs and pop-ups on the diary screens, as static helpers shared by the diary
 * tests. row() and rows() shift by one for the refresh row at adapter position 0. click() idles
 * the main looper without moving its clock.
 */
package com.norletra.app.diary;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norletra.app.AppTest;
import com.norletra.app.MainActivity;
import com.norletra.app.R;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Finding rows, dialogs and pop-ups of the diary screens. */
abstract class DiaryTestBase extends AppTest {

    /** The screen's list; in MainActivity the diary tab's. */
    static RecyclerView list(Activity a) {
        // In MainActivity the list lives in the diary fragment; on other screens it lives in the
        // window.
        View root = a instanceof MainActivity ? ((MainActivity) a).getSupportFragmentManager().findFragmentByTag("main_tab_1").getView()
                : a.getWindow().getDecorView();
        View v = root.findViewById(R.id.recycler_view);
        // Screens use either id.
        return (RecyclerView) (v == null ? root.findViewById(R.id.recyclerView) : v);
    }

    /** Row i of a SuperRecyclerView (position 0 is its refresh row). */
    static View row(Activity a, int i) {
        RecyclerView rv = list(a);
        // Scrolling and idling get the row bound so that its view holder exists; row(a, 0) is
        // adapter position 1.
        rv.scrollToPosition(i + 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static int rows(Activity a) {
        // Subtracts the refresh row, so a header plus one comment counts 2.
        return list(a).getAdapter().getItemCount() - 1;
    }

    static void click(View v) {
        v.performClick();
        // Unlike AppTest.waitFor, this runs only the work that is due now.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The content of the latest pop-up window. */
    static View popup(Activity a) {
        // Pop-up windows are added to the window manager, and the latest one is last.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }
}
