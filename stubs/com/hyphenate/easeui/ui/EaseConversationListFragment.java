// Stand-in for the EaseUI conversation list: the signed-in user's conversations kept by the EMClient stand-in,
// newest first, each with its peer and last message.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EaseConversationListFragment extends Fragment {
    private EaseConversationListItemClickListener listItemClickListener;
    private final List<EMConversation> conversations = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        ListView listView = new ListView(getContext());
        TextView empty = new TextView(getContext());
        empty.setText("暂无消息");
        empty.setGravity(Gravity.CENTER);
        root.addView(listView);
        root.addView(empty);
        listView.setEmptyView(empty);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listItemClickListener != null)
                listItemClickListener.onListItemClicked(conversations.get(position));
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            refresh();
    }

    private void refresh() {
        conversations.clear();
        rows.clear();
        conversations.addAll(EMClient.getInstance().chatManager().getAllConversations().values());
        // EaseUI leaves out conversations that have no messages before sorting. This stub sorts
        // every conversation and reads each one's last message, even when a conversation has none.
        Collections.sort(conversations, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        for (EMConversation conversation : conversations)
            rows.add(conversation.conversationId() + "\n" + conversation.getLastMessage().getBody());
        adapter.notifyDataSetChanged();
    }

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }
}
