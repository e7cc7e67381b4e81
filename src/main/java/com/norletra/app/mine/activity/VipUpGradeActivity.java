/*
 * Shows a membership level page: onCreate reads title, level, levelMoney and url from the
 * launching intent, fills the name and price texts, chooses which of the two open views to show,
 * and loads the url in the web view. The level string is kept in a field so the open button can
 * pass it on to OpenVipActivity.
 */
package com.norletra.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;

/**
 * 会员权益 / 升级会员
 */
public class VipUpGradeActivity extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.vip_name)
    TextView vip_name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.open_view)
    LinearLayout openView;
    @BindView(R.id.open_view2)
    LinearLayout open_view2;
    private String level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_up_grade);
        ButterKnife.bind(this);
        titleName.setText(getIntent().getStringExtra("title"));
        level = getIntent().getStringExtra("level");
        String[] names = {"普通会员", "蜜芽会员", "蜜叶会员", "蜜糖会员", "最高级会员"};
        // level must be a decimal string from 1 to 5: names is indexed by grade minus one, so
        // level 3 selects names[2], and a null or other value throws here or on the next line.
        int grade = Integer.parseInt(level);
        vip_name.setText(names[grade - 1]);
        price.setText("￥" + getIntent().getStringExtra("levelMoney"));
        // Exactly one of the two views is visible: grade 4 shows openView and hides open_view2,
        // grade 5 does the reverse.
        openView.setVisibility(grade < 5 ? View.VISIBLE : View.GONE);
        open_view2.setVisibility(grade < 5 ? View.GONE : View.VISIBLE);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick({R.id.ic_back, R.id.open_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.open_view:
                Intent intent = new Intent();
                intent.putExtra("level", level);
                ActivityUtils.push(this, OpenVipActivity.class, intent);
                break;
        }
    }
}
