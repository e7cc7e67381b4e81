/*
 * Hosts each tab fragment in a plain FragmentActivity and checks what it loads and where its
 * buttons lead. host adds the fragment synchronously, and rows, text, click and next read and
 * drive the hosted views; next consumes started intents one at a time, in the order the clicks
 * started them. loadUntil scrolls a list until its load-more pages bring it to a row count, and
 * page fetches over HTTP the HTML that a WebView would show. Several tests call login() partway
 * through, so the same buttons can be checked before and after the user logs in.
 */
package com.norletra.app.viewtabs;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norletra.app.AppTest;
import com.norletra.app.BuildConfig;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.mine.activity.MyOrderAct;
import com.norletra.app.mine.activity.PersonalCenterActivity;
import com.norletra.app.view.activity.AccountSafeAct;
import com.norletra.app.view.activity.AddOilCardAct;
import com.norletra.app.view.activity.GuanYuAct;
import com.norletra.app.view.activity.IntegeralRecordAct;
import com.norletra.app.view.activity.LoginAct;
import com.norletra.app.view.activity.MyKeFuCenterAct;
import com.norletra.app.view.activity.MyOilCardListAct;
import com.norletra.app.view.activity.MyRechargeOrderAct;
import com.norletra.app.view.activity.MyRewardAct;
import com.norletra.app.view.activity.NearbyGasStationAct;
import com.norletra.app.view.activity.OilCardPackageAct;
import com.norletra.app.view.activity.OilCardStraightAct;
import com.norletra.app.view.activity.ProductDetailAct;
import com.norletra.app.view.activity.QuestionAnwserAct;
import com.norletra.app.view.activity.ShopSelectAct;
import com.norletra.app.view.activity.SignAct;
import com.norletra.app.view.activity.ViolationsInquiryActivity;
import com.norletra.app.view.activity.WebViewMarkAct;
import com.norletra.app.view.customview.AutoVerticalView;
import com.norletra.app.view.fragment.FindFrg;
import com.norletra.app.view.fragment.FuliFrag;
import com.norletra.app.view.fragment.HomeFrag2;
import com.norletra.app.view.fragment.MyFragment;
import com.norletra.app.view.fragment.ShopFrag;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The view/ tabs, hosted as their missing tab host would: each fragment in a plain FragmentActivity. */
@Config(qualifiers = "h2000dp")
public class ViewTabsTest extends AppTest {

