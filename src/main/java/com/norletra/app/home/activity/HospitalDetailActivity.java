/*
 * Shows one hospital's detail screen. The id from the launching intent drives requestData, and its
 * success callback fills the header, counters, rating, follow label and map route in setDataInfo.
 * Below the header, a tab strip swaps four fragments inside fl_container. init adds the home
 * fragment, then a delayed main-thread pass adds the other three, and after that tab selections
 * only hide the current fragment and show the chosen one. Every swap reads and updates
 * mCurrentFragment, so it must already point at the home fragment before any switchFragment call.
 */
package com.norletra.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.HospitalDetailDataBean;
import com.norletra.app.diary.DiaryFragment;
import com.norletra.app.home.doctor.FindDoctorFragment;
import com.norletra.app.home.fragment.HospitalDetailHomeFragment;
import com.norletra.app.home.fragment.HospitalDetailProFragment;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.FunctionPresenerImpl;
import com.norletra.app.presenter.impl.HomePresenterImpl;
import com.norletra.app.utils.ToastUtils;
import com.norletra.app.view.customview.FlyBanner;
import com.norletra.app.view.customview.RecyclerScrollView;

import java.util.ArrayList;
import java.util.List;

public class HospitalDetailActivity extends BaseActivity {
    @BindView(R.id.fly_banner)
    FlyBanner flyBanner;
    @BindView(R.id.tv_care_hospital)
    TextView tvCareHospital;
    @BindView(R.id.iv_hospital_header)
    ImageView ivHospitalHeader;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.raingbar)
    RatingBar raingbar;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_hospital_tell)
    TextView tvHospitalTell;
    @BindView(R.id.tv_hospital_order)
    TextView tvHospitalOrder;
    @BindView(R.id.tv_hospital_case)
    TextView tvHospitalCase;
    @BindView(R.id.tv_hospital_doctor)
    TextView tvHospitalDoctor;
    @BindView(R.id.view_hospital_line)
    View viewHospitalLine;
    @BindView(R.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R.id.tv_location_place)
    TextView tvLocationPlace;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.scroll_view)
    RecyclerScrollView scrollView;

    /**
     * Both presenters are null until init runs, so requestData and toCollect depend on init having
     * run first.
     */
    HomePresenterImpl presenter;
    FunctionPresenerImpl functionPresener;

    public String mId = "";
    /**
     * Set to the home fragment in init. switchFragment hides it without a null check, so it must
     * not be null when a switch runs.
     */
    private Fragment mCurrentFragment;//当前页面
    private Fragment mHomeFragment;//主页
    private Fragment mProFragment;//项目
    private Fragment mDoctorFragment;//医生
    private Fragment mCommentFragment;//评论
    /**
     * One bundle object, holding pageSize 30 and FROM 1, is set as the arguments of every tab
     * fragment. Nothing changes it after initBundle.
     */
    private Bundle bundle;
    /**
     * Null until the detail request succeeds. Other code reads it through getServerId.
     */
    private String mServerId;

    /**
     * The order must match the position cases in switchFragement, which map indexes 0 to 3 to the
     * home, project, doctor and comment fragments.
     */
    private String[] mTabStrs = new String[]{"主页", "项目", "医生", "评论"};
    /**
     * Built in setDataInfo from the hospital's coordinates and address. It is null until then, and
     * only toGaodeMap uses it.
     */
    private Uri mlocationUri;
    /**
     * This field and hospitalName stay null until setDataInfo runs.
     */
    public String mHospitalTell;
    public String hospitalName;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_hospital_detail;
    }

    @Override
    public void getIntents() {
        super.getIntents();
        // A missing extra sets mId to null instead of its empty-string default. The id goes
        // unchanged to the detail and follow requests and to HospitalInfoDisplayActivity.
        this.mId = getIntent().getStringExtra("id");
    }

    private void initBundle() {
        bundle = new Bundle();
        bundle.putInt("pageSize", 30);
        bundle.putInt("FROM", 1);
    }


    @Override
    public void init() {
        initBundle();
        presenter = new HomePresenterImpl(this);
        functionPresener = new FunctionPresenerImpl(this);
        mHomeFragment = new HospitalDetailHomeFragment();
        mProFragment = new HospitalDetailProFragment();
        mDoctorFragment = new FindDoctorFragment();
        mCommentFragment = new DiaryFragment();
        for (String text : mTabStrs) {
            tabLayout.addTab(tabLayout.newTab().setText(text), false);
        }
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_normal_select), getResources().getColor(R.color.cart_clearing));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.cart_clearing));
        // Marks the first tab as selected before any fragment exists. The home fragment is then
        // attached directly instead of through switchFragment, because switchFragment needs
        // mCurrentFragment to be set already.
        tabLayout.getTabAt(0).select();
        mHomeFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mHomeFragment).commit();
        // Must be set before the delayed pass below, because the first switchFragment call there
        // hides mCurrentFragment.
        mCurrentFragment = mHomeFragment;
        // After a 100 ms pause, the other three fragments are added once on the main thread, so later tab changes
        // only hide and show. Ending on the home fragment leaves it visible and recorded as
        // current.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                    switchFragment(mProFragment);
                    switchFragment(mDoctorFragment);
                    switchFragment(mCommentFragment);
                    // Home was added in init, so this last call takes the show branch. The three
                    // calls before it take the add branch, and each one hides the fragment added
                    // just before it.
                    switchFragment(mHomeFragment);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    @Override
    public void initListener() {
        super.initListener();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // switchFragement maps positions 0 to 3 to fragments. Reselecting the visible tab
                // goes to onTabReselected, which changes nothing.
                switchFragement(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Hides the recorded current fragment. On a fragment's first visit it adds that fragment to
     * fl_container with the shared bundle as its arguments; on later visits it only shows it.
     * Because each fragment is added only once, it stays attached across tab changes.
     */
    private void switchFragment(Fragment fragment) {
        if (!fragment.isAdded()) {
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().hide(mCurrentFragment).add(R.id.fl_container, fragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().hide(mCurrentFragment).show(fragment).commit();
        }
        // 把当前显示的Fragemnt记录下来
        mCurrentFragment = fragment;
    }

    @Override
    public void requestData() {
        // On failure the server message is shown as a toast and the views keep their previous
        // values. toCollect calls this again to refresh the follow label.
        presenter.queryHospitalDetail(mId, new RequestCallBack<HospitalDetailDataBean.DataBean>() {
            @Override
            public void onSuccess(HospitalDetailDataBean.DataBean data) {
                setDataInfo(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void setDataInfo(HospitalDetailDataBean.DataBean data) {
        // A null image list gives an empty banner list; the banner is still updated and started.
        List<String> imageList = new ArrayList<>();
        if (data.getHospitalImagesList() != null) {
            for (HospitalDetailDataBean.DataBean.HospitalImagesListBean bean : data.getHospitalImagesList()) {
                imageList.add(bean.getPicUrl());
            }
        }
        flyBanner.setImagesUrl(imageList);
        flyBanner.startAutoPlay();
        //加载医院的logo
        String uri = TextUtils.isEmpty(data.getLogoUrl()) ? "" : data.getLogoUrl();
        final RequestOptions options = new RequestOptions();
        options.error(R.mipmap.loadfaild_img);
        Glide.with(this).load(uri).apply(options).into(ivHospitalHeader);
        hospitalName = data.getHospitalName();
        tvHospitalName.setText(hospitalName);
        String commentCount = TextUtils.isEmpty("" + data.getCommentCount()) ? "0" : "" + data.getCommentCount();
        tvCommentNum.setText(commentCount + "人评论");
        mHospitalTell = data.getTelephone();
        tvHospitalTell.setText("电话:" + mHospitalTell);
        try {
            // The level string sets both the star count and the rating. For example, "4" gives
            // four stars, all filled. A null or non-numeric level throws before either call, and
            // the catch leaves the bar as it was.
            raingbar.setNumStars(Integer.parseInt(data.getLevel()));
            raingbar.setRating(Integer.parseInt(data.getLevel()));
        } catch (Exception e) {
        }
        // Concatenating with an empty string makes setText receive text whatever the getter's
        // type. An int passed directly would pick the setText(int) overload, which treats it as a
        // resource id.
        tvHospitalOrder.setText("" + data.getReservationCount());
        tvHospitalCase.setText("" + data.getExamCount());
        tvHospitalDoctor.setText("" + data.getDoctorCount());
        tvLocationName.setText(data.getHospitalName());
        tvLocationPlace.setText("地址:" + data.getAddress());
        // Only a flag whose string form is exactly "0" counts as not followed. For example, 1
        // shows the followed label.
        boolean flag = TextUtils.equals("0", "" + data.getTrackFLag()) ? false : true;
        tvCareHospital.setText(flag ? "已关注" : "+关注");
        // The route URI's dlat, dlon and dname come from the response; the other query parameters
        // are fixed.
        mlocationUri = Uri.parse("amapuri://route/plan/?dlat=" + data.getLat() + "&dlon=" + data.getLon() +
                "&dname=" + data.getAddress() + "&dev=0&t=0");
        mServerId = data.getServerId();

    }

    /**
     * Returns the server id from the last successful detail response, or null before one arrives.
     */
    public String getServerId() {
        return mServerId;
    }

    @OnClick({R.id.iv_back, R.id.tv_care_hospital, R.id.tv_hospital_practice_license, R.id.tv_hospital_base_info,
            R.id.tv_hospital_show_honor, R.id.view_location})
    public void onViewClicked(View view) {
        // The three info entries open HospitalInfoDisplayActivity on the matching tab: practice
        // license on 1, base info on 0 and honors on 2. This screen never opens tab 3 directly.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_care_hospital:
                toCollect();
                break;
            case R.id.tv_hospital_practice_license:
                startActivity(HospitalInfoDisplayActivity.getIntents(this, mId, 1));
                break;
            case R.id.tv_hospital_base_info:
                startActivity(HospitalInfoDisplayActivity.getIntents(this, mId, 0));
                break;
            case R.id.tv_hospital_show_honor:
                startActivity(HospitalInfoDisplayActivity.getIntents(this, mId, 2));
                break;
            case R.id.view_location:
                toGaodeMap();
                break;
            default:
                break;
        }
    }

    private void toCollect() {
        // Sends a follow request for this hospital with the fixed arguments 1 and two empty
        // strings. Success reloads the whole detail so the follow label matches the server.
        // Failure leaves the screen unchanged.
        functionPresener.collectFunction(1, "", mId, "", new RequestCallBack() {
            @Override
            public void onSuccess(Object json) {
                requestData();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void toGaodeMap() {
        try {
            // If no app is registered for the route URI, startActivity throws, and the catch turns
            // that into a toast asking the user to install the map app.
            startActivity(new Intent(Intent.ACTION_VIEW, mlocationUri));
        } catch (Exception e) {
            ToastUtils.showShort("请安装高德地图!");
        }
    }

    /**
     * Builds the launch intent. getIntents reads its "id" extra into mId.
     */
    public static Intent getIntents(Context context, String id) {
        Intent intent = new Intent(context, HospitalDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * Lets other code switch tabs. select must be 0 to 3, because getTabAt returns null outside
     * that range. Selecting fires onTabSelected unless that tab is already selected.
     */
    public void tabSelect(int select) {
        tabLayout.getTabAt(select).select();
    }

    /**
     * Positions follow the order of mTabStrs; any other value is ignored.
     */
    private void switchFragement(int position) {
        switch (position) {
            case 0:
                switchFragment(mHomeFragment);
                break;
            case 1:
                switchFragment(mProFragment);
                break;
            case 2:
                switchFragment(mDoctorFragment);
                break;
            case 3:
                switchFragment(mCommentFragment);
                break;
            default:
                break;
        }
    }

}
