/*
 * Opens two account screens with no login and expects each of them to toast 请先登录.
 */
package com.norletra.app.lend;

import com.norletra.app.AppTest;
import com.norletra.app.view.activity.MyAccountAct;
import com.norletra.app.view.activity.TiXianAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoggedOutTest extends AppTest {

    @Test
    public void theAccountScreensAskForALogin() {
        Robolectric.buildActivity(MyAccountAct.class).setup();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast makes the second wait need a new toast from TiXianAct, instead of
        // passing on the one MyAccountAct left.
        ShadowToast.reset();
        Robolectric.buildActivity(TiXianAct.class).setup();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
