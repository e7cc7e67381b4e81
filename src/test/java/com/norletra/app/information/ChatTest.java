/*
 * Drives the chat screens under Robolectric against the Db store. One test sends a text to the
 * customer-service account and follows it into the stored messages, the chat's own list and the
 * conversation list on the main screen. The other opens a chat that carries a shop card, then
 * checks the card's prices and where a click on it leads. The static find and text helpers read
 * the views here and are imported by the other tests in this package.
 */
package com.norletra.app.information;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.easeui.widget.chatrow.ShopChatRow;
import com.norletra.app.AppTest;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.home.activity.ProjectDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTest {

    @Test
    public void textToServiceIsSavedAndListedInConversations() throws Exception {
        login();
        // The chat partner is the serverId of hospital 1, so the expectations follow whatever that
        // seeded record holds.
        String serverId = Db.find("hospitals", "id", 1).get("serverId").getAsString();
        EaseChatActivity chat = Robolectric.buildActivity(EaseChatActivity.class,
                EaseChatActivity.getIntents(RuntimeEnvironment.application, serverId, "在线客服")).setup().get();
        View root = chat.findViewById(R.id.fl_container);
        find(root, EditText.class).setText("请问玻尿酸多少钱");
        // The first Button in depth-first order is taken as the send button, so a layout that
        // places another Button earlier would receive this click instead.
        find(root, Button.class).performClick();
        // The message is written asynchronously, so the query repeats until a message addressed to
        // serverId exists before element 0 is read.
        waitFor(() -> !Db.where("chat_messages", "toChatName", serverId).isEmpty());
        JsonObject saved = Db.where("chat_messages", "toChatName", serverId).get(0);
        assertEquals("请问玻尿酸多少钱", saved.get("content").getAsString());
        assertEquals("13800000001", saved.get("receiveId").getAsString());
        ListView messages = find(root, ListView.class);
        // Passing null as convertView makes the adapter inflate a fresh row for position 0 instead
        // of reusing one.
        assertEquals("请问玻尿酸多少钱", ((TextView) messages.getAdapter().getView(0, null, messages)).getText().toString());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_message).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("main_tab_2") != null);
        ListView conversations = find(main.getSupportFragmentManager().findFragmentByTag("main_tab_2").getView(), ListView.class);
        // A conversation item is the partner id, a newline, then the last message text.
        assertEquals(serverId + "\n请问玻尿酸多少钱", conversations.getItemAtPosition(0));
        shadowOf(conversations).performItemClick(0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EaseChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(serverId, next.getStringExtra("userId"));
    }

    @Test
    public void shopCardIsDrawnWithPricesAndOpensProject() throws Exception {
        login();
        EaseChatActivity chat = Robolectric.buildActivity(EaseChatActivity.class, EaseChatActivity.getIntents(RuntimeEnvironment.application,
                "kf_shop", true, "7", "玻尿酸填充", "http://203.0.113.10/files/red.png", "980", "1280")).setup().get();
        ListView messages = find(chat.findViewById(R.id.fl_container), ListView.class);
        ShopChatRow row = (ShopChatRow) messages.getAdapter().getView(0, null, messages);
        assertEquals("玻尿酸填充", text(row, com.hyphenate.easeui.R.id.tv_name));
        // Both prices are shown as the bare number preceded by the U+FFE5 sign.
        assertEquals("\uffe5980", text(row, com.hyphenate.easeui.R.id.tv_now_price));
        assertEquals("\uffe51280", text(row, com.hyphenate.easeui.R.id.tv_last_price));
        row.performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("proId"));
    }

    /**
     * Casts straight to TextView, so an absent id gives a NullPointerException and an id on
     * another view type gives a ClassCastException.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return (T) v;
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views, so no
        // non-group is ever cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
