/*
 * Displays an earnings settlement detail screen that only sets its title and closes when the back
 * area is tapped.
 */
package com.norletra.app.mine.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletra.app.R;

public class MyEarningsDetailActivity extends AppCompatActivity {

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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_earnings_detail);
        ButterKnife.bind(this);
        titleName.setText("收益结算明细");
    }

    /**
     * Bound without a View parameter because back is the only clickable view handled here, so no
     * id check is needed.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
