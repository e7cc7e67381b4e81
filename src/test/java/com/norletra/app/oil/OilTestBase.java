package com.norletra.app.oil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norletra.app.AppTest;
import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** User 1 (小美) is logged in; helpers to drive the oil, phone, order and address screens. */
public abstract class OilTestBase extends AppTest {

    @Before
    public void logIn() throws Exception {
        login();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String screen(Intent i) {
        return i.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Hands the result that b (started by a with this intent) finished with back to a. */
    static void result(Activity a, Intent started, Activity b) {
        waitFor(b::isFinishing);
        shadowOf(a).receiveResult(started, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
        waitFor(() -> true);
    }

    static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void waitText(Activity a, int id, String value) {
        waitFor(() -> text(a, id).equals(value));
    }

    /** Row i of a SuperRecyclerView (position 0 is its refresh row), laid out. */
    static View row(SuperRecyclerView list, int i) {
        list.scrollToPosition(i + 1);
        waitFor(() -> list.findViewHolderForAdapterPosition(i + 1) != null);
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    static SuperRecyclerView list(Activity a, int id, int rows) {
        SuperRecyclerView list = a.findViewById(id);
        waitFor(() -> list.getAdapter().getItemCount() == rows + 1);
        return list;
    }

    static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Presses the confirm button of the AppDialog on screen. */
    static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure));
    }
}
