// Stand-in for the EaseUI kit: supplies rows for message kinds the chat list does not draw itself.
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public interface EaseCustomChatRowProvider {
    int getCustomChatRowTypeCount();

    /**
     * 1..getCustomChatRowTypeCount() for a message this provider draws, 0 otherwise.
     */
    int getCustomChatRowType(EMMessage message);

    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
