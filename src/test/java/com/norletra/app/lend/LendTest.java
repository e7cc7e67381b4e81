/*
 * Drives the lending screens as logged-in user 1 and checks what they show against the records in
 * Db. Each test starts an activity through the base class's start and waits on a list or text view
 * until the load has filled it. Rows are read through row, where index 1 is the first item under
 * the pull list's header. The lending test changes Db first, then opens the record, asset and
 * repayment screens, so each of them reflects that one purchase.
 */
package com.norletra.app.lend;

import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norletra.app.R;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.norletra.app.view.activity.LendListAct;
import com.norletra.app.view.activity.LoanReordAct;
import com.norletra.app.view.activity.MyRepaymentAct;
import com.norletra.app.view.activity.PropertyAct;
import com.norletra.app.view.activity.PurchaseAct;
import com.norletra.app.view.activity.ZiJInRecordAct;
import com.norletra.app.view.activity.ZiJinHistoryAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Db;

import static org.junit.Assert.assertEquals;

public class LendTest extends LendTestBase {

    /**
     * Unwraps the ListView held inside the pull-to-refresh view with id pl_listview, the id every
     * list screen here uses.
     */
    private static ListView list(android.app.Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.pl_listview)).getRefreshableView();
    }

    @Test
    public void theRankingShowsMyPlaceAndTheTopLenders() {
        LendListAct a = start(LendListAct.class);
        // Waiting for the ranking text first makes sure the ranking load has arrived before the
        // amount and rows are read.
        waitText(a, R.id.ranking, "4");
        assertEquals("8000.00", text(a.findViewById(R.id.my_invest_amount)));
        assertEquals("第1名  139****0032", text(row(list(a), 8, 1).findViewById(R.id.item_title)));
        assertEquals("23000.00元", text(row(list(a), 8, 1).findViewById(R.id.item_money)));
    }

    @Test
    public void theLoanRecordListsMyLendingsNewestFirst() {
        LoanReordAct a = start(LoanReordAct.class);
        assertEquals("房贷005期", text(row(list(a), 4, 1).findViewById(R.id.item_title)));
        assertEquals("5000.00元", text(row(list(a), 4, 3).findViewById(R.id.item_money)));
    }

    @Test
    public void aLendingIsCheckedStoredAndShowsInTheRecordsAssetsAndRepayments() {
        // Sets a known balance of 5000.00 so the deduction can be checked: 5000.00 minus the
        // 1000.00 lent leaves the 4000.00 asserted below.
        Db.find("users", "id", 1).addProperty("balanceMoney", "5000.00");
        PurchaseAct a = start(PurchaseAct.class, "project_id", "2");
        waitText(a, R.id.purchase_title, "经营贷002期");
        assertEquals("剩余可出借 100000.00元，100.00元起投", text(a.findViewById(R.id.purchase_able)));
        ((EditText) a.findViewById(R.id.purchase_money)).setText("50");
        // 50 is under the 100.00 minimum shown on the screen, so this click has to end in the
        // minimum-amount toast and not in a lending.
        click(a.findViewById(R.id.purchase_btn));
        waitFor(() -> "出借金额不能低于100.00元".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.purchase_money)).setText("1000");
        click(a.findViewById(R.id.purchase_btn));
        // The screen finishing marks the accepted lending, and the toast and Db checks below read
        // its results.
        waitFor(a::isFinishing);
        assertEquals("出借成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> mine = Db.where("invests", "userId", 1);
        // The newest invest of user 1 is the last one in its list, and project 2's remaining
        // amount drops from 100000.00 to 99000.00.
        assertEquals("1000.00", mine.get(mine.size() - 1).get("money").getAsString());
        assertEquals("99000.00", Db.find("assets", "id", 2).get("able").getAsString());
        assertEquals("4000.00", Db.find("users", "id", 1).get("balanceMoney").getAsString());

        ZiJInRecordAct z = start(ZiJInRecordAct.class);
        assertEquals("出借 经营贷002期", text(row(list(z), 11, 1).findViewById(R.id.item_title)));
        assertEquals("-1000.00", text(row(list(z), 11, 1).findViewById(R.id.item_money)));
        // Pulling up loads the next page, which takes the list from 11 rows to 14.
        pullUp(z.findViewById(R.id.pl_listview));
        waitFor(() -> list(z).getCount() == 14);

        PropertyAct p = start(PropertyAct.class);
        // The asset total is waited for before the interest line is read, since both come from the
        // same load.
        waitText(p, R.id.property_total, "13000.00");
        assertEquals("预期收益  594.00元", text(p.findViewById(R.id.property_interest)));
        MyRepaymentAct r = start(MyRepaymentAct.class);
        assertEquals("本金1000.00 利息102.00", text(row(list(r), 5, 1).findViewById(R.id.item_money)));
    }

    @Test
    public void theFundHistoryPagesShowTheNewestRecordFirst() {
        ZiJinHistoryAct a = start(ZiJinHistoryAct.class);
        assertEquals("红包奖励", text(row(list(a), 11, 1).findViewById(R.id.item_title)));
    }
}
