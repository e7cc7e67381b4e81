/*
 * Opens the tab hosts and checks that each list fills to its expected row count, and that the sign
 * button on the my tab starts SignAct. A second test follows FindFrgAct's permission request: the
 * location permissions are granted only after the host asks, and the request result is then handed
 * back to the activity.
 */
package com.norletra.app.viewtabs;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;

import com.norletra.app.AppTest;
import com.norletra.app.R;
import com.norletra.app.view.activity.FindFrgAct;
import com.norletra.app.view.activity.FuliFragAct;
import com.norletra.app.view.activity.HomeFrag2Act;
import com.norletra.app.view.activity.MyFragmentAct;
import com.norletra.app.view.activity.ShopFragAct;
import com.norletra.app.view.activity.SignAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Each view/ tab opens in its one-line host (as -Dscreen opens it) with the stand-in's data. */
@Config(qualifiers = "h2000dp")
public class ViewHostsTest extends AppTest {

    private static int rows(Activity a) {
        RecyclerView v = a.findViewById(R.id.rcyview);
        // Returns -1 rather than throwing while the list or its adapter is not there yet, so
        // waitFor can keep testing.
        return v == null || v.getAdapter() == null ? -1 : v.getAdapter().getItemCount();
    }

    @Test
    public void eachTabOpensInItsHost() {
        // Both location permissions are granted before any host is built, so the find host starts
        // with location already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = Robolectric.buildActivity(HomeFrag2Act.class).setup().get();
        Activity find = Robolectric.buildActivity(FindFrgAct.class).setup().get();
        Activity fuli = Robolectric.buildActivity(FuliFragAct.class).setup().get();
        Activity shop = Robolectric.buildActivity(ShopFragAct.class).setup().get();
        // The four hosts load at the same time, so one condition waits for every expected row
        // count.
        waitFor(() -> rows(home) == 12 && rows(find) == 18 && rows(fuli) == 17 && rows(shop) == 12);
        Activity my = Robolectric.buildActivity(MyFragmentAct.class).setup().get();
        // The sign button works without waiting for data and must start SignAct.
        my.findViewById(R.id.sign_btn).performClick();
        assertEquals(SignAct.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void findFillsOnceLocationIsGrantedAtTheFirstStart() {
        FindFrgAct find = Robolectric.buildActivity(FindFrgAct.class).setup().get();
        // Without a prior grant the find host asks for permissions at start; that request supplies
        // the code and names to answer with.
        ShadowActivity.PermissionsRequest asked = shadowOf(find).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // One granted result is given for each requested permission, two here, before the result
        // is handed back, and the list must then fill.
        find.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> rows(find) == 18);
    }
}
