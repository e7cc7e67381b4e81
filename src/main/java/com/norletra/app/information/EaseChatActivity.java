/*
 * Hosts the chat library's conversation fragment in this activity and passes the launch intent's
 * extras through unchanged as the fragment's arguments. The two static factories build those
 * extras: one for a plain one-to-one chat, and one that also carries product fields. Tapping a
 * message bubble that carries a product id opens the product detail page. Each send reported
 * through the fragment's listener goes to the chat presenter to be saved, together with the
 * signed-in user's IM code.
 */
package com.norletra.app.information;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.RUserInfoBean;
import com.norletra.app.home.activity.ProjectDetailActivity;
import com.norletra.app.presenter.impl.ChatPresenterImpl;
import com.norletra.app.service.SharedInfo;

/**
 * 环信页面聊天页面
 */
public class EaseChatActivity extends BaseActivity {
    /**
     * Created at the start of init, before the message listener is set, so it exists by the time
     * any send is reported.
     */
    private ChatPresenterImpl presenter;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_ease_chat;
    }

    @Override
    public void init() {
        presenter = new ChatPresenterImpl(this);
        EaseChatFragment mEaseChatFragment = new EaseChatFragment();
        // Whatever getIntents put on the intent reaches the fragment only through these arguments.
        mEaseChatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mEaseChatFragment).commit();
        mEaseChatFragment.setChatFragmentHelper(new EaseChatFragment.EaseChatFragmentHelper() {
            @Override
            public void onSetMessageAttributes(EMMessage message) {

            }

            @Override
            public void onEnterToChatDetails() {

            }

            @Override
            public void onAvatarClick(String username) {

            }

            @Override
            public void onAvatarLongClick(String username) {

            }

            @Override
            public boolean onMessageBubbleClick(EMMessage message) {
                // A message without the attribute yields the empty default, so only messages
                // carrying a product id open the detail page.
                String id = message.getStringAttribute("shop_id", "");
                if (!TextUtils.isEmpty(id))
                    startActivity(ProjectDetailActivity.getIntents(EaseChatActivity.this, id));
                // Returns false even after opening the detail page; what the fragment then does
                // with that value is decided inside the library.
                return false;
            }

            @Override
            public void onMessageBubbleLongClick(EMMessage message) {

            }

            @Override
            public boolean onExtendMenuItemClick(int itemId, View view) {
                return false;
            }

            @Override
            public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
                return null;
            }
        });
        mEaseChatFragment.setOnMessageListener(new EaseChatFragment.OnMessageListenter() {
            @Override
            public void onListenter(int chatType, String toCharName, String content) {
                // The receiver id stays an empty string when the stored data or its user info is
                // null; otherwise it is the signed-in user's IM code.
                RUserInfoBean.DataBean dataBean = SharedInfo.getInstance().getUserInfoBean().getData();
                String receiveId = "";
                if (dataBean != null) {
                    RUserInfoBean.DataBean.UserInfoBean userinfo = dataBean.getUserInfo();
                    if (userinfo != null)
                        receiveId = userinfo.getImCode();
                }
                presenter.saveChatData(chatType, content, toCharName, receiveId);
            }
        });
    }

    @Override
    public void requestData() {

    }

    /**
     * Builds a one-to-one chat intent that carries both the partner id and a display name.
     */
    public static Intent getIntents(Context context, String userId, String userName) {
        Intent intent = new Intent(context, EaseChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        intent.putExtra("chatType", EMMessage.ChatType.Chat);
        return intent;
    }

    /**
     * The partner goes under the "userId" key and no "userName" extra is set. The send_shop flag
     * and the shop_ fields carry the product, and shop_id uses the same key name as the attribute
     * read on bubble clicks.
     */
    public static Intent getIntents(Context context, String userName, boolean isSendShop, String id, String title, String imagePath, String shopPrice, String markPrice) {
        Intent intent = new Intent(context, EaseChatActivity.class);
        intent.putExtra("userId", userName);
        intent.putExtra("chatType", EMMessage.ChatType.Chat);
        intent.putExtra("send_shop", isSendShop);
        intent.putExtra("shop_id", id);
        intent.putExtra("shop_title", title);
        intent.putExtra("shop_image", imagePath);
        intent.putExtra("shop_now_price", shopPrice);
        intent.putExtra("shop_last_price", markPrice);
        return intent;
    }
}
