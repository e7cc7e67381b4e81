/*
 * Drives the encyclopedia screens through Robolectric. A category row on BaikeActivity leads to
 * BaikeRecordActivity with that category's archive and items, and an item row there starts
 * BaikeDetailActivity, whose tabs each fill with their own fields. BaikeSearchActivity turns a
 * typed word into either a popup of matches or a toast, and finishes when the field is blank. Each
 * test builds a real activity, waits through waitFor until the asynchronously loaded texts appear,
 * and then reads them with the view helpers of ShopTestBase. A screen further down a flow is built
 * from the intent the previous click started, so its extras arrive as the app sent them.
 */
package com.norletra.app.shop;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.support.design.widget.TabLayout;

import com.norletra.app.R;
import com.norletra.app.home.activity.BaikeActivity;
import com.norletra.app.home.activity.BaikeDetailActivity;
import com.norletra.app.home.activity.BaikeRecordActivity;
import com.norletra.app.home.activity.BaikeSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets every row of these lists be laid out at once, so the id and text lookups,
 * which only see existing visible views, find rows that a normal height would leave unbound.
 */
@Config(qualifiers = "h2000dp")
public class BaikeTest extends ShopTestBase {

    @Test
    public void aCategoryOpensItsArchiveAndOnlyItsItems() {
        BaikeActivity a = Robolectric.buildActivity(BaikeActivity.class).setup().get();
        // The category list loads asynchronously, so the titles are read only after one of its
        // item texts is shown.
        waitFor(() -> shows(a, "双眼皮"));
        // texts keeps tree order and skips views that are not visible, so this pins both the count
        // and the order of the category headings.
        assertEquals(Arrays.asList("眼部整形", "鼻部整形", "皮肤美容"), texts(a, R.id.tv_title));
        // find returns the shown label with exactly this text, and the click goes to that label's
        // parent, the row.
        click(((View) find(a.getWindow().getDecorView(), "双眼皮").getParent()));
        // Building the record screen from the intent that the click started hands it the
        // category's extras exactly as the row sent them.
        BaikeRecordActivity r = Robolectric.buildActivity(BaikeRecordActivity.class, started()).setup().get();
        // The count header, the row count and the intro are tested in one condition, so the test
        // goes on only once all three have filled.
        waitFor(() -> text(r, R.id.tv_pro_num).equals("全部项目(4)") && all(r, R.id.title).size() == 4
                && text(r, R.id.intro_txt).startsWith("双眼皮手术通过改变上睑皮肤结构"));
        assertTrue(shows(r, "双眼皮小档案"));
        assertEquals(Arrays.asList("全切双眼皮", "埋线双眼皮", "韩式三点双眼皮", "双眼皮修复"), texts(r, R.id.title));
        // Index 1 is the second item's safety icon; its drawable is identified by the resource id
        // the shadow recorded when the drawable was created.
        ImageView safety = (ImageView) all(r, R.id.anquan_factor_icon).get(1);
        assertEquals(R.mipmap.nandu3, shadowOf(safety.getDrawable()).getCreatedFromResId());
        // The second row must pass its own id and name, not the category's, to the detail screen.
        click(((View) all(r, R.id.title).get(1).getParent()));
        Intent detail = started();
        assertEquals(BaikeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("id"));
        assertEquals("埋线双眼皮", detail.getStringExtra("name"));
    }

    @Test
    public void theDetailTabsShowTheOpenedItem() {
        // The intent comes from the activity's own getIntents factory with the id and name that
        // the second archive row carried in the first test.
        BaikeDetailActivity a = Robolectric.buildActivity(BaikeDetailActivity.class,
                BaikeDetailActivity.getIntents(RuntimeEnvironment.getApplication(), "102", "埋线双眼皮")).setup().get();
        // The nickname is the signal that the detail data has arrived; the other header fields are
        // then read without waiting.
        waitFor(() -> text(a, R.id.tv_pro_nikename).equals("埋线术"));
        assertEquals("埋线双眼皮", text(a, R.id.tv_title));
        assertEquals("3800元起", text(a, R.id.tv_price));
        assertEquals("埋线双眼皮效果自然，恢复较快", text(a, R.id.tv_pro_merit));
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // Selecting a tab swaps its content in later, so each tab's first field is awaited before
        // the rest are read.
        tabs.getTabAt(1).select();
        waitFor(() -> text(a, R.id.tv_operation_way).equals("手术"));
        assertEquals("否", text(a, R.id.tv_is_live_hospital));
        assertEquals("轻微", text(a, R.id.tv_pain));
        tabs.getTabAt(2).select();
        // The cycle container may not exist before its tab is shown, hence the null check before
        // counting its three step rows.
        waitFor(() -> a.findViewById(R.id.ll_operation_cycle) != null
                && ((LinearLayout) a.findViewById(R.id.ll_operation_cycle)).getChildCount() == 3);
        assertEquals("术后1-3天", text(a, R.id.tv_tatus));
        assertEquals("严重心脑血管疾病、瘢痕体质者不宜", text(a, R.id.tv_physical_limit));
    }

    @Test
    public void searchListsMatchesAndAPickOpensTheRecordScreenWithIt() {
        BaikeSearchActivity a = Robolectric.buildActivity(BaikeSearchActivity.class).setup().get();
        EditText edit = a.findViewById(R.id.search_edit);
        // A word with no matches must end in the empty-result toast and open no list.
        edit.setText("抽脂");
        click(a.findViewById(R.id.cancel_btn));
        waitFor(() -> "没有相关内容".equals(ShadowToast.getTextOfLatestToast()));
        edit.setText("玻尿酸");
        // With text in the field the same button reads as search; the blank-field test shows it
        // reading as cancel.
        assertEquals("搜索", text(a, R.id.cancel_btn));
        click(a.findViewById(R.id.cancel_btn));
        // Matches appear in a PopupWindow, taken from the application shadow as the latest one
        // shown.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> all(pop.getContentView(), R.id.tv_text).size() == 2);
        // Picking the second of the two matches must start the record screen with that match's
        // name and id.
        click(all(pop.getContentView(), R.id.tv_text).get(1));
        Intent i = started();
        assertEquals("水光针", i.getStringExtra("name"));
        assertEquals("32", i.getStringExtra("id"));
        // The record screen is built from the picked match's intent, so it shows that term's
        // archive with two items.
        BaikeRecordActivity r = Robolectric.buildActivity(BaikeRecordActivity.class, i).setup().get();
        waitFor(() -> text(r, R.id.tv_pro_num).equals("全部项目(2)") && all(r, R.id.title).size() == 2
                && text(r, R.id.intro_txt).startsWith("水光针"));
        assertTrue(shows(r, "水光针小档案"));
        assertEquals(Arrays.asList("玻尿酸水光针", "水光针补水"), texts(r, R.id.title));
    }

    @Test
    public void aBlankSearchIsNotSentAndTheButtonCancels() {
        BaikeSearchActivity a = Robolectric.buildActivity(BaikeSearchActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.search_edit)).setText("   ");
        // Three spaces count as blank: the label stays cancel, the click finishes the activity,
        // and no search popup is ever created.
        assertEquals("取消", text(a, R.id.cancel_btn));
        click(a.findViewById(R.id.cancel_btn));
        assertTrue(a.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
