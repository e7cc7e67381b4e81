/*
 * Checks, with no login done, that the direct recharge screen shows a login-timeout toast during
 * setup, and that the address list shows a please-log-in toast once its loading has run.
 */
package com.norletra.app.oil;

import android.content.Intent;

import com.norletra.app.AppTest;
import com.norletra.app.view.activity.ConsigeeAddressListAct;
import com.norletra.app.view.activity.OilCardStraightAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class LoggedOutTest extends AppTest {

    @Test
    public void theScreensTurnAwayAUserWhoIsNotLoggedIn() {
        Robolectric.buildActivity(OilCardStraightAct.class, new Intent()).setup();
        assertEquals("登录超时，请重新登录", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(ConsigeeAddressListAct.class, new Intent()).setup();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
