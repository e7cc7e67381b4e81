/*
 * Tests the gesture lock. Turning the switch on leads to LockSetupActivity, where a pattern drawn
 * twice alike is saved, and changing the pattern checks the old one first. Patterns are drawn as
 * touch sequences over the lock view and read back through SPUtil. There "lock" holds the cell
 * digits in order, such as "048", and "shoushi" holds the switch state.
 */
package com.norletra.app.login;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.norletra.app.R;
import com.norletra.app.lock.LockChangeActivity;
import com.norletra.app.lock.LockSetupActivity;
import com.norletra.app.utils.SPUtil;
import com.norletra.app.view.activity.LoginAct;
import com.norletra.app.view.activity.ShouShiAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LockTest extends LoginTestBase {

    /** Drags a finger over the grid cells (0-8, row by row) and lifts it. */
    private static void draw(Activity a, int... cells) {
        View v = a.findViewById(R.id.lock_view);
        // Sends cells.length + 1 events. For 0, 4, 8 that is DOWN on 0, MOVE on 4, MOVE on 8 and
        // UP on 8, because the clamped index repeats the last cell.
        for (int k = 0; k <= cells.length; k++) {
            int c = cells[Math.min(k, cells.length - 1)];
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Cell c lies in column c % 3 and row c / 3, and the point is that cell's centre: cell
            // 5 gives x = 5/6 of the width and y = 3/6 of the height.
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, v.getWidth() * (c % 3 * 2 + 1) / 6f, v.getHeight() * (c / 3 * 2 + 1) / 6f, 0));
        }
    }

    private static Object sp(String key, Object def) {
        // Reads the app's stored preference and gives def when the key is absent.
        return SPUtil.get(RuntimeEnvironment.getApplication(), key, def);
    }

    @Test
    public void switchOnStoresPatternDrawnTwiceAndOffClearsIt() {
        ShouShiAct s = Robolectric.buildActivity(ShouShiAct.class).setup().get();
        assertFalse(((CompoundButton) s.findViewById(R.id.shoushi_kg)).isChecked());
        click(s, R.id.shoushi_kg);
        Intent setup = started();
        assertEquals(LockSetupActivity.class.getName(), setup.getComponent().getClassName());
        LockSetupActivity l = Robolectric.buildActivity(LockSetupActivity.class, setup).setup().get();
        draw(l, 0, 1, 2, 5, 8);
        draw(l, 0, 1, 2);
        assertEquals("两次绘制不一致，请重新绘制", text(l, R.id.lock_hint));
        // After two drawings that differ, nothing is saved under lock.
        assertEquals("", sp("lock", ""));
        draw(l, 0, 4, 8);
        draw(l, 0, 4, 8);
        assertEquals("048", sp("lock", ""));
        assertEquals(true, sp("shoushi", false));
        // The setup screen closes itself once the pattern is stored.
        assertTrue(l.isFinishing());

        ShouShiAct on = Robolectric.buildActivity(ShouShiAct.class).setup().get();
        assertTrue(((CompoundButton) on.findViewById(R.id.shoushi_kg)).isChecked());
        // Turning the switch off again clears both stored values.
        click(on, R.id.shoushi_kg);
        assertEquals("", sp("lock", ""));
        assertEquals(false, sp("shoushi", true));
    }

    @Test
    public void changeAsksForOldPatternFirst() {
        // Stores "048" before the screen opens so the change flow has an old pattern to compare
        // with.
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "lock", "048");
        ShouShiAct s = Robolectric.buildActivity(ShouShiAct.class).setup().get();
        click(s, R.id.shoushi_wangji);
        assertEquals(LoginAct.class.getName(), className());
        click(s, R.id.shoushi_xiugai);
        Intent change = started();
        assertEquals(LockChangeActivity.class.getName(), change.getComponent().getClassName());
        LockChangeActivity l = Robolectric.buildActivity(LockChangeActivity.class, change).setup().get();
        assertEquals("请绘制原手势密码", text(l, R.id.lock_hint));
        // 2, 4, 6 differs from the stored 048, so the hint asks again, and drawing 0, 4, 8 then
        // passes to the new-pattern step.
        draw(l, 2, 4, 6);
        assertEquals("原手势密码错误，请重试", text(l, R.id.lock_hint));
        draw(l, 0, 4, 8);
        assertEquals("请绘制新手势密码", text(l, R.id.lock_hint));
        draw(l, 2, 4, 6);
        draw(l, 2, 4, 6);
        assertEquals("246", sp("lock", ""));
        assertTrue(l.isFinishing());
    }
}
