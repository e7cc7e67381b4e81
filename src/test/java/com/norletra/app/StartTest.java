package com.norletra.app;

import android.content.Intent;
import android.widget.RadioButton;

import com.norletra.app.home.HomeFragment;
import com.norletra.app.view.activity.StartAct;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    /** With no launch advert in the data set, StartAct opens MainActivity, which shows its tab bar on the home tab. */
    @Test
    public void withoutAdvertStartOpensMainOnHomeTab() {
        Db.table("adverts").remove(Db.find("adverts", "advertType", "5"));
        Robolectric.buildActivity(StartAct.class).setup();
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity a = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("我的", ((RadioButton) a.findViewById(R.id.tab_mine)).getText().toString());
        assertTrue(((RadioButton) a.findViewById(R.id.tab_home)).isChecked());
        assertTrue(a.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
    }

    /** With the backend stand-in out of reach, StartAct goes on to MainActivity through onFailed. */
    @Test
    public void withBackendDownStartOpensMain() {
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            Robolectric.buildActivity(StartAct.class).setup();
            assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    /** A tab stored under "home" before MainActivity opens is the one shown. */
    @Test
    public void storedTabIsShown() {
        com.norletra.app.utils.SPUtil.putAndApply(org.robolectric.RuntimeEnvironment.getApplication(), "home", 4);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(((RadioButton) a.findViewById(R.id.tab_cart)).isChecked());
    }
}
