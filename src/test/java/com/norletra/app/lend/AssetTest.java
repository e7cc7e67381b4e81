/*
 * Covers the asset and product screens of the lending section. These are the tabbed asset page
 * with its loan figures, safeguard text and lender list, the same page opened without an asset,
 * the standalone asset and safeguard screens, and the product sections with their paged list of
 * ended assets. Data comes from the seeded Db, and one test edits an asset mid-run to show that
 * reselecting a tab reloads it.
 */
package com.norletra.app.lend;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.norletra.app.bean.AssetDetailsBean;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.norletra.app.view.activity.AssetDetailsAct;
import com.norletra.app.view.activity.BaoZhangAct;
import com.norletra.app.view.activity.MyProductAct;
import com.norletra.app.view.activity.ProductDetailActivity;
import com.norletra.app.view.activity.ProductMoreAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AssetTest extends LendTestBase {

    private static String info(android.app.Activity a) {
        return text(a.findViewById(R.id.detail_info));
    }

    @Test
    public void anAssetsPageShowsItsLoanSafeguardsAndLendersAndRefreshesOnItsFirstTab() {
        AssetDetailsBean.DataBean bean = new AssetDetailsBean.DataBean();
        bean.setId("1");
        // The page finds its asset through the id of the bean passed as the assetDetailsBean
        // extra, here 1.
        ProductDetailActivity a = start(ProductDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("assetDetailsBean", bean));
        waitText(a, R.id.detail_title, "房贷001期");
        // The figures block begins with rate, term, loan amount and remaining lendable amount, one
        // per line; only this prefix is fixed.
        assertTrue(info(a).startsWith("年化利率 9.6%\n期限 6个月\n借款金额 50000.00元\n剩余可出借 25000.00元"));
        waitText(a, R.id.page_title, "安全保障");
        XTabLayout tabs = a.findViewById(R.id.xtablayout);
        tabs.getTabAt(2).select();
        ListView lenders = ((PullToRefreshListView) a.findViewById(R.id.pl_listview)).getRefreshableView();
        assertEquals("139****0032", text(row(lenders, 5, 1).findViewById(R.id.item_title)));
        assertEquals("20000.00元", text(row(lenders, 5, 1).findViewById(R.id.item_money)));
        tabs.getTabAt(1).select();
        // Waiting for the old 25000.00 figure makes sure the first load has finished before the
        // stored value changes, so a later match can only come from a fresh load.
        waitFor(() -> a.findViewById(R.id.detail_info) != null && info(a).contains("25000.00"));
        Db.find("assets", "id", 1).addProperty("able", "24000.00");
        tabs.getTabAt(0).select();
        // Reselecting tab 0 must fetch again, because only a new request can show the edited
        // 24000.00.
        waitFor(() -> info(a).contains("剩余可出借 24000.00元"));
    }

    @Test
    public void anAssetsPageOpenedWithoutItsAssetStillShowsItsTabs() {
        // No extra is given, so the page has no asset id; the test requires only that the tabs and
        // pager keep working.
        ProductDetailActivity a = start(ProductDetailActivity.class);
        waitText(a, R.id.page_title, "安全保障");
        XTabLayout tabs = a.findViewById(R.id.xtablayout);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        assertEquals(0, ((android.support.v4.view.ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void theAssetAndSafeguardScreensShowTheirPages() {
        waitText(start(AssetDetailsAct.class, "project_id", "3"), R.id.detail_title, "消费贷003期");
        waitText(start(BaoZhangAct.class), R.id.page_content, "资金由第三方存管，账户信息加密保存。");
    }

    @Test
    public void theProductSectionsListTheOpenAndEndedAssetsAndMoreOpensTheEndedOnes() {
        MyProductAct a = start(MyProductAct.class);
        ListView list = a.findViewById(R.id.listview);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("可出借", text(list.getChildAt(0).findViewById(R.id.bid_one_title)));
        // The open section hides its more link and lists its four assets inline.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.more_txt).getVisibility());
        assertEquals(4, ((ListView) list.getChildAt(0).findViewById(R.id.myproduct_child_listview)).getChildCount());
        list.setSelection(1);
        // ListView child indexes count from the first visible position, so after this wait
        // getChildAt(0) is the ended section at position 1.
        waitFor(() -> list.getFirstVisiblePosition() == 1);
        View ended = list.getChildAt(0);
        assertEquals("已结束", text(ended.findViewById(R.id.bid_one_title)));
        ListView child = ended.findViewById(R.id.myproduct_child_listview);
        assertEquals("房贷005期", text(child.getChildAt(0).findViewById(R.id.item_title)));
        click(ended.findViewById(R.id.check_more_view));
        // Only the ended section leads on to the full list through its more view.
        assertEquals("ProductMoreAct", screen(next(a)));
    }

    @Test
    public void theMoreEndedAssetsShowAndPageOnPullUp() {
        ProductMoreAct a = start(ProductMoreAct.class);
        PullToRefreshListView pull = a.findViewById(R.id.pl_listview);
        View first = row(pull.getRefreshableView(), 11, 1);
        assertEquals("房贷005期", text(first.findViewById(R.id.item_title)));
        assertEquals("已结束", text(first.findViewById(R.id.item_money)));
        pullUp(pull);
        // A pull-up must load another page, bringing the list to 13 entries.
        waitFor(() -> pull.getRefreshableView().getCount() == 13);
    }
}
