/*
 * Attribute key and value that mark a message as a shop-item chat.
 */
package com.hyphenate.easeui;

public class ChatConstant {

    public static final String CHAT_TYPE = "chat_type";
    public static final String SHOP_CHAT = "shop_chat";
}
