/*
 * Tests the home tab of MainActivity: the project feed's paging, sort and category filters, the
 * city picker, search with its history, category screens, and the hospital and doctor tabs. It
 * also provides the static helpers that DetailTest imports: row scrolls to a position and waits
 * for it to bind, more pages by scrolling, next reads the started intent, and click, text and list
 * wrap common view access. Feed counts add up the ten header rows to the projects; for example, 20
 * means the header plus ten projects.
 */
package com.norletra.app.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norletra.app.AppTest;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.home.activity.OriganizeRecommendActivity;
import com.norletra.app.home.activity.SearchAct;
import com.norletra.app.home.sort.ClassifyActivity;
import com.norletra.app.home.sort.SortListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    /** The home tab of a new MainActivity; rows 0-9 of its feed are the header (banner, 6 cells, tiles, ads, sort bar). */
    static HomeFragment home() {
        // The home fragment is found by the tag main_tab_0, so this depends on the home tab being
        // added under that tag.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (HomeFragment) a.getSupportFragmentManager().findFragmentByTag("main_tab_0");
    }

    static RecyclerView list(View root) {
        return (RecyclerView) root.findViewById(R.id.recyclerView);
    }

    static RecyclerView list(Fragment f) {
        return list(f.getView());
    }

    /**
     * Scrolling first makes the RecyclerView bind a holder for position i; without it, off-screen
     * positions have no holder and the wait would never end.
     */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    /**
     * Scrolling 100000 px reaches the end of the list, which triggers the next page; the wait then
     * checks the new total item count.
     */
    static void more(RecyclerView rv, int count) {
        rv.scrollBy(0, 100000);
        waitFor(() -> rv.getAdapter().getItemCount() == count);
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Expected titles are looked up by project id, so the assertions follow the stored data.
     */
    private static String title(int projectId) {
        return Db.find("projects", "id", projectId).get("projectTitle").getAsString();
    }

    /** The content of the pop-up just shown, laid out so that its lists have rows. */
    private static View popup() {
        // The popup's content is measured at an exact width of 480 and a height of at most 2000,
        // then laid out. Until this happens its lists have no child rows for getChildAt to return.
        View v = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, v.getMeasuredHeight());
        return v;
    }

    @Test
    public void feedPagesTheProjectsAndItsSortBarFilters() {
        HomeFragment home = home();
        RecyclerView rv = list(home.getChildFragmentManager().getFragments().get(0));
        // Header plus ten projects gives 20; the next pages bring 30 and then 32, so the feed
        // holds 22 projects and row 31 is project 22.
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        assertEquals("眼部整形", text(row(rv, 1), R.id.tv_text));
        assertEquals(title(1), text(row(rv, 10), R.id.tv_title));
        more(rv, 30);
        more(rv, 32);
        assertEquals(title(22), text(row(rv, 31), R.id.tv_title));

        click(row(rv, 9).findViewById(R.id.tv_noop_sort));
        // Choosing sort option 3 reloads the feed to one page, with project 22 first, and the sort
        // bar shows the chosen label.
        click(((RecyclerView) popup().findViewById(R.id.recyclerView_sort)).getChildAt(3).findViewById(R.id.tv_text));
        waitFor(() -> rv.getAdapter().getItemCount() == 20 && text(row(rv, 10), R.id.tv_title).equals(title(22)));
        assertEquals("价高优先", text(row(rv, 9), R.id.tv_noop_sort));

        click(row(rv, 9).findViewById(R.id.tv_all_pro));
        RecyclerView right = (RecyclerView) popup().findViewById(R.id.recyclerView_right);
        View eyeBags = right.getChildAt(1);
        assertEquals("眼袋", text(eyeBags, R.id.tv_title));
        // Child 0 of the eye-bag entry's tab_flow picks that subcategory. The feed drops to 12:
        // the ten header rows plus projects 4 and 3, in that order.
        click(((ViewGroup) eyeBags.findViewById(R.id.tab_flow)).getChildAt(0));
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        assertEquals("眼袋", text(row(rv, 9), R.id.tv_all_pro));
        assertEquals(title(4), text(row(rv, 10), R.id.tv_title));
        assertEquals(title(3), text(row(rv, 11), R.id.tv_title));
    }

    @Test
    public void cityPickerShowsTheServersCities() {
        HomeFragment home = home();
        // Both city lists must have loaded before the picker opens, or its count would be short.
        waitFor(() -> home.allCities.size() == 10 && home.hotCities.size() == 5);
        click(home.getView().findViewById(R.id.tv_location));
        ListView cities = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        int chongqing = -1;
        for (int i = 0; i < cities.getCount(); i++) {
            chongqing = "重庆".equals(cities.getItemAtPosition(i)) ? i : chongqing;
        }
        // The picker lists the five hot cities and the ten cities from all cities, plus three
        // further entries, for 18 in total.
        assertEquals(1 + 1 + 5 + 1 + 10, cities.getCount());
        // The item click is given a null view and only the position found above; the chosen city
        // is written into tv_location.
        cities.performItemClick(null, chongqing, chongqing);
        assertEquals("重庆", text(home.getView(), R.id.tv_location));
    }

    /**
     * A depth-first search that returns v itself when it matches, otherwise the first descendant
     * of the given type, or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void searchFindsProjectsAndDoctorsAndKeepsHistory() {
        HomeFragment home = home();
        click(home.getView().findViewById(R.id.tv_search));
        Intent intent = next(home.getActivity());
        // Search opened from the home tab asks for tab 1.
        assertEquals(1, intent.getIntExtra("selectTab", 0));
        SearchAct s = Robolectric.buildActivity(SearchAct.class, intent).setup().get();
        ((EditText) s.findViewById(R.id.search_edit)).setText("双眼皮");
        click(s.findViewById(R.id.search_btn));
        RecyclerView rv = list(s.getWindow().getDecorView());
        // Projects give a header plus four results; switching to tab child 2 lists doctors, a
        // header plus eight.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 4);
        assertEquals(title(1), text(row(rv, 1), R.id.tv_title));
        click(((ViewGroup) ((ViewGroup) s.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(2));
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 8);
        assertEquals("王丽", text(row(rv, 1), R.id.tv_name));

        // The history shows one entry, while two searches with this title are stored; clearing the
        // history leaves one stored row.
        SearchAct again = Robolectric.buildActivity(SearchAct.class, SearchAct.getIntents(s, 3)).setup().get();
        ListView history = (ListView) again.findViewById(R.id.lv_history);
        waitFor(() -> history.getCount() == 1);
        assertEquals(2, Db.where("searches", "title", "双眼皮").size());
        click(again.findViewById(R.id.tv_clear_history));
        waitFor(() -> history.getCount() == 0);
        assertEquals(1, Db.where("searches", "title", "双眼皮").size());
    }

    @Test
    public void aCategoryOpensItsOwnProjects() {
        HomeFragment home = home();
        RecyclerView rv = list(home.getChildFragmentManager().getFragments().get(0));
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        click(row(rv, 1).findViewById(R.id.iv_image));
        Intent intent = next(home.getActivity());
        SortListActivity list = Robolectric.buildActivity(SortListActivity.class, intent).setup().get();
        RecyclerView projects = list(list.getWindow().getDecorView());
        // The category list holds a header, a sort header row and six projects, and each project's
        // classifyId lies between 16 and 19.
        waitFor(() -> projects.getAdapter().getItemCount() == 1 + 1 + 6);
        for (int i = 2; i < 8; i++) {
            int id = Db.find("projects", "projectTitle", text(row(projects, i), R.id.tv_title)).get("classifyId").getAsInt();
            assertTrue(id >= 16 && id <= 19);
        }
        RecyclerView header = (RecyclerView) row(projects, 1).findViewById(R.id.sortlist_header_recyclerview);
        waitFor(() -> header.getAdapter().getItemCount() == 2);

        // Row 6, the last of the six cells, opens ClassifyActivity instead of a sort list.
        click(row(rv, 6).findViewById(R.id.iv_image));
        Intent all = next(home.getActivity());
        assertEquals(ClassifyActivity.class.getName(), all.getComponent().getClassName());
        ClassifyActivity classify = Robolectric.buildActivity(ClassifyActivity.class, all).setup().get();
        RecyclerView right = (RecyclerView) classify.findViewById(R.id.recyclerView_right);
        waitFor(() -> right.getAdapter().getItemCount() == 2);
        click(row(right, 1).findViewById(R.id.tv_title));
        // Clicking row 1 of the right-hand list passes id "7" on.
        assertEquals("7", next(classify).getStringExtra("id"));
    }

    @Test
    public void theOverlayPassesOnItsPreselectedCategory() {
        SortListActivity list = Robolectric.buildActivity(SortListActivity.class,
                SortListActivity.getIntents(RuntimeEnvironment.getApplication(), "2", "鼻部整形", 1)).setup().get();
        // Tapping the title opens the category overlay, and a pick from it passes on the title and
        // selectPosition given in the starting intent.
        click(list.findViewById(R.id.tv_title));
        RecyclerView right = (RecyclerView) list.findViewById(R.id.recyclerView_right);
        waitFor(() -> right.getAdapter().getItemCount() == 2);
        click(row(right, 1).findViewById(R.id.tv_title));
        Intent next = next(list);
        assertEquals("鼻部整形", next.getStringExtra("title"));
        assertEquals(1, next.getIntExtra("selectPosition", 0));
    }

    @Test
    public void hospitalTabPagesHospitalsAndRecommendedShowsBothLists() {
        HomeFragment home = home();
        // the tab, not the feed's tile row, which reuses the ids rl_one..rl_four
        click((View) home.getView().findViewById(R.id.tv_find_origanization).getParent());
        RecyclerView rv = list(home.getChildFragmentManager().getFragments().get(1));
        // The hospital tab shows a header plus ten hospitals, and one more page gives 13; row 1
        // opens hospital id 1.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 10);
        more(rv, 1 + 12);
        click(row(rv, 1).findViewById(R.id.cl_item));
        assertEquals("1", next(home.getActivity()).getStringExtra("id"));

        OriganizeRecommendActivity r = Robolectric.buildActivity(OriganizeRecommendActivity.class).setup().get();
        RecyclerView recommended = (RecyclerView) r.findViewById(R.id.super_recyclerview);
        // The recommended screen first lists a header plus five; switching to tab child 1 lists a
        // header plus six.
        waitFor(() -> recommended.getAdapter().getItemCount() == 1 + 5);
        click(((ViewGroup) ((ViewGroup) r.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1));
        waitFor(() -> recommended.getAdapter().getItemCount() == 1 + 6);
    }

    @Test
    public void doctorTabPagesDoctors() {
        HomeFragment home = home();
        click((View) home.getView().findViewById(R.id.tv_find_doctor).getParent());
        RecyclerView rv = list(home.getChildFragmentManager().getFragments().get(1));
        // The doctor tab shows a header plus ten doctors, and one more page gives 16, so row 15 is
        // doctor 15.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 10);
        assertEquals("王丽", text(row(rv, 1), R.id.tv_name));
        more(rv, 1 + 15);
        click(row(rv, 15));
        assertEquals("15", next(home.getActivity()).getStringExtra("doctorId"));
    }
}
