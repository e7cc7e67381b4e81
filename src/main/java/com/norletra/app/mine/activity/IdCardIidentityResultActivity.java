/*
 * Shows the outcome of an identity check, choosing icon, message and button text from an integer
 * passed as the string extra "resultType". The confirm button then leads either back to the upload
 * screen or to the main screen. The code read in onCreate is kept in resultType so the click
 * handler can branch on it.
 */
package com.norletra.app.mine.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;

public class IdCardIidentityResultActivity extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.idcard_img)
    ImageView idcardImg;
    @BindView(R.id.idcard_txt)
    TextView idcardTxt;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.intro_txt)
    TextView intro_txt;

    private int resultType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_iidentity_result);
        ButterKnife.bind(this);

        titleName.setText("身份认证");

        if (getIntent() != null) {
            // The extra must be a decimal string; a missing extra or non-numeric text makes
            // parseInt throw and the screen fails to open. Codes 1 to 4 select the four states
            // below, and any other value leaves the layout's defaults in place.
            resultType = Integer.parseInt(getIntent().getStringExtra("resultType"));
            if (resultType == 1) {
                idcardImg.setImageResource(R.mipmap.idcard_result_wait_icon);
                idcardTxt.setText("身份认证中，请等待审核");
                confirmBtn.setText("确定");
            } else if (resultType == 2) {
                idcardImg.setImageResource(R.mipmap.idcard_result_success_icon);
                idcardTxt.setText("恭喜您已通过实名认证审核！\n  快去首页逛逛吧~");
                confirmBtn.setText("确定");
            } else if (resultType == 3) {
                idcardImg.setImageResource(R.mipmap.nodata);
                idcardTxt.setText("很抱歉，您未通过实名认证审核~");
                confirmBtn.setText("重新上传身份证");
                // Only the rejected state reveals intro_txt; for the other codes it stays as the
                // layout declares it.
                intro_txt.setVisibility(View.VISIBLE);
            } else if (resultType == 4) {
                idcardImg.setImageResource(R.mipmap.idcard_result_success_icon);
                idcardTxt.setText("反馈提交成功");
                confirmBtn.setText("确定");
            }
        }

    }

    @OnClick({R.id.ic_back, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.confirm_btn:
                // Rejection (3) opens AuthenticationActivity to upload again. Every other code,
                // including one that matched no branch in onCreate, stores 5 under the key "home"
                // through SPUtil and opens MainActivity.
                if (resultType == 3) {
                    ActivityUtils.push(this, AuthenticationActivity.class);
                } else {
                    SPUtil.putAndApply(NoHttp.getContext(), "home", 5);
                    ActivityUtils.push(this, MainActivity.class);
                }
                break;
        }
    }
}