    private FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow applies the transaction before returning, so the fragment's views are already
        // in the content frame when a test starts reading them.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    private static int rows(FragmentActivity a, int id) {
        // A missing list throws on the cast null, which is why the find test checks for the view
        // before calling this; an unset adapter counts as 0.
        RecyclerView.Adapter<?> rows = ((RecyclerView) a.findViewById(id)).getAdapter();
        return rows == null ? 0 : rows.getItemCount();
    }

    private static String text(View v, int id) {
        // Called on a RecyclerView, findViewById returns the first descendant with the id, which
        // is the top row's view.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(FragmentActivity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static void click(FragmentActivity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Scrolls the list to its end until it holds n rows (the load-more pages have come). */
    private static void loadUntil(FragmentActivity a, int id, int n) {
        waitFor(() -> {
            a.findViewById(id).scrollBy(0, 5000);
            return rows(a, id) == n;
        });
    }

    private static Intent next(FragmentActivity a, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so every call consumes one start
        // and calls must follow the order of the clicks.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The HTML that a WebView gets for this address. */
    private static String page(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The response must be 200 before the body is read; the \A delimiter makes the whole
        // stream a single token.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    @Config(qualifiers = "h1500dp") // a screen that the 12 goods of a page overfill, so that the list scrolls to load more
    public void homeShowsTheIndexAndPagesTheGoods() throws Exception {
        FragmentActivity a = host(new HomeFrag2());
        // The first page holds 12 goods, and the shop selection list 4 rows.
        waitFor(() -> rows(a, R.id.rcyview) == 12 && rows(a, R.id.shop_select_recy) == 4);
        // The notice view is read as it is first shown, before it turns to the next notice.
        assertEquals("中石化油卡充值通道已恢复", ((TextView) ((AutoVerticalView) a.findViewById(R.id.home_auto_view)).getCurrentView()).getText());
        assertEquals(5, rows(a, R.id.oid_recy));
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.home_flybanner)).getChildAt(0);
        // The adapter must hold all four banners and at least two pages must be laid out before
        // pages 0 and 1 can be clicked.
        waitFor(() -> banner.getAdapter().getCount() == 4 && banner.getChildCount() > 1);
        // Page 1 opens goods 1008; page 0 opens the web screen, whose address is fetched to check
        // the heading the page serves.
        banner.getChildAt(1).performClick();
        assertEquals("1008", next(a, ProductDetailAct.class).getStringExtra("id"));
        banner.getChildAt(0).performClick();
        assertTrue(page(next(a, WebViewMarkAct.class).getStringExtra("url")).contains("<h3>服务协议</h3>"));
        assertEquals("玻尿酸补水面膜", text(a, R.id.product_name));
        // One load-more page brings the list from 12 to 15 goods.
        loadUntil(a, R.id.rcyview, 15);
    }

    @Test
    public void homeButtonsAskALoggedOutUserToLogIn() throws Exception {
        FragmentActivity a = host(new HomeFrag2());
        waitFor(() -> rows(a, R.id.shop_select_recy) == 4);
        // While logged out both oil card buttons start the login screen; after login() the same
        // buttons reach their own screens.
        click(a, R.id.youkazhichong);
        next(a, LoginAct.class);
        click(a, R.id.oid_act_img);
        next(a, LoginAct.class);
        login();
        click(a, R.id.youkazhichong);
        next(a, OilCardStraightAct.class);
        click(a, R.id.oid_act_img);
        // A month extra of 0 is expected, and the -1 default makes a missing extra fail.
        assertEquals(0, next(a, OilCardPackageAct.class).getIntExtra("month", -1));
        click(a, R.id.xiaomo_shop);
        next(a, MainActivity.class);
        // The shop button starts MainActivity and stores 4 under "home" in share_data; the read
        // defaults to 0, so a missing key fails.
        assertEquals(4, a.getSharedPreferences("share_data", Context.MODE_PRIVATE).getInt("home", 0));
        ((RecyclerView) a.findViewById(R.id.shop_select_recy)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // The third selection row passes its position, 2, as the id extra.
        assertEquals(2, next(a, ShopSelectAct.class).getIntExtra("id", 0));
    }

    @Test
    public void findShowsTheProvinceNewsAndPricesAndNearbyStations() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity a = host(new FindFrg());
        waitFor(() -> a.findViewById(R.id.home_auto_view) != null // the first price, before it turns
                && "92#汽油6.79元/升".contentEquals(((TextView) ((AutoVerticalView) a.findViewById(R.id.home_auto_view)).getCurrentView()).getText()));
        // rows would throw before the list exists, so the null check comes first.
        waitFor(() -> a.findViewById(R.id.rcyview) != null && rows(a, R.id.rcyview) == 18);
        assertEquals("浙江", text(a, R.id.city));
        assertEquals("油价迎来年内第五次上调", text(a, R.id.item_title));
        click(a, R.id.near_petrol_station);
        // The station screen is built from the intent that the nearby button started, and its
        // first row joins the name, address and distance.
        NearbyGasStationAct s = Robolectric.buildActivity(NearbyGasStationAct.class, next(a, NearbyGasStationAct.class)).setup().get();
        ListView list = s.findViewById(R.id.listview);
        waitFor(() -> list.getCount() == 5);
        assertEquals("中石化文三路加油站\n杭州市西湖区文三路  1.4km", list.getItemAtPosition(0));
        click(a, R.id.weizhangchaxun);
        Intent wz = next(a, ViolationsInquiryActivity.class);
        // Built while logged out the inquiry screen only shows the login toast; after login() the
        // same intent is built again and lists two violations.
        Robolectric.buildActivity(ViolationsInquiryActivity.class, wz).setup();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        login();
        ListView v = Robolectric.buildActivity(ViolationsInquiryActivity.class, wz).setup().get().findViewById(R.id.listview);
        waitFor(() -> v.getCount() == 2);
        assertEquals("浙A12345  违反禁令标志指示\n杭州市文三路  罚款100元  扣3分  2018-05-12 08:30", v.getItemAtPosition(0));
        ((RecyclerView) a.findViewById(R.id.rcyview)).scrollToPosition(17);
        waitFor(() -> a.findViewById(R.id.foot_img) != null);
        click(a, R.id.foot_img);
        // The footer opens the web screen with a detail address, and that page is fetched to check
        // its heading.
        assertEquals("http://203.0.113.10/index/banner_detali?id=5", next(a, WebViewMarkAct.class).getStringExtra("url"));
        assertTrue(page("http://203.0.113.10/index/banner_detali?id=5").contains("<h3>油价早知道</h3>"));
    }

    @Test
    public void welfareListsActivitiesAndPagesThem() {
        FragmentActivity a = host(new FuliFrag());
        // The welfare list starts with 17 rows, and load-more brings it to 20.
        waitFor(() -> rows(a, R.id.rcyview) == 17);
        assertEquals("签到领积分", text(a, R.id.item_title));
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.home_flybanner)).getChildAt(0);
        waitFor(() -> banner.getChildCount() == 2);
        banner.getChildAt(0).performClick();
        assertEquals("签到领积分", next(a, WebViewMarkAct.class).getStringExtra("title"));
        loadUntil(a, R.id.rcyview, 20);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void shopShowsItsHeadAndPagesTheGoods() {
        FragmentActivity a = host(new ShopFrag());
        waitFor(() -> rows(a, R.id.rcyview) == 12 && rows(a, R.id.shop_top_rcyv) == 5);
        assertEquals(4, rows(a, R.id.shop_jing_recyv));
        click(a, R.id.shop_top_img);
        // The top picture opens goods 1002.
        assertEquals("1002", next(a, ProductDetailAct.class).getStringExtra("id"));
        loadUntil(a, R.id.rcyview, 15);
    }

    @Test
    public void shopSelectFiltersByClassAndSortsByPrice() {
        ShopSelectAct a = Robolectric.buildActivity(ShopSelectAct.class, new Intent().putExtra("id", 0)).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Class id 0 lists 14 goods.
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        a.findViewById(R.id.rb_sort).performClick();
        ListView sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        // Position 2 of the sort popup sorts by rising price, so the cheapest goods moves to the
        // top row.
        sorts.performItemClick(null, 2, 2);
        assertEquals("价格由低到高", ((TextView) a.findViewById(R.id.sort_txt)).getText().toString());
        waitFor(() -> "氨基酸洁面乳".equals(text(list, R.id.product_name)));
        a.findViewById(R.id.rb_shop_select).performClick();
        ListView classes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        // Position 1 of the class popup narrows the list to 4 goods, keeping the price order.
        classes.performItemClick(null, 1, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 4 && "医用冷敷贴".equals(text(list, R.id.product_name)));
    }

    @Test
    public void myButtonsOpenTheirScreens() {
        FragmentActivity a = host(new MyFragment());
        // ids and screens are parallel arrays of 14 each, paired by index; two different buttons
        // lead to MyOilCardListAct, and every button opens its screen while logged out.
        int[] ids = {R.id.account_shezi, R.id.add_oil_card, R.id.have_oil_card, R.id.my_oil_card_view, R.id.my_coupon, R.id.recharge_order_view,
                R.id.violation_order, R.id.my_order_view, R.id.my_integral_view, R.id.about_us_view, R.id.account_help_fankui, R.id.my_kefu_view,
                R.id.sign_btn, R.id.head_icon_view};
        Class<?>[] screens = {AccountSafeAct.class, AddOilCardAct.class, MyOilCardListAct.class, MyOilCardListAct.class, MyRewardAct.class,
                MyRechargeOrderAct.class, ViolationsInquiryActivity.class, MyOrderAct.class, IntegeralRecordAct.class, GuanYuAct.class,
                QuestionAnwserAct.class, MyKeFuCenterAct.class, SignAct.class, PersonalCenterActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            next(a, screens[i]);
        }
    }

    @Test
    public void myTabShowsTheLoggedInUsersData() throws Exception {
        // Logging in before hosting lets the fragment load the user's data when it is created.
        login();
        FragmentActivity a = host(new MyFragment());
        waitFor(() -> "小美".equals(text(a, R.id.account_uesr_name)));
        assertEquals("0", text(a, R.id.current_integral_txt));
        assertEquals("9030200012345678", text(a, R.id.oidcard_num));
        assertEquals("9张", text(a, R.id.coupon_txt));
        assertEquals("400-800-1234", text(a, R.id.kefu_phone));
        // The version is compared with BuildConfig, so a version bump does not break the test.
        assertEquals(BuildConfig.VERSION_NAME, text(a, R.id.current_version_txt));
        click(a, R.id.my_integral_view);
        // The points row opens the record screen with its own title extra.
        assertEquals("我的积分", next(a, IntegeralRecordAct.class).getStringExtra("title"));
    }
}
