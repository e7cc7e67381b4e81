/*
 * Process-wide singleton that tells shop-item messages apart by reading the chat type attribute
 * named in ChatConstant.
 */
package com.hyphenate.easeui;

import android.util.Log;

import com.hyphenate.chat.EMMessage;

public class DemoHelper {

    private static final DemoHelper ourInstance = new DemoHelper();

    public static DemoHelper getInstance() {
        return ourInstance;
    }

    private DemoHelper() {
    }

    /**
     * 是否是商品ext
     */
    public boolean isShopChat(EMMessage emMessage) {
        // A missing attribute gives null, so messages without it are never shop chats.
        String TYPE = emMessage.getStringAttribute(ChatConstant.CHAT_TYPE, null);
        Log.e("at22", TYPE + "");
        if (TYPE != null && TYPE.equals(ChatConstant.SHOP_CHAT)) {
            return true;
        }
        return false;
    }

}
