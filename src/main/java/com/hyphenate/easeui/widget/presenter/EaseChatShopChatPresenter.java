/*
 * Presenter that puts the product-card row into the chat list. It builds a ShopChatRow for each
 * message it is given. On send or receive it runs the base handling first and then prints the
 * message to standard output.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.ShopChatRow;

/**
 * 商品信息
 */
public class EaseChatShopChatPresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new ShopChatRow(cxt, message, position, adapter);
    }

    @Override
    protected void handleReceiveMessage(EMMessage message) {
        // Base handling runs first, and the print only traces the message.
        super.handleReceiveMessage(message);
        System.out.println("EaseChatShopChatPresenter:handleReceiveMessage" + message.toString());
    }

    @Override
    protected void handleSendMessage(EMMessage message) {
        super.handleSendMessage(message);
        System.out.println("EaseChatShopChatPresenter:handleSendMessage" + message.toString());
    }


}
