/*
 * Robolectric tests for the task screens: the task list and its detail pages, the feedback form
 * with its screenshot upload, pull-to-refresh on the list, and the rewards list filtered by
 * period. Each test starts the activities itself and follows the intents each screen fires into
 * the next one. It checks toasts, view text and the mission rows read through Db.
 */
package com.norletra.app.mine2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.norletra.app.R;
import com.norletra.app.mine.activity.MyTaskActivity;
import com.norletra.app.mine.activity.MyTaskDetailActivity;
import com.norletra.app.mine.activity.TaskFeedBackActivity;
import com.norletra.app.mine.activity.TaskRewardsActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskTest extends Mine2TestBase {

    /**
     * Waits until the adapter holds one item more than the expected row count, then returns the
     * list. Calling it again with a larger count on the same activity waits for a reload to bring
     * in the new rows.
     */
    private static SuperRecyclerView list(Activity a, int rows) {
        SuperRecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == rows + 1);
        return list;
    }

    @Test
    public void aTasksFeedbackNeedsAnUploadedScreenshot() {
        MyTaskActivity a = start(MyTaskActivity.class, null);
        SuperRecyclerView list = list(a, 8);
        // Row 4 is a task still under review, so its detail page refuses feedback with a toast
        // instead of opening the form.
        assertEquals("待审核", row(list, 4, R.id.state_txt));
        click(row(list, 4).findViewById(R.id.item_view));
        MyTaskDetailActivity pending = start(MyTaskDetailActivity.class, started());
        click(pending, R.id.feedback_btn);
        assertEquals("当前任务正在审核中", ShadowToast.getTextOfLatestToast());
        assertEquals("待完成", row(list, 5, R.id.state_txt));
        click(row(list, 5).findViewById(R.id.item_view));
        MyTaskDetailActivity d = start(MyTaskDetailActivity.class, started());
        // Mission 6 is the task behind row 5. The asserts at the end read this same object after
        // the form submits.
        JsonObject task = Db.find("missions", "id", 6);
        assertEquals(task.get("missionTitle").getAsString(), text(d, R.id.title));
        click(d, R.id.feedback_btn);
        TaskFeedBackActivity f = start(TaskFeedBackActivity.class, started());
        // Submitting before any screenshot is picked is refused.
        click(f, R.id.confirm_btn);
        assertEquals("请上传截屏图片", ShadowToast.getTextOfLatestToast());
        click(f, R.id.printscreen);
        Intent pick = started();
        PictureSelectorActivity picker = start(PictureSelectorActivity.class, pick);
        GridView grid = (GridView) shadowOf(picker).getContentView();
        // Selecting the first grid item gives the picker a result intent, which is then handed
        // back to the form as if the picker had returned it.
        grid.performItemClick(null, 0, 0);
        // The dialog showing now is remembered so the wait below can tell a newer dialog, opened
        // after the result arrives, apart from it, and continues only once that newer one has been
        // dismissed.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(f).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
        click(f, R.id.confirm_btn);
        Intent result = started();
        // Submitting opens a screen with result type 4, and the mission is stored with finishFlag
        // 2 and a feedback URL under the upload path.
        assertEquals("4", result.getStringExtra("resultType"));
        assertEquals("2", task.get("finishFlag").getAsString());
        assertTrue(task.get("feedbackUrl").getAsString().startsWith("http://203.0.113.10/files/up"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pullingTheListDownAtItsTopReloadsIt() {
        MyTaskActivity a = start(MyTaskActivity.class, null);
        SuperRecyclerView list = list(a, 8);
        // A copy of mission 6 without its id is inserted, so a reload should show 9 rows instead
        // of 8.
        JsonObject task = Db.find("missions", "id", 6).deepCopy();
        task.remove("id");
        Db.insert("missions", task);
        // A 350-pixel downward drag at x 100 is sent as a down and an up event with one timestamp,
        // on the fixed w360dp-h640dp screen size.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
        // Passes only once the reload has fetched the inserted copy.
        list(a, 9);
    }

    @Test
    public void rewardsAreShownByPeriod() {
        TaskRewardsActivity a = start(TaskRewardsActivity.class, null);
        SuperRecyclerView list = list(a, 3);
        assertEquals("第1期", row(list, 0, R.id.qishu_txt));
        assertEquals("￥8.00", row(list, 1, R.id.price));
        assertEquals("审核通过", row(list, 2, R.id.state_txt));
        // The title bar's right button opens a period picker dialog; setting it to 1 and
        // confirming refilters the list to a single row from the second period.
        click(a, R.id.title_right_btn);
        ((NumberPicker) inDialog(NumberPicker.class)).setValue(1);
        click(inDialog("确定"));
        list(a, 1);
        assertEquals("第2期", row(list, 0, R.id.qishu_txt));
        assertEquals("2019-02-28 18:00:00", row(list, 0, R.id.time));
    }
}
