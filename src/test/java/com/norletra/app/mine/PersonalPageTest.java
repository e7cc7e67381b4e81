/*
 * Checks the personal center and the follow, fan and collect lists it leads to, against rows the
 * fake server's Db holds or that a test adds. Each test starts a screen, waits for its
 * asynchronous load to fill a view or a SuperRecyclerView, then clicks and checks toasts, the next
 * started screen, or rows read back from Db. List rows are read one adapter position past their
 * index, because the tests count position 0 as the list's header. Rows seeded with track before a
 * screen starts show up in that screen's counts.
 */
package com.norletra.app.mine;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.mine.activity.FenSiActivity;
import com.norletra.app.mine.activity.MyCareActivity;
import com.norletra.app.mine.activity.MyCollectActivity;
import com.norletra.app.mine.activity.PersonalCenterActivity;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.FunctionPresenerImpl;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Call;
import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class PersonalPageTest extends MineTestBase {

    /**
     * Data row i sits at adapter position i + 1. findViewHolderForAdapterPosition returns null for
     * a row that is not laid out, so callers wait for that holder before reading.
     */
    private static String row(SuperRecyclerView list, int i, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(i + 1).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Adds a tracks row owned by user 1. In these tests type 2 feeds the follow count and list,
     * and type 3 feeds the collect count and list.
     */
    private static void track(int type, int targetId) {
        Db.insert("tracks", Call.json("userId", 1, "trackType", type, "targetId", targetId));
    }

    @Test
    public void personalPageShowsCountsDiariesAndOpensTheLists() {
        // One row of each type is seeded before the start, so care_count and collect_count below
        // each read 1.
        track(2, 1);
        track(3, 1);
        PersonalCenterActivity a = start(PersonalCenterActivity.class, new Intent());
        // The other fields are asserted only after this wait, once the fan count shows that the
        // page's data has arrived.
        waitFor(() -> text(a, R.id.fansi_count).equals("12"));
        assertEquals("小美", text(a, R.id.title_name));
        assertEquals("1", text(a, R.id.care_count));
        assertEquals("1", text(a, R.id.collect_count));
        assertEquals("女", text(a, R.id.sex_txt));
        assertEquals("爱美的小仙女", text(a, R.id.sign_intro));
        SuperRecyclerView diaries = a.findViewById(R.id.recycler_view);
        // A count above 1 means at least one diary row past position 0.
        waitFor(() -> diaries.getAdapter().getItemCount() > 1);
        // The care button on one's own page only shows a toast.
        click(a, R.id.care_btn);
        assertEquals("不能自己关注自己哦", ShadowToast.getTextOfLatestToast());
        int[] views = {R.id.care_view, R.id.fansi_view, R.id.collect_view};
        String[] screens = {"MyCareActivity", "FenSiActivity", "MyCollectActivity"};
        // Each header view must start its own list screen. The regex keeps only the text after the
        // last dot, so ".mine.activity.MyCareActivity" becomes "MyCareActivity".
        for (int i = 0; i < views.length; i++) {
            click(a, views[i]);
            assertEquals(screens[i], started().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }

    /**
     * Runs on a w360dp-h640dp configuration, so the diary list is laid out at that size when the
     * first row's holder is looked up.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void followingADiarysAuthorTwiceUnfollowsAgain() {
        PersonalCenterActivity a = start(PersonalCenterActivity.class, new Intent());
        SuperRecyclerView diaries = a.findViewById(R.id.recycler_view);
        // The click needs a laid-out holder for the first diary row, not just loaded data.
        waitFor(() -> diaries.getAdapter().getItemCount() > 1 && diaries.findViewHolderForAdapterPosition(1) != null);
        assertEquals("关注", row(diaries, 0, R.id.care_txt));
        // The same care_txt view toggles the state. The test waits for the label between clicks
        // because each click goes through a request.
        click(diaries.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.care_txt));
        waitFor(() -> row(diaries, 0, R.id.care_txt).equals("已关注"));
        click(diaries.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.care_txt));
        waitFor(() -> row(diaries, 0, R.id.care_txt).equals("关注"));
        // After a follow and an unfollow, user 1 has no follows rows left, so the unfollow removes
        // the stored row and does not only change the label.
        assertEquals(0, Db.where("follows", "userId", 1).size());
    }

    @Test
    public void fansArePagedAndFollowingOneBackIsStored() {
        FenSiActivity a = start(FenSiActivity.class, new Intent());
        SuperRecyclerView list = a.findViewById(R.id.recycler_view);
        // 11 items is the first page: ten fans plus position 0.
        waitFor(() -> list.getAdapter().getItemCount() == 11 && list.findViewHolderForAdapterPosition(1) != null);
        // The nickname is captured first so the test can check that the row keeps the same fan
        // after the label changes, and so it can look up that fan's users id.
        String fan = row(list, 0, R.id.tv_nick_name);
        assertEquals("+关注", row(list, 0, R.id.tv_care));
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_care));
        waitFor(() -> row(list, 0, R.id.tv_care).equals("互相关注"));
        assertEquals(fan, row(list, 0, R.id.tv_nick_name));
        assertNotNull(Db.find("follows", "trackUserId", Db.find("users", "nickName", fan).get("id")));
        // Scrolling far past the end loads the next page: 13 items means 12 fans.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // A further scroll finds no more pages. It ends in the empty-data toast and leaves the
        // count at 13.
        list.scrollBy(0, 100000);
        waitFor(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void aFollowedHospitalIsListedUnderFollows() {
        track(2, 1);
        // A one-element array lets the anonymous callback set a flag that the waitFor lambda can
        // read, since captured locals must be effectively final.
        boolean[] followed = new boolean[1];
        // The hospital follow is made through the presenter on a bare FragmentActivity, not
        // through a screen, and its success toast is checked below.
        new FunctionPresenerImpl(start(FragmentActivity.class, null)).collectFunction(1, "", "1", "", new RequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                followed[0] = true;
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        waitFor(() -> followed[0]);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        MyCareActivity a = start(MyCareActivity.class, new Intent());
        SuperRecyclerView list = a.findViewById(R.id.recycler_view);
        // 2 items is one followed hospital after position 0.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // The expected name is read from the hospitals table, not written as a literal.
        assertEquals(Db.find("hospitals", "id", 1).get("hospitalName").getAsString(), row(list, 0, R.id.tv_hospital));
        // The second tab reuses the same RecyclerView, so the test waits until the first row shows
        // the doctor's name.
        a.<android.support.design.widget.TabLayout>findViewById(R.id.tab_layout).getTabAt(1).select();
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null && row(list, 0, R.id.tv_name).equals("王丽"));
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("DoctorDetailActivity", started().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void collectedProjectsAreListedAndOpenTheirPage() {
        track(3, 1);
        MyCollectActivity a = start(MyCollectActivity.class, new Intent());
        SuperRecyclerView list = a.findViewById(R.id.recycler_view);
        // 2 items is one collected project, the one seeded by track(3, 1).
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("【美莱】埋线双眼皮", row(list, 0, R.id.tv_title));
        assertEquals("优惠价：￥199起", row(list, 0, R.id.tv_pirce));
        // Clicking the whole item view of that row must open the project page.
        View item = list.findViewHolderForAdapterPosition(1).itemView;
        click(item);
        Intent open = started();
        assertEquals("ProjectDetailActivity", open.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }
}
