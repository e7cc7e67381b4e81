/*
 * Lists the signed-in user's oil cards and returns the tapped card to the caller. onCreate sets up
 * a list backed by mList and requests the cards, and the listener replaces mList with the reply
 * and toggles the empty view. Tapping a row puts the card's name, number, image URL, id and type
 * into a result intent with RESULT_OK and finishes. The caller should therefore start this screen
 * for a result; back finishes without setting one.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.OidCardStraightBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的油卡：点击一张油卡，把它交回充值页面
 */
public class MyOilCardListAct extends AppCompatActivity {
    /**
     * The adapter reads this same list, so it is changed in place and the adapter notified rather
     * than being replaced.
     */
    private List<OidCardStraightBean.DataBean.MemberOilBean> mList = new ArrayList<>();
    private SuperBaseAdapter<OidCardStraightBean.DataBean.MemberOilBean> adapter;
    /**
     * Empty-state view, shown only when a successful reply contains no cards.
     */
    private View llNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_card_list);
        ((TextView) findViewById(R.id.title_name)).setText("我的油卡");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llNoData = findViewById(R.id.ll_no_data);
        SuperRecyclerView rcyview = findViewById(R.id.recycler_view);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and paging are off, so the list loads once per screen.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        adapter = new SuperBaseAdapter<OidCardStraightBean.DataBean.MemberOilBean>(this, mList) {
            @Override
            protected void convert(BaseViewHolder holder, final OidCardStraightBean.DataBean.MemberOilBean item, int position) {
                holder.setText(R.id.oidcard_name, item.getName());
                holder.setText(R.id.oidcard_num, item.getCardno());
                // Falls back to a local image if the card picture fails to load.
                GlideApp.with(MyOilCardListAct.this).load(item.getPic()).error(R.mipmap.shiyou2).into((ImageView) holder.getView(R.id.oid_icon));
                // The listener is set on every bind, replacing one left on a recycled row by an
                // earlier item.
                holder.setOnClickListener(R.id.item_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("name", item.getName());
                        intent.putExtra("num", item.getCardno());
                        intent.putExtra("imgUrl", item.getPic());
                        intent.putExtra("oilId", item.getId());
                        intent.putExtra("oilType", item.getType());
                        // The caller reads the extras name, num, imgUrl, oilId and oilType;
                        // renaming any of them breaks the hand-off.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, OidCardStraightBean.DataBean.MemberOilBean item) {
                return R.layout.item_my_oil_card;
            }
        };
        rcyview.setAdapter(adapter);
        callHttp();
    }

    private void callHttp() {
        // With no cached user no request is sent and a login-expired toast appears, so the list
        // stays empty.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/index/oil", RequestMethod.POST);
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("登录超时，请重新登录");
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 200) {
                // The whole reply is parsed by Gson into the bean instead of reading fields from
                // the JSONObject.
                OidCardStraightBean bean = new Gson().fromJson(jsonObject.toString(), OidCardStraightBean.class);
                // Cleared before addAll so a later reply replaces the list rather than appending
                // to it.
                mList.clear();
                mList.addAll(bean.getData().getMember_oil());
                // For example, a reply with zero cards shows the empty view, and one with three
                // cards hides it.
                llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                // Error text here comes from the key message.
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
