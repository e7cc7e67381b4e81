/*
 * Robolectric tests for the delivery address list and the add/edit form: setting a default,
 * deleting, adding with an area picked from a dialog, and editing an existing entry. Each step is
 * checked both on screen and in the addresses table of Db, where the default flag must move from
 * one row to another.
 */
package com.norletra.app.oil;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.norletra.app.view.activity.AddAddressAct;
import com.norletra.app.view.activity.ConsigeeAddressListAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends OilTestBase {

    /**
     * Waits for the pull-to-refresh list's inner ListView to report one item more than the address
     * count, then returns it; address n sits at adapter position n, as the positions used below
     * show.
     */
    private static ListView rows(ConsigeeAddressListAct a, int count) {
        ListView lv = ((PullToRefreshListView) a.findViewById(R.id.pl_listview)).getRefreshableView();
        waitFor(() -> lv.getAdapter().getCount() == count + 1);
        return lv;
    }

    private static void fill(AddAddressAct a, String name, String phone, String detail) {
        ((EditText) a.findViewById(R.id.consignee_name)).setText(name);
        ((EditText) a.findViewById(R.id.consignee_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.consignee_detail_address)).setText(detail);
    }

    @Test
    public void anAddressIsSetAsDefaultAndDeleted() {
        ConsigeeAddressListAct a = start(ConsigeeAddressListAct.class, new Intent());
        ListView lv = rows(a, 2);
        // Position 2 is the second address, with its view built straight from the adapter rather
        // than taken from the screen.
        View second = lv.getAdapter().getView(2, null, lv);
        assertEquals("张先生", rowText(second, R.id.consignee_name));
        click(second.findViewById(R.id.set_default_btn));
        // Making address 2 the default must also leave address 1's flag at 0.
        waitFor(() -> Db.find("addresses", "id", 2).get("defaultFlag").getAsInt() == 1);
        assertEquals(0, Db.find("addresses", "id", 1).get("defaultFlag").getAsInt());
        // Position 1 is address 1; after deletion the list reloads to a single address and its row
        // is gone from Db.
        click(lv.getAdapter().getView(1, null, lv).findViewById(R.id.ca_list_delete_btn));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        rows(a, 1);
        assertNull(Db.find("addresses", "id", 1));
    }

    @Test
    public void anAddressIsAddedWithThePickedAreaAndEdited() {
        ConsigeeAddressListAct a = start(ConsigeeAddressListAct.class, new Intent());
        ListView lv = rows(a, 2);
        click(a, R.id.new_address);
        AddAddressAct n = start(AddAddressAct.class, started());
        fill(n, "李雷", "13700000007", "幸福路7号");
        click(n, R.id.save);
        // Save is refused while no area is chosen, even with name, phone and detail filled in.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        click(n, R.id.consignee_address);
        // Confirming the area dialog with its initial selection fills the area text.
        click(OilCardTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定"));
        assertEquals("北京市北京市东城区", text(n, R.id.consignee_address));
        // Marking the new address as default moves the flag off address 1, as the asserts below
        // check.
        click(n, R.id.set_default_btn);
        click(n, R.id.save);
        assertEquals("ConsigeeAddressListAct", screen(started()));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Db.find("addresses", "consignee", "李雷").get("defaultFlag").getAsInt());
        assertEquals(0, Db.find("addresses", "id", 1).get("defaultFlag").getAsInt());
        // The edit button on address 1 opens the form prefilled with its stored detail.
        click(lv.getAdapter().getView(1, null, lv).findViewById(R.id.ca_list_edit_btn));
        AddAddressAct e = start(AddAddressAct.class, started());
        assertEquals("建国路88号1单元101", text(e, R.id.consignee_detail_address));
        fill(e, "小美美", "13800000001", "建国路88号2单元202");
        click(e, R.id.save);
        waitFor(e::isFinishing);
        // An edit ends with result code 101 instead of starting the list as the add did, and the
        // new detail is stored as houseNumber.
        assertEquals(101, shadowOf(e).getResultCode());
        assertEquals("建国路88号2单元202", Db.find("addresses", "id", 1).get("houseNumber").getAsString());
    }
}
