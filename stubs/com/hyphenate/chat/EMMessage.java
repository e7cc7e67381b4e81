// Stand-in for the Hyphenate IM SDK: a text message with string attributes. With no network every message is one
// this device sent.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Direct {SEND, RECEIVE}

    public enum ChatType {Chat}

    final String to;
    private final String body;
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(String to, String body) {
        this.to = to;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(username, content);
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        String value = attributes.get(key);
        return value == null ? defaultValue : value;
    }

    public Direct direct() {
        return Direct.SEND;
    }

    /**
     * The peer of the conversation.
     */
    public String getUserName() {
        return to;
    }

    public String getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    @Override
    public String toString() {
        return "msg{to:" + to + ", body:" + body + ", attributes:" + attributes + "}";
    }
}
