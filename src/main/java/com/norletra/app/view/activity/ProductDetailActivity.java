/*
 * Shows one item's details as three swipeable tabbed pages. onCreate binds views and reads a
 * serialized AssetDetailsBean.DataBean from the "assetDetailsBean" extra when one is present. It
 * gives the first page fragment a "project_id" argument built from that bean, then builds the
 * pager. The tab layout and ViewPager follow each other, and selecting the first tab while a bean
 * is held posts a StringEvent with the bean id on the default EventBus. The binding taken in
 * onCreate is released in onDestroy.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.norletra.app.bean.AssetDetailsBean;
import com.norletra.app.bean.StringEvent;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.view.fragment.AnQuanBaoZhangFrag;
import com.norletra.app.view.fragment.InvestmentFrag;
import com.norletra.app.view.fragment.ProductDtailFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends AppCompatActivity {

    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    private Unbinder unbinder;
    /**
     * Tab captions by page index; getPageTitle indexes this array with the same positions as list,
     * so it needs at least as many entries as there are pages (three and three here).
     */
    private String[] titles = new String[]{"借款信息", "保障措施", "出借记录"};
    private MyAdapter myAdapter;
    private List<Fragment> list;
    /**
     * Replaced in sendData when the extra is present; initTablayout puts whichever instance is
     * here at page 0.
     */
    private ProductDtailFragment fragment = new ProductDtailFragment();
    /**
     * Null when the activity was started without the extra; the tab listener checks this before
     * posting.
     */
    private AssetDetailsBean.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        unbinder = ButterKnife.bind(this);
        titleName.setText("标的详情");
        if (getIntent().getSerializableExtra("assetDetailsBean") != null) {
            bean = (AssetDetailsBean.DataBean) getIntent().getSerializableExtra("assetDetailsBean");
            sendData();
        }
        // Runs after sendData because the first page is the fragment that sendData creates; without
        // the extra it is the field's own fragment, which reads the page's "project_id" extra.
        initTablayout();

    }

    private void sendData() {
        // Arguments are set here, before initTablayout gives the fragment to the pager, since a
        // fragment's arguments cannot be changed once it is active.
        fragment = new ProductDtailFragment();
        Bundle bundle = new Bundle();
        // The id becomes text by concatenation, e.g. an id of 42 is stored as "42".
        bundle.putString("project_id", "" + bean.getId());
        fragment.setArguments(bundle);
    }

    private void initTablayout() {
        list = new ArrayList<>();
        list.add(fragment);
        // 创建 Fragment
        list.add(new AnQuanBaoZhangFrag());
        list.add(new InvestmentFrag());

        myAdapter = new MyAdapter(getSupportFragmentManager());
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        viewpager.setAdapter(myAdapter);

        // setupWithViewPager fills the tabs from the adapter's page titles, and the page-change
        // listener keeps the selected tab in step when the user swipes.
        xtablayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(
                new XTabLayout.TabLayoutOnPageChangeListener(xtablayout));
        // The first tab is selected before the listener below is set, so opening the page posts no
        // refresh event.
        xtablayout.getTabAt(0).select();

        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                // Only page 0 asks for a refresh, and only with a bean, because the event carries
                // the bean id; reselecting the open tab does nothing.
                if (tab.getPosition() == 0 && bean != null) {
                    //刷新借款信息
                    EventBus.getDefault().post(new StringEvent(bean.getId()));
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

    }

    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages come straight from list; index 0 is the details fragment.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
