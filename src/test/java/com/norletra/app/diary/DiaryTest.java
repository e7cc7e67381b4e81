package com.norletra.app.diary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The diary tab of MainActivity: the feed, following, liking and writing a diary. */
public class DiaryTest extends DiaryTestBase {

    /** MainActivity switched to the diary tab, its feed loaded. */
    private static MainActivity feed() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(a.findViewById(R.id.tab_diary));
        // The diary fragment is added under tag main_tab_1 only after the tab click, and the rows
        // come from the backend later, so both must hold.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("main_tab_1") != null && rows(a) > 0);
        return a;
    }

    /** The tab views of the feed's XTabLayout, once the classifies have come. */
    static ViewGroup tabs(Activity a) {
        // The tab layout sits next to the list in its parent, and its child 0 is the strip holding
        // one view per tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) ((View) list(a).getParent()).findViewById(R.id.xtablayout)).getChildAt(0);
        waitFor(() -> strip.getChildCount() > 0);
        return strip;
    }

    @Test
    public void feedShowsClassifyTabsAndPagesDiaries() {
        MainActivity a = feed();
        ViewGroup tabs = tabs(a);
        // Six tab views, and the first page holds 16 diaries.
        assertEquals(6, tabs.getChildCount());
        assertEquals("鼻部整形", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertEquals(16, rows(a));
        assertEquals("医生很耐心，全程不疼。", text(row(a, 1), R.id.intro_txt));   // diary 19, the second newest
        // Scrolling far past the end loads the next page, which brings the feed to 20.
        list(a).scrollBy(0, 100000);
        waitFor(() -> rows(a) == 20);
        // Tab index 2 shows only the four diaries whose classifyId is 2, so here a tab's index
        // equals its classifyId; the write test relies on this too.
        click(tabs.getChildAt(2));
        waitFor(() -> rows(a) == 4);
        for (int i = 0; i < 4; i++) {
            assertEquals("2", Db.find("diaries", "diaryContext", text(row(a, i), R.id.intro_txt)).get("classifyId").getAsString());
        }
    }

    @Test
    public void aDiaryOfShortLinesIsFoldedInTheFeed() {
        // The change is made in the data set before feed() loads it; the newest diary, 20, is row
        // 0.
        Db.find("diaries", "id", 20).addProperty("diaryContext", "好\n好\n好");
        assertEquals("...展开", text(row(feed(), 0), R.id.intro_txt));
    }

    @Test
    public void followingAnAuthorAndLikingADiaryAreStored() throws Exception {
        login();
        MainActivity a = feed();
        // Diary 19, whose author is then asserted to be followed as user 2.
        View diary19 = row(a, 1);
        assertEquals("关注", text(diary19, R.id.care_txt));
        assertEquals("0", text(diary19, R.id.like_count));
        click(diary19.findViewById(R.id.care_txt));
        waitFor(() -> text(row(a, 1), R.id.care_txt).equals("已关注"));
        assertTrue(Db.where("follows", "userId", 1).stream().anyMatch(f -> f.get("trackUserId").getAsInt() == 2));
        click(row(a, 1).findViewById(R.id.like_count));
        waitFor(() -> text(row(a, 1), R.id.like_count).equals("1"));
        assertEquals(1, Db.where("praises", "diaryId", 19).size());

        // A second activity reads the follow and praise state back from the backend, not from the
        // first screen.
        MainActivity again = feed();
        assertEquals("已关注", text(row(again, 1), R.id.care_txt));
        assertEquals("1", text(row(again, 1), R.id.like_count));
    }

    @Test
    public void likingWhileLoggedOutIsRefused() {
        // No login here.
        MainActivity a = feed();
        click(row(a, 0).findViewById(R.id.like_count));
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The praises table keeps its three rows.
        assertEquals(3, Db.table("praises").size());
    }

    @Test
    public void writingADiaryUploadsItsPhotosAndLeadsItsClassify() throws Exception {
        login();
        MainActivity main = feed();
        click(((View) list(main).getParent()).findViewById(R.id.write_btn));
        Intent open = started();
        NewDiaryActivity a = Robolectric.buildActivity(NewDiaryActivity.class, open).setup().get();

        // Finishing with nothing chosen is refused with a toast asking for a project.
        click(a.findViewById(R.id.finish_btn));
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());

        pick(a, R.id.project_view, 0);
        pick(a, R.id.houspital_view, 0);
        pick(a, R.id.doctor_view, 0);
        // Choosing another project clears the chosen hospital and doctor, so both are picked
        // again.
        pick(a, R.id.project_view, 1);
        View v = a.getWindow().getDecorView();
        assertEquals("", text(v, R.id.hosipital_name) + text(v, R.id.doctor_name));
        String project = ((TextView) a.findViewById(R.id.project_name)).getText().toString();
        pick(a, R.id.houspital_view, 0);
        pick(a, R.id.doctor_view, 0);
        click(a.findViewById(R.id.shoushu_view));
        // The dialog opened by shoushu_view is closed through its button, found by its label.
        click(find(dialog().getWindow().getDecorView(), "确定"));
        ((EditText) a.findViewById(R.id.diary_edit)).setText("术后第五天，消肿了。");
        photo(a, R.id.shuqian);
        // The activity fills beforePic only once the picker's result has come back.
        waitFor(() -> !a.beforePic.isEmpty());
        photo(a, R.id.shuhou);
        waitFor(() -> !a.afterPic.isEmpty());
        click(a.findViewById(R.id.finish_btn));

        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        // Finishing starts MainActivity and stores 2 under home. The new diary gets id 21, and its
        // photos can be read back from the stored URLs.
        assertEquals(2, SPUtil.get(RuntimeEnvironment.getApplication(), "home", 0));
        JsonObject d = Db.find("diaries", "id", 21);
        assertEquals("术后第五天，消肿了。", d.get("diaryContext").getAsString());
        assertTrue(new URL(d.get("beforePic").getAsString()).openStream().read() >= 0);
        assertTrue(new URL(d.get("afterPic").getAsString()).openStream().read() >= 0);

        // There is no tab click here: the value stored under home brings up the diary fragment.
        MainActivity back = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> back.getSupportFragmentManager().findFragmentByTag("main_tab_1") != null && rows(back) > 0);
        // The tab index equals the classifyId, as in the feed test.
        click(tabs(back).getChildAt(d.get("classifyId").getAsInt()));
        waitFor(() -> text(row(back, 0), R.id.intro_txt).equals("术后第五天，消肿了。"));
        assertEquals(project, text(row(back, 0), R.id.content));
    }

    /** Opens the chooser behind view id and picks its row i. */
    private static void pick(NewDiaryActivity a, int id, int i) {
        // Remembering the previous dialog lets the wait tell the new chooser from an older one
        // that is still returned as latest.
        Dialog before = dialog();
        click(a.findViewById(id));
        waitFor(() -> dialog() != before && dialog().isShowing() && dialog().findViewById(R.id.recycler_dialog) != null);
        RecyclerView rv = (RecyclerView) dialog().findViewById(R.id.recycler_dialog);
        // The dialog's list has no view holders until it is measured and laid out; a 1000 by 1000
        // box fits the rows used here.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        click(rv.findViewHolderForAdapterPosition(i).itemView);
    }

    /** Takes a photo for view id through the picture selector. */
    private static void photo(NewDiaryActivity a, int id) {
        click(a.findViewById(id));
        click(dialog().findViewById(R.id.take_photo));
        Intent pick = started();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        // Hands the picker's result to NewDiaryActivity as the answer to the intent it started.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /**
     * Depth-first search for the first TextView whose text equals s; returns null if none matches.
     */
    private static View find(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), s);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

}
