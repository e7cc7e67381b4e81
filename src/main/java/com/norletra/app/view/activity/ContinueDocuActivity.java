/*
 * Lets the user pick one entry from each of two server-fetched lists, enter a points value and a
 * round count, and submit them. Tapping either selector row sets type to 1 or 2 and requests
 * member_list with that type. On request code 0, the shared listener replaces list and opens a
 * wheel picker for the current type. Request code 1 handles the submit. confirmWith checks that
 * both picks and both text fields are filled before posting. A successful submit opens
 * ContinueDocuRecordAct.
 */
package com.norletra.app.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.GengdanBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ContinueDocuActivity extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.select_zhuanjia_view)
    LinearLayout selectZhuanjiaView;
    @BindView(R.id.select_zhuanjia_txt)
    TextView selectZhuanjiaTxt;
    @BindView(R.id.wanfa_view)
    LinearLayout wanfaView;
    @BindView(R.id.wanfa_txt)
    TextView wanfaTxt;
    @BindView(R.id.select_icon1)
    ImageView select_icon1;
    @BindView(R.id.select_icon2)
    ImageView select_icon2;
    @BindView(R.id.jifen_view)
    LinearLayout jifenView;
    @BindView(R.id.jifen_txt)
    EditText jifenTxt;
    @BindView(R.id.lunshu_view)
    LinearLayout lunshuView;
    @BindView(R.id.lunshu_txt)
    EditText lunshuTxt;
    @BindView(R.id.confirm_btn)
    TextView confirm_btn;

    private List<GengdanBean.DataBean> list = new ArrayList<>();
    /**
     * Which list the last member_list request asked for (1 or 2). It is read when the code 0
     * response arrives, to choose which picker to build.
     */
    int type;
    /**
     * Stays -1 until an entry is picked from the type 1 picker. confirmWith refuses to submit
     * while it is -1.
     */
    private int id = -1;
    /**
     * The type string of the entry picked from the type 2 picker. While it is null or empty, the
     * submit is blocked.
     */
    private String wanfaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue_docu);
        ButterKnife.bind(this);
        titleName.setText("连续跟单");
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("跟单记录");
        selectIcon();
    }

    /**
     * ButterKnife routes clicks on all five views here, and the handler dispatches on view id.
     */
    @OnClick({R.id.ic_back, R.id.select_zhuanjia_view, R.id.wanfa_view, R.id.confirm_btn, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.select_zhuanjia_view:
                type = 1;
                callHttp(type);
                break;
            case R.id.wanfa_view:
                type = 2;
                callHttp(type);
                break;
            case R.id.confirm_btn:
                confirmWith();
                break;
            case R.id.finish_btn:
                ActivityUtils.push(this, ContinueDocuRecordAct.class);
                break;
        }
    }

    //跟投下单
    private void confirmWith() {
        // Checks run in order, so only the first missing input is reported in the toast.
        if (id == -1) {
            AppTools.toast("请选择专家");
        } else if (StringUtil.isEmpty(wanfaType)) {
            AppTools.toast("请选择玩法");
        } else if (StringUtil.isEmpty(jifenTxt.getText().toString().trim())) {
            AppTools.toast("请输入要跟投的积分");
        } else if (StringUtil.isEmpty(lunshuTxt.getText().toString().trim())) {
            AppTools.toast("请输入跟投的轮数");
        } else {
            // Sends the token, the picked id and type, and the trimmed points and round text as
            // typed, without parsing. Request code 1 sends the reply to the submit branch.
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/plan/with", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("id", id);
            request.add("type", wanfaType);
            request.add("value", jifenTxt.getText().toString().trim());
            request.add("count", lunshuTxt.getText().toString().trim());
            CallServer.getRequestInstance().add(ContinueDocuActivity.this, 1, request, objectListener, true, true);
        }
    }

    //1:查询专家id  2：查询玩法id
    private void callHttp(int type) {
        // Request code 0, with the token and type 1 or 2 choosing which list the server returns.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/member/member_list", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", type);
        CallServer.getRequestInstance().add(ContinueDocuActivity.this, 0, request, objectListener, true, true);
    }

    private void selectItem(final int position) {
        List<String> stringList1 = new ArrayList<>();
        // For type 2, entries with an empty title are skipped. shownList keeps the shown entries
        // in the same order, so a picker index maps back correctly. For example, titles A, empty,
        // B show as A, B, and index 1 resolves to the third entry.
        final List<GengdanBean.DataBean> shownList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (position == 1) {
                stringList1.add(list.get(i).getUsername());
            } else {
                if (!StringUtil.isEmpty(list.get(i).getTitle())) {
                    stringList1.add(list.get(i).getTitle());
                    shownList.add(list.get(i));
                }
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (position) {
                    case 1:
                        // Type 1 shows every entry, so the picker index indexes list directly.
                        String tx = list.get(options1).getUsername();
                        id = list.get(options1).getId();
                        selectZhuanjiaTxt.setText(tx);
                        selectIcon();
                        break;
                    case 2:
                        String tx2 = shownList.get(options1).getTitle();
                        wanfaType = shownList.get(options1).getType();
                        wanfaTxt.setText(tx2);
                        selectIcon();
                        break;
                }
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setCancelText("")
                .setSubmitText("")
                .setTextColorCenter(Color.BLUE)
                .setContentTextSize(18).build();
        // The picker gets a single column of labels, so only options1 is used in the callback.
        pvOptions.setPicker(stringList1);
        pvOptions.show();
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("连续跟单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://查看专家 玩法列表
                    // This API reports success as code 1, and its message in the str field, for
                    // both request codes.
                    if (jsonObject.optInt("code") == 1) {
                        GengdanBean bean = gson.fromJson(jsonObject.toString(), GengdanBean.class);
                        list.clear();
                        list.addAll(bean.getData());
                        // Opens the picker only after the fresh list has arrived, using type to
                        // decide which labels to show.
                        selectItem(type);
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1://跟投下单
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        ActivityUtils.push(ContinueDocuActivity.this, ContinueDocuRecordAct.class);
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On failure, a toast appears only when the exception carries a message. Otherwise
            // nothing is shown.
            if (exception.getMessage() != null) {
                AppTools.toast(exception.getMessage().toString());
            }
        }
    };

    /**
     * Each icon shows one of two images depending on whether its selector text is empty. It runs
     * on create and after every pick.
     */
    private void selectIcon() {
        if (StringUtil.isEmpty(selectZhuanjiaTxt.getText().toString().trim())) {
            select_icon1.setImageResource(R.mipmap.gengdan_zhuanjia_icon);
        } else {
            select_icon1.setImageResource(R.mipmap.gengdan_wanfa_icon);
        }
        if (StringUtil.isEmpty(wanfaTxt.getText().toString().trim())) {
            select_icon2.setImageResource(R.mipmap.gengdan_zhuanjia_icon);
        } else {
            select_icon2.setImageResource(R.mipmap.gengdan_wanfa_icon);
        }
    }
}
