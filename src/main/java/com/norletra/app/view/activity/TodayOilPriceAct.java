/*
 * Lists today's fuel prices for one province in a vertical list and lets the user pick another
 * province. The starting name comes from the intent's city extra and is sent as the province
 * parameter. A successful reply replaces the list contents, stamps the current device time as the
 * update time and refreshes the adapter. Tapping the city label opens a single-column picker over
 * the bundled province list, and a choice updates the label and re-queries. The response handler
 * changes mList in place, so the adapter created in initRecycler sees the new rows.
 */
package com.norletra.app.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.JsonBean;
import com.norletra.app.bean.TodayOildayBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.CityAndGradeDataUtil;
import com.norletra.app.view.adapter.TodayOilPriceAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TodayOilPriceAct extends AppCompatActivity {


    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.current_time)
    TextView current_time;
    @BindView(R.id.city)
    TextView current_city;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    /**
     * The adapter holds this same list. It is cleared and refilled, never replaced, so the adapter
     * keeps pointing at it.
     */
    List<TodayOildayBean.DataBean> mList = new ArrayList<>();
    private TodayOilPriceAdapter adapter;
    /**
     * Sent as the province parameter. It stays a single space if the intent branch never runs.
     */
    private String city = " ";
    private ArrayList<JsonBean> provinceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_oil_price);
        ButterKnife.bind(this);
        titleName.setText("今日油价");
        if (getIntent() != null) {
            city = getIntent().getStringExtra("city");
            current_city.setText(city);
        }
        // Province entries feed the picker, and the picked index is looked up in this list.
        provinceList = (ArrayList<JsonBean>) CityAndGradeDataUtil.getProvinceList(this);
        callHttp();
        // The adapter is created here, and onSucceed calls notifyDataSetChanged on it.
        initRecycler();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/find/oil_city", RequestMethod.POST);
        request.add("province",city);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("今日油价", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {

                case 0:
                    // This endpoint signals success with 200. Any other code shows the server
                    // message instead.
                    if (jsonObject.optInt("code") == 200) {
                        TodayOildayBean bean = gson.fromJson(jsonObject.toString(), TodayOildayBean.class);
                        // The time shown is the device clock when the reply arrived, converted to
                        // seconds before formatting; for example, 12,345 ms becomes 12 s.
                        current_time.setText("更新时间："+AppTools.timestampTotime(System.currentTimeMillis() / 1000
                                ,"yyyy/MM/dd HH:mm"));
                        // Clearing before addAll makes each reply replace the rows instead of
                        // appending to them.
                        mList.clear();
                        mList.addAll(bean.getData());
                        adapter.notifyDataSetChanged();

                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // On success the list is reloaded before the server message is shown.
                    if (jsonObject.optInt("code") == 200) {
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));

                    }
                    else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to toString when the exception has no message, so the toast still has
            // text.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };


    private void initRecycler() {
        adapter = new TodayOilPriceAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are off, so the list changes only through callHttp.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.city:
                selctCity();
                break;
        }
    }

    private void selctCity() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Only the first column is used, since setPicker receives a single list.
                        String select_city = provinceList.get(options1).getPickerViewText();
                        // Example: a picked name containing 省 is sent without 省, and a name
                        // containing 市 is sent without 市. Each replace starts from the full picked
                        // name, while the label keeps the name as picked.
                        city = select_city;
                        if (select_city.contains("省")) {
                            city = select_city.replace("省", "");
                        }
                        if (select_city.contains("市")) {
                            city = select_city.replace("市", "");
                        }
                        current_city.setText(select_city);
                        // Re-queries with the new province, and the reply replaces the list
                        // through onSucceed.
                        callHttp();
                    }
                }).setTitleText("").setDividerColor(Color.BLACK)
                .setCancelColor(ContextCompat.getColor(this, R.color.zhuti_org))
                .setSubmitColor(ContextCompat.getColor(this, R.color.zhuti_org))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        // The picker's options come straight from provinceList, so options1 indexes the same list
        // used in the callback.
        pvOptions.setPicker(provinceList);
        pvOptions.show();
    }
}
