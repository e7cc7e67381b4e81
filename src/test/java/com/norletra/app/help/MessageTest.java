/*
 * Drives the message screens through the HelpTestBase helpers and polls with waitFor until each
 * asynchronous load has filled the views. It covers the message centre's latest item per kind and
 * the extras its rows pass on, the notice lists per news_flag with and without a login, one news
 * class list, and the paging of personal messages. Every assertion about loaded content runs only
 * after a waitFor or waitText has seen the data arrive.
 */
package com.norletra.app.help;

import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.ListView;

import com.norletra.app.R;
import com.norletra.app.bean.MessageBean;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.norletra.app.view.activity.MessageActivity;
import com.norletra.app.view.activity.MyMsgeAct;
import com.norletra.app.view.activity.XitongGonggaoAct;
import com.norletra.app.view.fragment.MyNewContent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MessageTest extends HelpTestBase {

    @Test
    public void centreShowsTheLatestOfEachKindAndOpensIt() throws Exception {
        login();
        MyMsgeAct a = start(MyMsgeAct.class);
        // waitText blocks until the first row has its text; the other three rows are read straight
        // after, on the assumption that the same load filled all four.
        waitText(a, R.id.tz_content, "系统维护通知");
        assertEquals("积分商城上新啦", text(a, R.id.gg_content));
        assertEquals("油价迎来年内第五次上调", text(a, R.id.bz_content));
        assertEquals("加油站扫码支付全面推广", text(a, R.id.zx_content));
        click(a.findViewById(R.id.gg_view));
        // The default of 0 in getIntExtra makes a missing extra fail here, so this checks both
        // that news_flag 2 and class_id 2 are sent and that they are present at all.
        assertEquals(2, started().getIntExtra("news_flag", 0));
        click(a.findViewById(R.id.zx_view));
        assertEquals(2, started().getIntExtra("class_id", 0));
    }

    @Test
    public void noticesAreListedPerFlagWithTheUsersOwnOnlyWhenLoggedIn() throws Exception {
        XitongGonggaoAct gg = start(XitongGonggaoAct.class, "news_flag", 2);
        assertEquals("公告", text(gg, R.id.title_name));
        ListView list = gg.findViewById(R.id.listview);
        // Logged out, flag 2 lists four notices and flag 1 lists two; after login flag 1 lists
        // fourteen. The logged-in list therefore adds the user's own messages to the two public
        // ones.
        waitFor(() -> list.getCount() == 4);
        assertEquals("积分商城上新啦", ((MessageBean.DataBean) list.getItemAtPosition(0)).getTitle());
        ListView publicOnly = start(XitongGonggaoAct.class, "news_flag", 1).findViewById(R.id.listview);
        waitFor(() -> publicOnly.getCount() == 2);
        login();
        XitongGonggaoAct tz = start(XitongGonggaoAct.class, "news_flag", 1);
        assertEquals("通知", text(tz, R.id.title_name));
        ListView mine = tz.findViewById(R.id.listview);
        waitFor(() -> mine.getCount() == 14);
        // getView(2, null, mine) asks the adapter for a fresh row, so reading its title does not
        // depend on the ListView having laid that row out.
        assertEquals("加息券到账", text(mine.getAdapter().getView(2, null, mine).findViewById(R.id.new_title)));
    }

    @Test
    public void newsOfOneClassAreShown() {
        MessageActivity a = start(MessageActivity.class, "class_id", 1);
        assertEquals("媒体报道", text(a, R.id.title_name));
        SuperRecyclerView list = a.findViewById(R.id.recycler_view);
        // The count shows the data arrived, and the view-holder check shows row 1 is bound. Both
        // are needed before its title can be read.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("油价迎来年内第五次上调", text(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.message_title)));
    }

    @Test
    public void personalMessagesArePagedByTen() throws Exception {
        login();
        // The fragment is hosted in a bare FragmentActivity and added with commitNow, so its view
        // and view holder exist before getViewHolder is called.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        MyNewContent f = MyNewContent.newInstance(1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        PullToRefreshListView pull = f.getViewHolder().pl_listview;
        ListView list = pull.getRefreshableView();
        // The first page gives a count of eleven, one more than the ten messages, and the first
        // message title sits at index 1 rather than 0. After the load-more gesture the count
        // reaches 13, so the second page adds the last two messages.
        waitFor(() -> list.getCount() == 11);
        assertEquals("加息券到账", ((MessageBean.DataBean) list.getItemAtPosition(1)).getTitle());
        // Selecting the last position puts the list at its end, where the upward drag below is
        // read as a request for the next page.
        list.setSelection(10);
        waitFor(() -> true);
        long t = SystemClock.uptimeMillis();
        // A down event at y 400 followed by an up event at y 50 forms an upward drag of 350 px,
        // dispatched straight to the pull view with no move events in between.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 50, 0));
        waitFor(() -> list.getCount() == 13);
    }
}
