package com.norletra.app;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.norletra.app.home.HomeFragment;
import com.norletra.app.view.activity.StartAct;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    private static Intent next(Activity a) {
        final Intent[] next = new Intent[1];
        waitFor(() -> {
            do {
                next[0] = shadowOf(a).getNextStartedActivity();
            } while (next[0] != null && next[0].getComponent() == null); // past the permission request
            return next[0] != null;
        });
        return next[0];
    }

    /** With no launch advert in the data set, StartAct opens MainActivity, which shows its tab bar on the home tab. */
    @Test
    public void withoutAdvertStartOpensMainOnHomeTab() {
        Db.table("adverts").remove(Db.find("adverts", "advertType", "5"));
        Intent main = next(Robolectric.buildActivity(StartAct.class).setup().get());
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
            assertEquals(MainActivity.class.getName(), next(Robolectric.buildActivity(StartAct.class).setup().get()).getComponent().getClassName());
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
