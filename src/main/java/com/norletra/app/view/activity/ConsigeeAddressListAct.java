/*
 * Shows the user's consignee addresses, fetched from a server by page, and lets the user set a
 * default, edit, delete or add one. Every request goes through one shared listener, and the
 * request code picks the handling: 0 fills the list, while 1 (set default) and 2 (delete) reset to
 * page 1 and reload. Each onResume re-reads the is_order extra, queues a list load and builds a
 * new adapter and new listeners. When is_order is true, tapping a row sets it as default and
 * closes the screen with RESULT_OK.
 */
package com.norletra.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.ConsigeeAddressListInfo;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.library.PullToRefreshBase;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.norletra.app.view.adapter.ConsigeeAddressAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ConsigeeAddressListAct extends AppCompatActivity implements ConsigeeAddressAdapter.SetDefaultInte, ConsigeeAddressAdapter.EditInte, ConsigeeAddressAdapter.DeleteInte {

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.new_address)
    TextView new_address;
    /**
     * Read from the launching intent's is_order extra on every onResume. When true, a row tap
     * selects that address and finishes the screen.
     */
    private boolean is_order = false;
    Unbinder unbinder;
    SharedInfo sharedInfo = SharedInfo.getInstance();
    private ConsigeeAddressListInfo info = new ConsigeeAddressListInfo();
    /**
     * Rows gathered across responses. The positions passed in by the adapter callbacks index into
     * this list.
     */
    List<ConsigeeAddressListInfo.DataBean.AddressListBean> list = new ArrayList<>();
    /**
     * Request code for the list query, which callHttp always sets to 0.
     */
    int what;
    /**
     * Sent as nowpage. Every assignment in this class sets it to 1.
     */
    int page = 1;
    /**
     * Passed as the last argument to CallServer for list loads. It starts true, and the first
     * pull-down sets it to false for the rest of the activity's life.
     */
    boolean isLoading = true;
    private ConsigeeAddressAdapter adapter;
    private int callhttp_flag;

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("收货地址列表", jsonObject.toString());
            // This API signals success with code 200 in the body. Any other code shows the message
            // field instead.
            if (jsonObject.optInt("code") == 200) {
                Gson gson = new Gson();
                switch (what) {
                    case 0:
                        info = gson.fromJson(jsonObject.toString(), ConsigeeAddressListInfo.class);
                        //初始页等于1的时候 直接填充
                        if (page == 1) {
                            // On page 1 the list is replaced, not merged. For example, 3 cached
                            // rows and a response of 2 leave 2 rows. Later pages append only
                            // non-empty results.
                            list.clear();
                            list.addAll(info.getData().getAddressList());
                        } else {
                            if (info.getData().getAddressList().size() > 0) {
                                list.addAll(info.getData().getAddressList());
                            }
                        }
                        if (list.size()==0){
                            AppTools.toast("您还未添加收货地址 先添加哦");
                        }
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                        // Ends the pull-to-refresh indicator. The error and failure branches also
                        // do this for request code 0, so the indicator never stays stuck after a
                        // list load.
                        plListview.onRefreshComplete();
                        break;
                    // After a delete succeeds, the server's msg is shown and page 1 is reloaded,
                    // so the positions in list match the server again.
                    case 2:
                        callhttp_flag=2;
                        AppTools.toast(jsonObject.optString("msg"));
                        page=1;
                        callHttp();
                        break;

                    // After setting a default, page 1 is reloaded so the rows reflect the server's
                    // new default.
                    case 1:
                        page=1;
                        callHttp();
                        break;
                }
            } else {
                AppTools.toast(jsonObject.optString("message"));
                // Only list loads stop the refresh indicator. Set-default and delete requests
                // never started it.
                if (what == 0) plListview.onRefreshComplete();


            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络请求失败");
            if (what == 0) plListview.onRefreshComplete();

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consigee_address_list);
        unbinder = ButterKnife.bind(this);
        titleName.setText("我的收货地址");
    }

    @Override
    protected void onResume() {
        super.onResume();
        is_order = getIntent().getBooleanExtra("is_order", false);
        callHttp();
        initData();
        initEvent();
    }

    private void initData() {
        // A new adapter is created on every onResume. initEvent then re-registers this activity as
        // its set-default, edit and delete callback.
        adapter = new ConsigeeAddressAdapter(this);
        plListview.setAdapter(adapter);
        // Only pull-from-start is enabled, so onPullUpToRefresh is never reached and paging beyond
        // page 1 does not happen from the list.
        plListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

    }

    private void callHttp() {
        what = 0;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/api/queryUserAddressList", RequestMethod.POST);
        request.add("nowpage", page);
        // Request code 0 routes the response to the list-filling branch of objectListener.
        CallServer.getRequestInstance().add(this, what, request, objectListener, true, isLoading);
    }

    private void initEvent() {
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(ConsigeeAddressListAct.this);
            }
        });
        adapter.setSetDefaultInte(this);
        adapter.setEditInte(this);
        adapter.setDeleteInte(this);
        plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (is_order) {
                    // The click position is shifted down by one before indexing list, so row
                    // position 1 maps to list element 0.
                    callSetDefault(position - 1);
                    Intent it = new Intent();
                    // The result is set and the screen finishes right after the set-default
                    // request is queued, without waiting for its response.
                    setResult(Activity.RESULT_OK, it);
                    finish();
                }
            }
        });
        new_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                // Opens AddAddressAct with add_addr_flag 1. On return, onResume reloads the list,
                // which picks up any new address.
                it.putExtra("add_addr_flag", 1);
                ActivityUtils.push(ConsigeeAddressListAct.this, AddAddressAct.class, it);
            }
        });
    }

    @Override
    public void setDefault(int position, ImageView default_icon) {
        callSetDefault(position);
    }

    private void callSetDefault(int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/api/defaultAddress", RequestMethod.POST);
        // Sends the addressId of list[position] with request code 1, which triggers a reload on
        // success.
        request.add("addressId", list.get(position).getAddressId());
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    @Override
    public void edit(int position) {
        Intent it = new Intent(this, AddAddressAct.class);
        it.putExtra("addressInfo", list.get(position));
        it.putExtra("address_edit_flag", 1);
        // Passes the address bean and address_edit_flag 1. The result comes back under
        // ADDRESS_CODE to onActivityResult.
        startActivityForResult(it, ADDRESS_CODE);
    }

    @Override
    public void delete(int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/api/delAddress", RequestMethod.POST);
        // Request code 2 makes the listener show the server's message and reload page 1 on
        // success.
        request.add("addressId", list.get(position).getAddressId());
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
    }

    public static final int ADDRESS_CODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADDRESS_CODE:
                // Only result code 101 from the edit screen triggers a reload here. onResume also
                // runs after this on return.
                if (resultCode==101){
                    callHttp();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view fields bound in onCreate.
        unbinder.unbind();
    }
}
