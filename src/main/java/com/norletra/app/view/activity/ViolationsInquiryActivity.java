/*
 * Shows traffic-violation records as plain text rows. onCreate attaches an ArrayAdapter over mList
 * and sends one POST with no parameters. The listener turns each record in the response's data
 * array into a two-line string and refreshes the list, showing the empty-state view when there are
 * no rows. This screen has no paging and no refresh.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 违章查询：列出当前用户车辆的违章记录
 */
public class ViolationsInquiryActivity extends AppCompatActivity {
    /**
     * The ArrayAdapter holds this list directly, so the list is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<String> mList = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_list);
        ((TextView) findViewById(R.id.title_name)).setText("违章查询");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ArrayAdapter<>(this, R.layout.item_text_view, mList);
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/wz_lists", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 200) {
                JSONArray data = jsonObject.optJSONArray("data");
                mList.clear();
                // A missing data array yields no rows. The list is cleared first so that a
                // repeated response does not double the rows.
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject wz = data.optJSONObject(i);
                    // Each row has the plate and the violation text on its first line. The second
                    // line has the place, the fine, the points deducted and the time. Missing
                    // fields become empty strings through optString. Example: money "200" and
                    // score "3" put the fine 200 and the 3 points into the second line.
                    mList.add(wz.optString("car_no") + "  " + wz.optString("content") + "\n" + wz.optString("address") + "  罚款" + wz.optString("money")
                            + "元  扣" + wz.optString("score") + "分  " + wz.optString("time"));
                }
                // The empty-state view is looked up on each response because no field holds it.
                findViewById(R.id.ll_no_data).setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                AppTools.toast(jsonObject.optString("msg"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure shows a fixed network-error message instead of the exception text, and the
            // list keeps its previous contents.
            AppTools.toast("网络异常");
        }
    };
}
