/*
 * Covers the mall flows. MainActivity's home tab opens the encyclopedia and the mall, and
 * ShopAct's banner, topic picture and menu open the advert page, a special topic and the goods
 * classify screen. The sales sort reorders ShopAct's goods, and scrolling pages in more of them.
 * ShopSpecialActivity lists a topic's goods, and one of its rows opens ProductDetailAct, where a
 * spec is exchanged for points. Besides reading the intent each click started, the exchange test
 * reads and edits the Db tables directly: it raises the user's points so the goods can be
 * afforded, then checks the points left, the new exchange row and the goods' sales count.
 */
package com.norletra.app.shop;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.home.activity.BaikeActivity;
import com.norletra.app.home.activity.ShopAct;
import com.norletra.app.home.activity.ShopClassifyActivity;
import com.norletra.app.home.activity.ShopSpecialActivity;
import com.norletra.app.view.activity.ProductDetailAct;
import com.norletra.app.view.activity.WebViewMarkAct;
import com.norletra.app.view.customview.FlyBanner;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h2000dp")
public class ShopTest extends ShopTestBase {

    @Test
    public void theHomeTabOpensTheEncyclopediaAndTheMall() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is found by its tab tag; the feed list lives in the first fragment of
        // its child manager.
        Fragment home = m.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        RecyclerView feed = home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Position 7 is the feed entry holding rl_four; the tall screen lets it be bound without
        // scrolling, and waiting for its holder means the feed has loaded.
        waitFor(() -> feed.findViewHolderForAdapterPosition(7) != null);
        // rl_four inside that entry opens the encyclopedia, while tv_mall on the home fragment's
        // own view opens the mall.
        click(feed.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.rl_four));
        assertEquals(BaikeActivity.class.getName(), started().getComponent().getClassName());
        click(home.getView().findViewById(R.id.tv_mall));
        assertEquals(ShopAct.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theMallHeaderOpensTheAdvertTheTopicAndTheClassify() {
        ShopAct a = Robolectric.buildActivity(ShopAct.class).setup().get();
        FlyBanner banner = a.findViewById(R.id.shop_flybanner);
        // FlyBanner's first child is its ViewPager; one page view means the single advert has
        // loaded and can be clicked.
        waitFor(() -> ((ViewPager) banner.getChildAt(0)).getChildCount() == 1);
        click(((ViewPager) banner.getChildAt(0)).getChildAt(0));
        Intent web = started();
        assertEquals(WebViewMarkAct.class.getName(), web.getComponent().getClassName());
        // The advert opens the web screen with the advert's title as its extra.
        assertEquals("商城满减", web.getStringExtra("title"));
        waitFor(() -> texts(a, R.id.product_name).size() > 0);
        View topicImg = a.findViewById(R.id.zhuantiImg);
        waitFor(() -> topicImg.getTag() != null); // Glide's request for the topic's picture: the topic has come
        click(topicImg);
        Intent topic = started();
        assertEquals(ShopSpecialActivity.class.getName(), topic.getComponent().getClassName());
        // The topic picture passes the topic's activityId, which ShopSpecialActivity reads in the
        // later tests.
        assertEquals("1", topic.getStringExtra("activityId"));
        click(a.findViewById(R.id.menu_btn));
        // The menu button starts the classify screen, which is built from that intent.
        ShopClassifyActivity k = Robolectric.buildActivity(ShopClassifyActivity.class, started()).setup().get();
        RecyclerView right = k.findViewById(R.id.recyclerView_right);
        // The right-hand list holds two categories; the second one's title row must start its
        // goods list with id 7 and its title.
        waitFor(() -> right.getChildCount() == 2);
        assertEquals("商品分类", text(k, R.id.title_name));
        click(right.getChildAt(1).findViewById(R.id.tv_title));
        Intent sort = started();
        assertEquals("7", sort.getStringExtra("id"));
        assertEquals("眼部整形", sort.getStringExtra("title"));
    }

    @Test
    public void theSalesSortReordersTheGoodsAndTheListPages() {
        ShopAct a = Robolectric.buildActivity(ShopAct.class).setup().get();
        // At least two goods must be shown before subList(0, 2) can be taken; the default order
        // starts with these two.
        waitFor(() -> texts(a, R.id.product_name).size() > 1);
        assertEquals(Arrays.asList("玻尿酸补水面膜", "烟酰胺美白精华"), texts(a, R.id.product_name).subList(0, 2));
        // After the sales sort the goods with 640 sold comes first, which the sell_count text of
        // the top row confirms.
        click(a.findViewById(R.id.sell_txt));
        waitFor(() -> texts(a, R.id.product_name).get(0).equals("医用冷敷贴"));
        assertEquals("氨基酸洁面乳", texts(a, R.id.product_name).get(1));
        assertEquals("已售：640件", texts(a, R.id.sell_count).get(0));
        SuperRecyclerView list = a.findViewById(R.id.recycler_view);
        // Each pass scrolls 5000 pixels down so the list reaches its end and asks for the next
        // page, then checks whether the last visible name is the final goods; repeating this until
        // it is lets every page arrive.
        waitFor(() -> {
            list.scrollBy(0, 5000);
            List<String> names = texts(a, R.id.product_name);
            return names.get(names.size() - 1).equals("美容仪导入液");
        });
        List<String> names = texts(a, R.id.product_name);
        // The second-to-last name pins the order inside the final page as well.
        assertEquals("修护舒缓喷雾", names.get(names.size() - 2));
    }

    @Test
    public void aSpecialTopicListsItsGoodsAndAnUnknownOneIsRefused() {
        ShopSpecialActivity a = Robolectric.buildActivity(ShopSpecialActivity.class, new Intent().putExtra("activityId", "1")).setup().get();
        waitFor(() -> texts(a, R.id.product_name).size() == 4);
        assertEquals(Arrays.asList("玻尿酸补水面膜", "烟酰胺美白精华", "修护舒缓喷雾", "胶原蛋白口服液"), texts(a, R.id.product_name));
        assertEquals("雪肌", texts(a, R.id.product_content).get(1));
        // Only the toast matters for an unknown topic id, so the activity is built without keeping
        // it.
        Robolectric.buildActivity(ShopSpecialActivity.class, new Intent().putExtra("activityId", "9")).setup();
        waitFor(() -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aGoodsRowOpensItsPageWhereASpecIsExchanged() throws Exception {
        ShopSpecialActivity s = Robolectric.buildActivity(ShopSpecialActivity.class, new Intent().putExtra("activityId", "1")).setup().get();
        waitFor(() -> all(s, R.id.home_list_item_view).size() == 4);
        // The fourth row is the last goods of topic 1 and opens its detail page with that goods'
        // id.
        click(all(s, R.id.home_list_item_view).get(3));
        ProductDetailAct a = Robolectric.buildActivity(ProductDetailAct.class, started()).setup().get();
        waitFor(() -> text(a, R.id.product_name).equals("胶原蛋白口服液"));
        assertEquals("￥299.00", text(a, R.id.product_price));
        assertEquals("￥458.00", text(a, R.id.market_price));
        assertEquals("已售：95件", text(a, R.id.sell_count));
        assertEquals("营养 · 正品保障 · 包邮", text(a, R.id.product_lable));
        click(a.findViewById(R.id.exchange_btn));
        // Without a spec the exchange is refused at once with a toast, so no wait is needed before
        // reading it.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.select_spec_view));
        // The second choice of the spec dialog is picked, and the spec line shows it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("已选：30瓶装", text(a, R.id.spec_info));
        click(a.findViewById(R.id.exchange_btn));
        // With a spec but no login the exchange asks the user to log in.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        login();
        click(a.findViewById(R.id.exchange_btn));
        // Logged in but short of points, the exchange names the 299 points it needs.
        waitFor(() -> "积分不足，兑换需要299积分".equals(ShadowToast.getTextOfLatestToast()));
        // Raising the user's points to 300 in Db lets the exchange pass, leaving 300 - 299 = 1.
        Db.find("users", "id", 1).addProperty("integral", 300);
        click(a.findViewById(R.id.exchange_btn));
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Db.find("users", "id", 1).get("integral").getAsInt());
        // The first exchange row records the user, the goods id and the chosen spec, and the
        // goods' sales count rises from 95 to 96.
        JsonObject row = Db.table("goods_exchanges").get(0).getAsJsonObject();
        assertEquals(1, row.get("userId").getAsInt());
        assertEquals(1008, row.get("goodsId").getAsInt());
        assertEquals("30瓶装", row.get("spec").getAsString());
        assertEquals(96, Db.find("goods", "goodsId", 1008).get("sellVolume").getAsInt());
    }
}
