package com.norletra.app.cart;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norletra.app.AppTest;
import com.norletra.app.MainActivity;
import com.norletra.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tall window lets the cart's list lay out every row at once, because rows that are not laid
 * out have no child views for collect() to reach.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class CartTest extends AppTest {

    /**
     * Set by open(); every helper reads this test's activity.
     */
    private FragmentActivity a;

    /** Opens the cart tab and waits for the logged-in user's goods lines (user 1: 2 shops, 5 lines). */
    private void open() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.tab_cart).performClick();
        // Five tv_goods_name views means both shops and all of their lines are bound.
        waitFor(() -> all(R.id.tv_goods_name).size() == 5);
    }

    /**
     * Returns the views with this id under CartFragment's view in depth-first tree order, so index
     * 0 and 1 follow the on-screen order of shops or lines. The list is empty while no
     * CartFragment is attached.
     */
    private List<View> all(int id) {
        List<View> found = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartFragment) {
                collect(f.getView(), id, found);
            }
        }
        return found;
    }

    private static void collect(View v, int id, List<View> found) {
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }

    private String text(int id) {
        return ((TextView) all(id).get(0)).getText().toString();
    }

    private void click(View v) {
        v.performClick();
        // A condition that is true at once still idles the main looper for one 100 ms round, which
        // runs the tap's posted work.
        waitFor(() -> true);
    }

    @Test
    public void selectingOneShopTotalsOnlyItsItems() throws Exception {
        login();
        open();
        List<View> shops = all(R.id.tv_store_name);
        assertEquals("美丽时光医疗美容", ((TextView) shops.get(0)).getText().toString());
        assertEquals("悦颜皮肤管理中心", ((TextView) shops.get(1)).getText().toString());
        assertEquals(2, shops.size());
        // Ticks only the second shop, whose lines hold 5 units. The select-all box stays off
        // because the first shop is not ticked.
        click(all(R.id.check_title).get(1));
        assertEquals("￥953.00", text(R.id.tv_total_price));   // 399 + 98 × 3 + 260
        assertEquals("结算(5)", text(R.id.tv_clearing));
        assertFalse(((CheckBox) a.findViewById(R.id.check_all)).isChecked());
    }

    @Test
    public void selectAllTotalsEverything() throws Exception {
        login();
        open();
        click(a.findViewById(R.id.check_all));
        // Both shops: 953 from the second shop plus 2640 for the first shop's 3 units, 8 units in
        // all.
        assertEquals("￥3593.00", text(R.id.tv_total_price));
        assertEquals("结算(8)", text(R.id.tv_clearing));
        assertTrue(((CheckBox) all(R.id.check_title).get(0)).isChecked());
    }

    @Test
    public void raisingAQuantityRaisesTheTotal() throws Exception {
        login();
        open();
        // Ticks the first line of the first shop, one unit at 1280. Adding one unit doubles it to
        // 2560, and the count follows the quantity. The shop box stays unticked because its other
        // line is not ticked.
        click(all(R.id.check_item).get(0));
        assertEquals("￥1280.00", text(R.id.tv_total_price));
        click(all(R.id.tv_add).get(0));
        assertEquals("￥2560.00", text(R.id.tv_total_price));
        assertEquals("结算(2)", text(R.id.tv_clearing));
        assertEquals("2", ((TextView) all(R.id.tv_num).get(0)).getText().toString());
        assertFalse(((CheckBox) all(R.id.check_title).get(0)).isChecked());
        // Manage mode turns the label into delete but keeps the count of ticked units.
        click(a.findViewById(R.id.tv_setting));
        assertEquals("删除(2)", text(R.id.tv_clearing));
        click(a.findViewById(R.id.tv_setting));
        assertEquals("结算(2)", text(R.id.tv_clearing));
    }

    @Test
    public void checkoutOnlyTellsAndManageSwitchesModes() throws Exception {
        login();
        open();
        // With nothing ticked, checkout only shows a toast.
        click(a.findViewById(R.id.tv_clearing));
        assertEquals("去结算", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.tv_setting));
        assertEquals("完成", text(R.id.tv_setting));
        assertEquals("删除", text(R.id.tv_clearing));
        assertEquals(View.GONE, a.findViewById(R.id.tv_total_price).getVisibility());
        click(a.findViewById(R.id.tv_setting));
        assertEquals("管理", text(R.id.tv_setting));
        // Leaving manage mode keeps the count at zero and deletes nothing.
        assertEquals("结算(0)", text(R.id.tv_clearing));
        assertEquals(5, all(R.id.tv_goods_name).size());
    }

    @Test
    public void deleteRemovesTheTickedLinesAndEmptiedShops() throws Exception {
        login();
        open();
        // In manage mode this ticks the first line (1 unit) and the whole second shop (5 units),
        // giving 6.
        click(a.findViewById(R.id.tv_setting));
        click(all(R.id.check_item).get(0));
        click(all(R.id.check_title).get(1));
        assertEquals("删除(6)", text(R.id.tv_clearing));
        click(a.findViewById(R.id.tv_clearing));
        // The delete answer comes back through the looper, so wait until only the first shop's
        // unticked line remains.
        waitFor(() -> all(R.id.tv_goods_name).size() == 1);
        assertEquals("水光针补水", text(R.id.tv_goods_name));
        assertEquals("删除(0)", text(R.id.tv_clearing));
        // On the Db side, user 1 keeps one cart entry holding one line, the emptied shop's entry
        // is gone, and user 2's cart is untouched.
        List<JsonObject> left = Db.where("carts", "userId", 1);
        assertEquals(1, left.size());
        assertEquals(1, left.get(0).getAsJsonArray("cartList").size());
        assertEquals(1, Db.where("carts", "userId", 2).size());
    }
}
