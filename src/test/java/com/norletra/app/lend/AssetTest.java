package com.norletra.app.lend;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.AssetDetailsBean;
import com.norletra.app.bean.MyProductNewBean;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.norletra.app.view.activity.AssetDetailsAct;
import com.norletra.app.view.activity.BaoZhangAct;
import com.norletra.app.view.activity.ProductDetailActivity;
import com.norletra.app.view.activity.ProductMoreAct;
import com.norletra.app.view.adapter.MyProductOneAdapter2;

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
        ProductDetailActivity a = start(ProductDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("assetDetailsBean", bean));
        waitText(a, R.id.detail_title, "房贷001期");
        assertTrue(info(a).startsWith("年化利率 9.6%\n期限 6个月\n借款金额 50000.00元\n剩余可出借 25000.00元"));
        waitText(a, R.id.page_title, "安全保障");
        XTabLayout tabs = a.findViewById(R.id.xtablayout);
        tabs.getTabAt(2).select();
        ListView lenders = ((PullToRefreshListView) a.findViewById(R.id.pl_listview)).getRefreshableView();
        assertEquals("139****0032", text(row(lenders, 5, 1).findViewById(R.id.item_title)));
        assertEquals("20000.00元", text(row(lenders, 5, 1).findViewById(R.id.item_money)));
        tabs.getTabAt(1).select();
        waitFor(() -> a.findViewById(R.id.detail_info) != null && info(a).contains("25000.00"));
        Db.find("assets", "id", 1).addProperty("able", "24000.00");
        tabs.getTabAt(0).select();
        waitFor(() -> info(a).contains("剩余可出借 24000.00元"));
    }

    @Test
    public void theAssetAndSafeguardScreensShowTheirPages() {
        waitText(start(AssetDetailsAct.class, "project_id", "3"), R.id.detail_title, "消费贷003期");
        waitText(start(BaoZhangAct.class), R.id.page_content, "资金由第三方存管，账户信息加密保存。");
    }

    @Test
    public void theProductSectionsLeadToMoreEndedAssetsWhichPage() {
        String json = "{\"data\":[{\"list\":[" + Db.find("assets", "id", 1) + "]},{\"list\":[" + Db.find("assets", "id", 5) + "]}]}";
        ProductMoreAct a = start(ProductMoreAct.class);
        MyProductOneAdapter2 sections = new MyProductOneAdapter2(a);
        sections.setmData(new Gson().fromJson(json, MyProductNewBean.class).getData());
        View ended = sections.getView(1, null, new ListView(a));
        assertEquals("已结束", text(ended.findViewById(R.id.bid_one_title)));
        assertEquals(View.VISIBLE, ended.findViewById(R.id.more_txt).getVisibility());
        ListView child = ended.findViewById(R.id.myproduct_child_listview);
        assertEquals("房贷005期", text(child.getAdapter().getView(0, null, child).findViewById(R.id.item_title)));
        click(ended.findViewById(R.id.check_more_view));
        assertEquals("ProductMoreAct", screen(next(a)));

        PullToRefreshListView pull = a.findViewById(R.id.pl_listview);
        View first = row(pull.getRefreshableView(), 11, 1);
        assertEquals("房贷005期", text(first.findViewById(R.id.item_title)));
        assertEquals("已结束", text(first.findViewById(R.id.item_money)));
        pullUp(pull);
        waitFor(() -> pull.getRefreshableView().getCount() == 13);
    }
}
