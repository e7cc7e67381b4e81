/*
 * Exercises the message tab's comment, praise and notice sub-pages after seeding rows directly
 * into Db. openTab logs in, starts MainActivity, opens the message tab, waits for its fragment and
 * clicks one sub-tab. It also stores the activity in main, which later reads the started intents,
 * so openTab must run before main is used. list and row wait for views to appear, and row maps
 * data row n to adapter position n + 1.
 */
package com.norletra.app.information;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonObject;
import com.norletra.app.AppTest;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.diary.DiaryDetailActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Call;
import server.Db;

import static com.norletra.app.information.ChatTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class InformationTest extends AppTest {

    /**
     * Set only by openTab, and null until then.
     */
    private MainActivity main;

    private View openTab(int tab) throws Exception {
        login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_message).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("main_tab_2") != null);
        Fragment messages = main.getSupportFragmentManager().findFragmentByTag("main_tab_2");
        messages.getView().findViewById(tab).performClick();
        return messages.getView();
    }

    private static SuperRecyclerView list(View tab, int id) {
        waitFor(() -> tab.findViewById(id) != null);
        return tab.findViewById(id);
    }

    private static View row(SuperRecyclerView list, int n) {
        // Scrolling first makes the RecyclerView lay out and bind the target holder; otherwise
        // findViewHolderForAdapterPosition returns null for a row that is off screen.
        list.scrollToPosition(n + 1);
        waitFor(() -> list.findViewHolderForAdapterPosition(n + 1) != null);
        return list.findViewHolderForAdapterPosition(n + 1).itemView;
    }

    @Test
    public void commentsAndPraiseOnMeOpenTheirDiary() throws Exception {
        String diaryId = Db.find("diaries", "userId", 1).get("id").getAsString();
        // Seeds a thread on user 1's diary: a comment from user 2 at 10:00, user 1's reply at
        // 11:00, and user 2's answer to that reply at 12:00, which points back through commentId
        // and replyId.
        Db.insert("comments", Call.json("diaryId", diaryId, "userId", 2, "commentId", 0, "context", "效果真自然", "createTime", "2019-04-01 10:00:00"));
        JsonObject mine = Db.insert("comments", Call.json("diaryId", diaryId, "userId", 1, "commentId", 0, "context", "谢谢关注", "createTime", "2019-04-01 11:00:00"));
        Db.insert("comments", Call.json("diaryId", diaryId, "userId", 2, "commentId", mine.get("id"), "replyId", mine.get("id"), "replyUserId", 1,
                "context", "不客气", "createTime", "2019-04-01 12:00:00"));
        // careType 1 is a praise of the diary itself and careType 2 a praise of user 1's comment,
        // as the praise rows checked below show.
        Db.insert("praises", Call.json("userId", 2, "careType", 1, "diaryId", diaryId, "commentId", 0, "createTime", "2019-04-01 13:00:00"));
        Db.insert("praises", Call.json("userId", 2, "careType", 2, "diaryId", diaryId, "commentId", mine.get("id"), "createTime", "2019-04-01 14:00:00"));
        View tab = openTab(R.id.rl_comment);
        SuperRecyclerView comments = list(tab, R.id.super_recyclerview);
        // Row 0 is the 12:00 answer, shown beside user 1's quoted comment, and row 1 is the 10:00
        // comment, so the newest comes first.
        assertEquals("回复了你的评论:不客气", text(row(comments, 0), R.id.tv_mine_comment));
        assertEquals("我:谢谢关注", text(row(comments, 0), R.id.tv_other_comment));
        assertEquals("效果真自然", text(row(comments, 1), R.id.tv_mine_comment));
        row(comments, 0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DiaryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(diaryId, next.getStringExtra("id"));

        // The praise sub-tab sits in the same fragment view, so tab is reused rather than
        // reopened.
        tab.findViewById(R.id.rl_praise).performClick();
        SuperRecyclerView praise = list(tab, R.id.praise_recyclerView);
        // The comment praise from 14:00 comes before the diary praise from 13:00 and shows the
        // praised comment's text.
        assertEquals("赞了你的评论", text(row(praise, 0), R.id.tv_mine_comment));
        assertEquals("谢谢关注", text(row(praise, 0), R.id.tv_other_comment));
        assertEquals("赞了你的日记", text(row(praise, 1), R.id.tv_mine_comment));
    }

    @Test
    public void noticesPageNewestFirst() throws Exception {
        Db.insert("notices", Call.json("userId", 1, "title", "系统通知", "context", "你的日记已通过审核", "createTime", "2019-04-02 09:00:00", "logoUrl", ""));
        // Counts the notices for userId 0 and for user 1 after the insert, which is the set the
        // list should page through.
        int all = Db.where("notices", "userId", 0).size() + Db.where("notices", "userId", 1).size();
        SuperRecyclerView notices = list(openTab(R.id.rl_notify), R.id.notify_recyclerview);
        assertEquals("你的日记已通过审核", text(row(notices, 0), R.id.tv_content));
        // Only the date part of createTime is displayed.
        assertEquals("2019-04-02", text(row(notices, 0), R.id.tv_date));
        assertEquals(11, notices.getAdapter().getItemCount());
        notices.scrollBy(0, 100000);
        // all + 1 includes the extra adapter position that row skips.
        waitFor(() -> notices.getAdapter().getItemCount() == all + 1);
    }
}
