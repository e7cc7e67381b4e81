/*
 * Shows the outcome of a payment or order and offers a call to customer service. onCreate takes
 * the title and state from the launching intent and picks the result text from state. It also
 * reads a stored service phone number, which both the intro text and the call dialog use. Clicking
 * the intro text opens a confirm dialog; its ensure button dials that number, or shows a toast if
 * none is stored.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.lock.AppDialog;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.SPUtil;
import com.norletra.app.utils.StringUtil;

public class OrderSuccessAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.finish_btn2)
    TextView finishBtn;
    @BindView(R.id.order_result_txt)
    TextView orderResultTxt;
    @BindView(R.id.recharge_intro)
    TextView rechargeIntro;

    /**
     * The default applies only when there is no intent; otherwise the "title" extra replaces it,
     * so a missing extra gives a null title.
     */
    private String title = "支付结果";
    private int state;
    private String phone;

    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        ButterKnife.bind(this);

        if (getIntent()!=null){
            title = getIntent().getStringExtra("title");
            state = getIntent().getIntExtra("state",0);
            // State 1 shows the in-progress text. Any other value, including the default 0 when
            // the extra is missing, shows the success text.
            if (state ==1){
                orderResultTxt.setText("该订单正在进行中...");
            }else {
                orderResultTxt.setText("支付成功");
            }
        }

        titleName.setText(title);
        // phone is read once here and reused later by the dialog. When it is empty, the intro
        // keeps its layout text and the dialog falls back to a toast.
        phone = (String) SPUtil.get(this, "kefu_phone", "");
        if (!StringUtil.isEmpty(phone)) {
            rechargeIntro.setText("      您的订单已提交成功，如有问题，请拨打" + phone + "联系客服反馈您的问题，我们将及时为您核实处理。");
        }
    }

    @OnClick({R.id.ic_back, R.id.finish_btn2, R.id.recharge_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(OrderSuccessAct.this);
                break;
            case R.id.finish_btn2:
                // This button opens MainActivity through ActivityUtils.push instead of popping
                // back like ic_back.
                ActivityUtils.push(OrderSuccessAct.this, MainActivity.class);
                break;
            case R.id.recharge_intro:
                initDialog(1, "是否要拨打客服电话?", "确定");
                break;
        }
    }

    /**
     * Each call builds a new AppDialog and stores it in hintDialog, and both listeners dismiss the
     * dialog through that field. type selects the ensure action, and only type 1, the phone call,
     * is handled.
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(OrderSuccessAct.this, R.style.dialog_style);
        hintDialog.setDialogTitle("客服电话");
        hintDialog.setDialogHint(hint);
        hintDialog.show();

        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        if (!StringUtil.isEmpty(phone)) {
                            AppTools.callTel(OrderSuccessAct.this, phone);
                        } else {
                            AppTools.toast("暂无客服电话");
                        }
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
