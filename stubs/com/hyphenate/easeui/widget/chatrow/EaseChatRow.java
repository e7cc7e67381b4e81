// Stand-in for the EaseUI kit: base of a chat list row; subclasses inflate, find and fill their views.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    protected Context context;
    protected EMMessage message;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        inflater = LayoutInflater.from(context);
        onInflateView();
        onFindViewById();
    }

    /**
     * Sending completes at once in this stand-in, so the row is updated right after it is set up.
     */
    public void setUpView(EMMessage message) {
        this.message = message;
        onSetUpView();
        onViewUpdate(message);
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onViewUpdate(EMMessage msg);

    protected abstract void onSetUpView();
}
