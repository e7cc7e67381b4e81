/*
 * Points-exchange screen: a pager with a single page, MyGoldFrag, under one tab title. ButterKnife
 * binds the views after the layout is set, and back pops the activity through ActivityUtils.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.view.adapter.ItemFragmentAdapter;
import com.norletra.app.view.fragment.MyGoldFrag;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换：可兑换的加息券
 */
public class JiFenExchangeActivity extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_fen_exchange);
        // Must follow setContentView, because binding looks the ids up in the inflated layout; the
        // fields stay null until then.
        ButterKnife.bind(this);
        titleName.setText("积分兑换");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyGoldFrag());
        // Titles and fragments are paired by index, so adding a tab means adding to both the array
        // and the list.
        viewpager.setAdapter(new ItemFragmentAdapter(getSupportFragmentManager(), new String[]{"加息券"}, fragments, this));
        // Tabs are built from the adapter's pages, so this call has to come after setAdapter.
        xtablayout.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }
}
