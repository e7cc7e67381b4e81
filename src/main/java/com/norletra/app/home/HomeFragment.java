/*
 * Home screen fragment that hosts three tab fragments in one container and opens a city picker.
 * init creates the presenter, shows AppConstants.CITY and builds the tab fragments, showing the
 * medical-beauty tab first. requestData uses that presenter, so it depends on init having run, and
 * fills the all-city, hot-city and recent-city data handed to the picker. Clicks switch tabs, open
 * search with the last chosen tab number, open the shop, or show the picker.
 */
package com.norletra.app.home;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletra.app.AppConstants;
import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.CityCodeBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.home.activity.SearchAct;
import com.norletra.app.home.activity.ShopAct;
import com.norletra.app.home.doctor.FindDoctorFragment;
import com.norletra.app.home.fragment.FindOriganizationFragment;
import com.norletra.app.home.fragment.MedicalBeautyFragment;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.HomePresenterImpl;
import com.tencent.bugly.Bugly;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {


    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_medical_pro)
    TextView tvMedicalPro;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.tv_find_origanization)
    TextView tvFindOriganization;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.tv_find_doctor)
    TextView tvFindDoctor;
    @BindView(R.id.view_three)
    View viewThree;
    /**
     * Child currently shown; it is null only before the first switch, which is how switchFragment
     * knows there is nothing to hide.
     */
    Fragment currentFragment;
    FindOriganizationFragment origanizationFragment;
    FindDoctorFragment doctorFragment;
    MedicalBeautyFragment medicalbeautyFragment;
    /**
     * Filled by requestData; the picker receives whatever these lists hold when it opens, which is
     * empty if no request has succeeded yet.
     */
    List<HotCity> hotCities = new ArrayList<>();
    List<City> allCities = new ArrayList<>();
    private String laterLocationCity;

    HomePresenterImpl presenter;


    @Override
    public void init() {
        presenter = new HomePresenterImpl(getActivity());
        tvLocation.setText(AppConstants.CITY);
        initFragment();
        initView();
    }

    /**
     * Last tab number chosen (1 medical beauty, 2 organizations, 3 doctors), passed to search.
     */
    private int selectTab = 1;

    @Override
    public void requestData() {

        presenter.questCity(new RequestCallBack<CityCodeBean.DataBean>() {
            @Override
            public void onSuccess(CityCodeBean.DataBean data) {
                // Each list is replaced only when the response carries it, so a null list leaves
                // the earlier contents in place.
                if (data.getCityList() != null) {
                    allCities.clear();
                    for (CityCodeBean.DataBean.CityListBean cityListBean : data.getCityList()) {
                        City city = new City();
                        city.setName(cityListBean.getCityName());
                        city.setCode(cityListBean.getCityCode());
                        allCities.add(city);
                    }
                }
                if (data.getHotCityList() != null) {
                    hotCities.clear();
                    for (CityCodeBean.DataBean.HotCityListBean hotCityListBean : data.getHotCityList()) {
                        HotCity hotCity = new HotCity();
                        hotCity.setName(hotCityListBean.getCityName());
                        hotCity.setPinyin("热门城市");
                        hotCity.setCode(hotCityListBean.getCityCode());
                        hotCities.add(hotCity);
                    }
                }
                // Assigned on every success, regardless of whether the city lists were present.
                laterLocationCity = data.getLatelyCity();

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_home;
    }

    /**
     * All three tab fragments are created up front, so switching tabs reuses them. Only the
     * medical-beauty fragment gets a reference back to this fragment; it is shown first with its
     * label selected.
     */
    private void initFragment() {
        origanizationFragment = new FindOriganizationFragment();
        doctorFragment = new FindDoctorFragment();
        medicalbeautyFragment = new MedicalBeautyFragment();
        medicalbeautyFragment.setHomeFragment(this);
        switchFragment(medicalbeautyFragment);
        tvMedicalPro.setSelected(true);
    }

    private void initView() {


    }

    /**
     * Four cases, depending on whether a fragment is current and whether the target is already
     * added. The first switch only adds or shows; later switches also hide the current fragment.
     * commitNow applies each transaction at once, so isAdded is already true on the next switch,
     * and hidden fragments are kept rather than removed.
     */
    private synchronized void switchFragment(Fragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (currentFragment == null) {
            if (fragment.isAdded()) {
                ft.show(fragment).commitNow();;
            } else {
                ft.add(R.id.fl_container, fragment).commitNow();;
            }
        } else {
            if (fragment.isAdded()) {
                ft.hide(currentFragment).show(fragment).commitNow();
            } else {
                ft.hide(currentFragment).add(R.id.fl_container, fragment).commitNow();
            }
        }

        currentFragment = fragment;
    }

    /**
     * ButterKnife binds six view ids here; the three tab ids map to tab numbers 3, 2 and 1.
     */
    @OnClick({R.id.rl_three, R.id.rl_two, R.id.tv_rl_one, R.id.tv_location, R.id.tv_search,R.id.tv_mall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_three:
                dealWithTab(3);
                break;
            case R.id.rl_two:
                dealWithTab(2);
                break;
            case R.id.tv_rl_one:
                dealWithTab(1);
                break;
            case R.id.tv_location://定位
                selectCity();
                break;
            case R.id.tv_search://搜索
                // Search gets selectTab, the last tab number set by dealWithTab.
                startActivity(SearchAct.getIntents(getContext(), selectTab));
                break;

            case R.id.tv_mall://商城
                ActivityUtils.push(getActivity(), ShopAct.class);

                break;
        }
    }

    /**
     * selectTab is updated before anything else. If the medical-beauty fragment is showing its
     * full sort panel, any tab tap only closes that panel. Otherwise the chosen fragment is shown,
     * only its label is selected and only its paired view (viewOne, viewTwo or viewThree) is
     * visible. Values other than 1 to 3 change nothing besides selectTab.
     */
    public void dealWithTab(int select) {
        selectTab = select;
        if (medicalbeautyFragment.isShowAllSort()) {
            medicalbeautyFragment.hideAllSort();
        } else {
            switch (select) {
                case 1:
                    switchFragment(medicalbeautyFragment);
                    tvMedicalPro.setSelected(true);
                    viewOne.setVisibility(View.VISIBLE);
                    tvFindOriganization.setSelected(false);
                    viewTwo.setVisibility(View.GONE);
                    tvFindDoctor.setSelected(false);
                    viewThree.setVisibility(View.GONE);
                    break;
                case 2:
                    switchFragment(origanizationFragment);
                    tvMedicalPro.setSelected(false);
                    viewOne.setVisibility(View.GONE);
                    tvFindOriganization.setSelected(true);
                    viewTwo.setVisibility(View.VISIBLE);
                    tvFindDoctor.setSelected(false);
                    viewThree.setVisibility(View.GONE);
                    break;
                case 3:
                    switchFragment(doctorFragment);
                    tvMedicalPro.setSelected(false);
                    viewOne.setVisibility(View.GONE);
                    tvFindOriganization.setSelected(false);
                    viewTwo.setVisibility(View.GONE);
                    tvFindDoctor.setSelected(true);
                    viewThree.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Never assigned, so the picker always receives the default 0 as its animation style.
     */
    private int anim;

    private void selectCity() {
        // The picker reads the lists and the recent city at the moment it opens. A pick changes
        // only the label, not AppConstants.CITY.
        CityPicker.from(getActivity()).enableAnimation(Bugly.enable).setAnimationStyle(anim)
                .setAllCities(allCities)
                .setLaterCity(laterLocationCity)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        tvLocation.setText(data.getName());
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(getActivity(), "取消选择", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLocate() {
                        //开始定位，这里模拟一下定位
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CityPicker.from(getActivity()).locateComplete(new LocatedCity(AppConstants.CITY, AppConstants.CITY, ""), 132);
                            }
                        }, 1000);
                    }
                }).show();
    }


}
