/*
 * Chat list row that shows a product card. It picks a received or sent layout by message
 * direction, looks up the image and text views, then fills them from the message's shop
 * attributes, loading the picture with Glide.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

/**
 * 商品信息
 */
public class ShopChatRow extends EaseChatRow {
    ImageView ivHeader;
    TextView tvName, tvNowPrice, tvLastPrice;

    public ShopChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Received messages get the receive layout, and every other direction gets the send
        // layout.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.chat_shop_recv_item : R.layout.chat_shop_send_item, this);
    }

    @Override
    protected void onFindViewById() {
        ivHeader = (ImageView) findViewById(R.id.iv_image);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvNowPrice = (TextView) findViewById(R.id.tv_now_price);
        tvLastPrice = (TextView) findViewById(R.id.tv_last_price);

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }

    @Override
    protected void onSetUpView() {
        // Each missing attribute defaults to an empty string, so the card shows blanks instead of
        // failing.
        String title = message.getStringAttribute("shop_title", "");
        String imagePath = message.getStringAttribute("shop_image", "");
        String nowPrice = message.getStringAttribute("shop_now_price", "");
        String lastPrice = message.getStringAttribute("shop_last_price", "");

        Glide.with(context).load(imagePath).into(ivHeader);
        tvName.setText(title);
        // Each price is prefixed with the fullwidth yen sign, U+FFE5.
        tvNowPrice.setText("\uffe5" + nowPrice);
        tvLastPrice.setText("\uffe5" + lastPrice);
    }


}
