/*
 * System message list for one news_flag. The factory stores the flag in the arguments, and
 * onCreateView reads it back. The page is titled 通知 for flag 1 and 公告 otherwise, a MyNewAdapter
 * over mList is attached, and the messages are requested at once. The request posts token and
 * news_flag. On code 200 mList is replaced by the parsed MessageBean data; otherwise msg is
 * toasted. The back button calls ActivityUtils.pop on the host activity.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.MessageBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.MyNewAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

/**
 * 系统消息：news_flag 1 通知，2 公告
 */
public class MyXitongXiaoFrg extends SupportFragment {

    /**
     * Read from the arguments on each view creation, then used by the title, the adapter and the
     * request.
     */
    private int news_flag;
    private List<MessageBean.DataBean> mList = new ArrayList<>();
    private MyNewAdapter mAdapter;

    /**
     * Keeping the flag in the arguments lets it survive fragment recreation, because onCreateView
     * reads it from there each time.
     */
    public static MyXitongXiaoFrg newInstance(int news_flag) {
        MyXitongXiaoFrg fragment = new MyXitongXiaoFrg();
        Bundle args = new Bundle();
        args.putInt("news_flag", news_flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.title_list, container, false);
        // The fragment must be created through newInstance so that the arguments exist here.
        news_flag = getArguments().getInt("news_flag");
        ((TextView) view.findViewById(R.id.title_name)).setText(news_flag == 1 ? "通知" : "公告");
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
        // The adapter is created before callHttp so the response always has an adapter to refresh.
        mAdapter = new MyNewAdapter(getActivity(), mList, news_flag);
        ((ListView) view.findViewById(R.id.listview)).setAdapter(mAdapter);
        // Each view creation fetches again. Because mList is cleared on success, earlier rows are
        // replaced, not duplicated.
        callHttp();
        return view;
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_Xitong_Message, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // The same flag that picked the title and adapter selects which messages the server
        // returns.
        request.add("news_flag", news_flag);
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                if (jsonObject.optInt("code") == 200) {
                    mList.clear();
                    mList.addAll(new Gson().fromJson(jsonObject.toString(), MessageBean.class).getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    AppTools.toast(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            }
        }, true, true);
    }
}
