/*
 * Sends one broadcast for each push action and checks that the receiver logs the matching line
 * under the "JPush" tag and starts the push service each time. Every broadcast carries all the
 * extras, so each action must pick the one it logs, such as the registration id "r1" or the
 * notification id 7.
 */
package com.norletra.app.mine2;

import android.content.Intent;

import com.norletra.app.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTest {

    @Test
    public void eachPushActionReachesTheReceiver() {
        String[] actions = {"REGISTRATION", "MESSAGE_RECEIVED", "NOTIFICATION_RECEIVED", "NOTIFICATION_OPENED", "ACTION_RICHPUSH_CALLBACK", "CONNECTION"};
        String[] logged = {"接收Registration Id : r1", "自定义消息: 你好", "通知的ID: 7", "用户点击打开了通知", "RICH PUSH CALLBACK: e1", "connected state change to true"};
        for (int i = 0; i < actions.length; i++) {
            // Logs are cleared per action, so the wait and the check see only this broadcast's
            // lines.
            ShadowLog.clear();
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent." + actions[i])
                    .putExtra("cn.jpush.android.REGISTRATION_ID", "r1").putExtra("cn.jpush.android.MESSAGE", "你好")
                    .putExtra("cn.jpush.android.NOTIFICATION_ID", 7).putExtra("cn.jpush.android.EXTRA", "e1")
                    .putExtra("cn.jpush.android.CONNECTION_CHANGE", true));
            waitFor(() -> !ShadowLog.getLogsForTag("JPush").isEmpty());
            // All lines are joined so a failed check prints the full log as its message.
            String log = ShadowLog.getLogsForTag("JPush").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
            assertTrue(log, log.contains(logged[i]));
            // getNextStartedService takes one started service off the queue, so each action must
            // start its own.
            assertEquals("cn.jpush.android.service.PushService",
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        }
    }
}
