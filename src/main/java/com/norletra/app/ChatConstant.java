/*
 * App-package copy of the shop-chat attribute key and value.
 */
package com.norletra.app;

public class ChatConstant {

    public static final String CHAT_TYPE = "chat_type";
    public static final String SHOP_CHAT = "shop_chat";
}
