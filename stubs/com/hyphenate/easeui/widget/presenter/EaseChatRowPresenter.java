// Stand-in for the EaseUI kit: creates one chat list row and sets it up for each message shown in it.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseChatRowPresenter {
    private EaseChatRow chatRow;

    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        chatRow = onCreateChatRow(cxt, message, position, adapter);
        return chatRow;
    }

    public void setup(EMMessage message) {
        chatRow.setUpView(message);
        if (message.direct() == EMMessage.Direct.SEND)
            handleSendMessage(message);
        else
            handleReceiveMessage(message);
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    protected void handleSendMessage(EMMessage message) {
    }

    protected void handleReceiveMessage(EMMessage message) {
    }
}
