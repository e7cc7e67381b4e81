/*
 * Opens the promoted-user list as a logged-in user and checks the first data row, at adapter
 * position 1: a name, a mobile number with its middle four digits masked, and a month-day time. It
 * then expects one more adapter item after scrolling far past the end.
 */
package com.norletra.app.information;

import com.norletra.app.AppTest;
import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.norletra.app.information.ChatTest.text;
import static org.junit.Assert.assertEquals;

public class FriendListTest extends AppTest {

    @Test
    public void promotedUsersArePagedWithMaskedMobiles() throws Exception {
        login();
        EaseUiMainActivity act = Robolectric.setupActivity(EaseUiMainActivity.class);
        SuperRecyclerView list = act.findViewById(R.id.user_recyclerview);
        // Both conditions are needed, because a count of 11 alone does not mean position 1 has a
        // bound view holder yet.
        waitFor(() -> list.getAdapter().getItemCount() == 11 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("初夏", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
        assertEquals("139****0041", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_phone));
        assertEquals("03-20 10:05", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_date));
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }
}
