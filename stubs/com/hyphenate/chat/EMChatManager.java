// Stand-in for the Hyphenate IM SDK: the signed-in user's conversations, kept in memory.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();

    public Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().currentUser;
        Map<String, EMConversation> conversations = store.get(user);
        if (conversations == null) {
            conversations = new HashMap<>();
            store.put(user, conversations);
        }
        return conversations;
    }

    /**
     * Null while no message has been sent to username.
     */
    public EMConversation getConversation(String username) {
        return getAllConversations().get(username);
    }

    public void sendMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.to);
        if (conversation == null) {
            conversation = new EMConversation(message.to);
            getAllConversations().put(message.to, conversation);
        }
        conversation.messages.add(message);
    }
}
