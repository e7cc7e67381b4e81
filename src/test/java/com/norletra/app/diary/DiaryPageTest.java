/*
 * Exercises a diary's detail page and a comment's reply list as the logged-in user, through
 * DiaryTestBase's row helpers. Row 0 of the detail page is the diary header and later rows are
 * comments. Each action is followed by waitFor until the screen shows the backend's answer. Where
 * a deletion must reach the data set, the Db is checked as well.
 */
package com.norletra.app.diary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norletra.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A diary's page and all replies of a comment. */
public class DiaryPageTest extends DiaryTestBase {

    @Test
    public void aDiaryPageTakesCommentsRepliesPraiseAndFollow() throws Exception {
        login();
        DiaryDetailActivity a = Robolectric.buildActivity(DiaryDetailActivity.class,
                DiaryDetailActivity.getIntents(RuntimeEnvironment.getApplication(), "17")).setup().get();
        // Diary 17 gives the header plus its one existing comment.
        waitFor(() -> rows(a) == 2);
        View header = row(a, 0);
        waitFor(() -> text(header, R.id.user_name).equals("阿颜") && text(header, R.id.tv_praise).equals("点赞 0")); // own requests
        assertEquals("评论 1", text(header, R.id.tv_comment));

        click(a.findViewById(R.id.tv_bottom_comment));
        ((EditText) a.findViewById(R.id.et_content)).setText("看起来很自然");
        // The new comment is placed first, at row 1, which pushes the existing comment to row 2.
        click(a.findViewById(R.id.tv_send));
        waitFor(() -> text(row(a, 0), R.id.tv_comment).equals("评论 2"));
        assertEquals("看起来很自然", text(row(a, 1), R.id.user_content));

        click(row(a, 2).findViewById(R.id.user_content));                     // 阿颜's comment: reply to it
        assertEquals("回复:阿颜", ((EditText) a.findViewById(R.id.et_content)).getHint().toString());
        ((EditText) a.findViewById(R.id.et_content)).setText("谢谢鼓励");
        click(a.findViewById(R.id.tv_send));
        // The reply appears inside the commented row's ll_other_content, prefixed by the logged-in
        // user's name.
        waitFor(() -> ((ViewGroup) row(a, 2).findViewById(R.id.ll_other_content)).getChildCount() == 1);
        assertEquals("小美：谢谢鼓励", ((TextView) ((ViewGroup) row(a, 2).findViewById(R.id.ll_other_content)).getChildAt(0)).getText().toString());

        // Praises that comment, then praises the diary from the bottom bar, then follows the
        // author from the header.
        click(row(a, 2).findViewById(R.id.iv_like));
        waitFor(() -> text(row(a, 2), R.id.tv_like_num).equals("1"));
        click(a.findViewById(R.id.tv_bottom_praise));
        waitFor(() -> text(row(a, 0), R.id.tv_praise).equals("点赞 1"));
        click(row(a, 0).findViewById(R.id.care_txt));
        waitFor(() -> text(row(a, 0), R.id.care_txt).equals("已关注"));

        click(row(a, 1).findViewById(R.id.user_content));                     // own comment: delete
        // The delete action lives in a pop-up window, not in the activity's view tree.
        click(popup(a).findViewById(R.id.tv_delete));
        waitFor(() -> text(row(a, 0), R.id.tv_comment).equals("评论 1"));
        assertNull(Db.find("comments", "context", "看起来很自然"));
        // Deleting the new comment leaves the other comment's reply in the Db.
        assertEquals("谢谢鼓励", Db.where("comments", "commentId", 6).get(0).get("context").getAsString());

        // rl_praise switches the list to the praising users, and the user who just praised shows
        // in row 1.
        click(row(a, 0).findViewById(R.id.rl_praise));
        assertEquals("小美", text(row(a, 1), R.id.tv_userName));
    }

    @Test
    public void deletingTheOnlyCommentEmptiesTheList() throws Exception {
        login();
        DiaryDetailActivity a = Robolectric.buildActivity(DiaryDetailActivity.class,
                DiaryDetailActivity.getIntents(RuntimeEnvironment.getApplication(), "19")).setup().get();
        waitFor(() -> text(row(a, 0), R.id.tv_comment).equals("评论 0"));             // diary 19 has no comments
        click(a.findViewById(R.id.tv_bottom_comment));
        ((EditText) a.findViewById(R.id.et_content)).setText("看起来很自然");
        click(a.findViewById(R.id.tv_send));
        // Header plus the new comment.
        waitFor(() -> rows(a) == 2);
        click(row(a, 1).findViewById(R.id.user_content));
        click(popup(a).findViewById(R.id.tv_delete));
        waitFor(() -> text(row(a, 0), R.id.tv_comment).equals("评论 0"));
        // Only the header row is left.
        assertEquals(1, rows(a));
    }

    @Test
    public void allRepliesOfACommentTakeReplyPraiseAndDelete() throws Exception {
        login();
        AllCommentActivity a = Robolectric.buildActivity(AllCommentActivity.class,
                AllCommentActivity.getIntents(RuntimeEnvironment.getApplication(), "1")).setup().get();
        // Comment 1 heads the list, followed by its three replies.
        waitFor(() -> rows(a) == 4);
        assertEquals("恢复得真好，请问疼吗？", text(row(a, 0), R.id.tv_user_content));
        assertEquals("回复 小美 : 不怎么疼，打了麻药。", text(row(a, 1), R.id.tv_user_content));

        click(row(a, 1));                                                     // 阿颜's reply: answer it
        ((EditText) a.findViewById(R.id.et_content)).setText("多久能消肿？");
        click(a.findViewById(R.id.tv_send));
        // The answer is appended as row 4 and is addressed to the reply's author.
        waitFor(() -> rows(a) == 5);
        assertEquals("回复 阿颜 : 多久能消肿？", text(row(a, 4), R.id.tv_user_content));

        // iv_care on a reply row praises that reply.
        click(row(a, 1).findViewById(R.id.iv_care));
        waitFor(() -> text(row(a, 1), R.id.tv_praise_num).equals("1"));
        click(row(a, 4));                                                     // own reply: delete
        click(popup(a).findViewById(R.id.tv_delete));
        // The list is back to four rows, and the Db no longer holds the answer.
        waitFor(() -> rows(a) == 4);
        assertNull(Db.find("comments", "context", "多久能消肿？"));
    }
}
