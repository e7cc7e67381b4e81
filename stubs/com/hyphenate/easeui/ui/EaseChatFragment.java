// Stand-in for the (modified) EaseUI chat screen: the messages of one conversation kept by the EMClient stand-in,
// a text input and a send button. Arguments: userId, chatType (EMMessage.ChatType), send_shop and shop_*.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatConstant;
import com.hyphenate.easeui.DemoHelper;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatShopChatPresenter;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment {
    private static final String[] SHOP_KEYS = {"shop_id", "shop_title", "shop_image", "shop_now_price", "shop_last_price"};
    private EaseChatFragmentHelper chatFragmentHelper;
    private OnMessageListenter messageListener;
    private EaseCustomChatRowProvider provider;
    private String toChatUsername;
    private int chatType;
    private final List<EMMessage> messages = new ArrayList<>();
    private ListView listView;
    private BaseAdapter adapter;

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    public void setOnMessageListener(OnMessageListenter messageListener) {
        this.messageListener = messageListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(getContext());
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(getContext());
        final EditText input = new EditText(getContext());
        input.setHint("请输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        bar.addView(send);
        root.addView(bar);
        send.setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            if (content.length() > 0) {
                input.setText("");
                sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        toChatUsername = args.getString("userId");
        EMMessage.ChatType type = (EMMessage.ChatType) args.getSerializable("chatType");
        // EaseUI reads this argument as an int, but this stub reads an EMMessage.ChatType and
        // stores its ordinal plus one, so a missing argument gives 1.
        chatType = type == null ? 1 : type.ordinal() + 1;
        if (chatFragmentHelper != null)
            provider = chatFragmentHelper.onSetCustomChatRowProvider();
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        // This stub registers no message listener, so incoming messages show only after the next
        // send or when the fragment is rebuilt. EaseUI listens for new messages and loads the
        // history in pages.
        refresh();
        if (savedInstanceState == null && args.getBoolean("send_shop")) {
            EMMessage message = EMMessage.createTxtSendMessage(args.getString("shop_title"), toChatUsername);
            message.setAttribute(ChatConstant.CHAT_TYPE, ChatConstant.SHOP_CHAT);
            for (String key : SHOP_KEYS)
                message.setAttribute(key, args.getString(key));
            sendMessage(message);
        }
    }

    private void sendMessage(EMMessage message) {
        if (chatFragmentHelper != null)
            chatFragmentHelper.onSetMessageAttributes(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        if (messageListener != null)
            messageListener.onListenter(chatType, toChatUsername, message.getBody());
        refresh();
    }

    private void refresh() {
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null)
            messages.addAll(conversation.getAllMessages());
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
    }

    /**
     * Row types: 0 text, 1 shop card (DemoHelper.isShopChat), then the provider's types.
     */
    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2 + (provider == null ? 0 : provider.getCustomChatRowTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            if (provider != null && provider.getCustomChatRowType(message) > 0)
                return provider.getCustomChatRowType(message) + 1;
            return DemoHelper.getInstance().isShopChat(message) ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final EMMessage message = getItem(position);
            int type = getItemViewType(position);
            if (type == 0) {
                TextView text = convertView == null ? new TextView(getContext()) : (TextView) convertView;
                text.setPadding(30, 20, 30, 20);
                text.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
                text.setText(message.getBody());
                convertView = text;
            } else {
                EaseChatRowPresenter presenter = convertView == null ? null : (EaseChatRowPresenter) convertView.getTag();
                if (presenter == null) {
                    presenter = type == 1 ? new EaseChatShopChatPresenter() : provider.getCustomChatRow(message, position, this);
                    convertView = presenter.createChatRow(getContext(), message, position, this);
                    convertView.setTag(presenter);
                }
                presenter.setup(message);
            }
            // The boolean from onMessageBubbleClick is ignored here. In EaseUI it decides whether
            // the default bubble handling still runs. The avatar, chat-details and extend-menu
            // callbacks are never called by this stub.
            convertView.setOnClickListener(v -> {
                if (chatFragmentHelper != null)
                    chatFragmentHelper.onMessageBubbleClick(message);
            });
            convertView.setOnLongClickListener(v -> {
                if (chatFragmentHelper != null)
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                return true;
            });
            return convertView;
        }
    }

    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    public interface OnMessageListenter {
        void onListenter(int chatType, String toChatName, String content);
    }
}
