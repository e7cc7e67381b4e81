/*
 * Shows a user's home page. On creation it reads the fansUserId extra, posts it to the home page
 * endpoint, and on a 200 reply fills the avatar, name, counts, gender, signature and follow button
 * from the parsed FansiPageInfo. The tab strip and pager are set up right after the request is
 * queued, so they do not wait for the reply. Their two fixed fragments are in the same order as
 * the titles array. Clicks on the back button, the three count areas and the follow button all go
 * through one handler that switches on the view id.
 */
package com.norletra.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.FansiPageInfo;
import com.norletra.app.mine.MyDiaryListFragment;
import com.norletra.app.mine.PersonalInfoFragment;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.customview.GlideRoundTransform;
import com.norletra.app.view.customview.MyViewPager;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PersonalCenterActivity extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.care_count)
    TextView careCount;
    @BindView(R.id.care_view)
    LinearLayout careView;
    @BindView(R.id.fansi_count)
    TextView fansiCount;
    @BindView(R.id.fansi_view)
    LinearLayout fansiView;
    @BindView(R.id.collect_count)
    TextView collectCount;
    @BindView(R.id.collect_view)
    LinearLayout collectView;
    @BindView(R.id.sex_icon)
    ImageView sexIcon;
    @BindView(R.id.sex_txt)
    TextView sexTxt;
    @BindView(R.id.sign_intro)
    TextView signIntro;
    @BindView(R.id.care_btn)
    TextView care_btn;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;
    /**
     * Tab labels indexed by pager position, so their order and length must match the fragments
     * added in initTablayout.
     */
    private String[] titles = {"我的日记", "我参与的"};
    private MyAdapter myAdapter;
    private List<Fragment> list;
    /**
     * Last parsed home page reply, written only by the success listener.
     */
    private FansiPageInfo info;
    /**
     * Id of the user whose page is shown. The onCreate assignment replaces this empty default with
     * the extra, which Intent.getStringExtra gives as null when the intent carries none.
     */
    private String fansUserId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        ButterKnife.bind(this);
        if (getIntent() != null){
            fansUserId = getIntent().getStringExtra("fansUserId");
        }
        // The request is asynchronous, so the header views are filled later in onSucceed, while
        // the tabs below are built at once.
        callhttp();
        initTablayout();
    }

    private void callhttp() {
        // Sends fansUserId as a form parameter, and objectListener handles the reply.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/api/queryHomePage", RequestMethod.POST);
        request.add("fansUserId",fansUserId);
        // The 0 passed here is the what code that onSucceed switches on.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            final JSONObject jsonObject = response.get();
            Log.e("个人中心", jsonObject.toString());
            Gson gson = new Gson();
            // Only what code 0 is handled, and a reply with any other code is ignored.
            switch (what) {
                case 0:
                    // optInt gives 0 when code is missing, so such a reply goes to the toast with
                    // msg, which optString gives as an empty string if absent.
                    if (jsonObject.optInt("code") == 200) {

                        try {
                            // The whole reply, not only its data object, is mapped onto
                            // FansiPageInfo.
                            info = gson.fromJson(jsonObject.toString(), FansiPageInfo.class);
                            if (info.getData() != null){

                                // Loads the avatar with a rounded transform of 50 and falls back
                                // to the default user icon if loading fails.
                                GlideApp.with(PersonalCenterActivity.this).load(info.getData().getAvatar())
                                        .transform(new GlideRoundTransform(PersonalCenterActivity.this,50))
                                        .error(R.mipmap.default_user_icon)
                                        .into(userIcon);
                                titleName.setText(info.getData().getNickName());
                                // If these counts are numbers, appending an empty string turns
                                // them into text, for example 12 becomes "12". Passing a bare int
                                // to setText would be read as a resource id instead.
                                careCount.setText(info.getData().getTrackCount()+"");
                                fansiCount.setText(info.getData().getFansCount()+"");
                                collectCount.setText(info.getData().getCollectCount()+"");

                                // Only the string "1" selects the first label, and any other
                                // gender value, including null, falls to the second.
                                if ("1".equals(info.getData().getGender())){
                                    sexTxt.setText("男");
                                }else{
                                    sexTxt.setText("女");
                                }
                                signIntro.setText(info.getData().getSignature());
                                // A trackFlag of "1" shows the followed text on the grey
                                // background, and any other value shows the follow text on the
                                // theme background. Both keep white text.
                                if ("1".equals(info.getData().getTrackFlag())){
                                    care_btn.setText("已关注");
                                    care_btn.setBackground(getResources().getDrawable(R.drawable.btn_grey_yuan_30));
                                    care_btn.setTextColor(getResources().getColor(R.color.white));
                                }else {
                                    care_btn.setText("+关注");
                                    care_btn.setBackground(getResources().getDrawable(R.drawable.btn_zhuti_yuan_30));
                                    care_btn.setTextColor(getResources().getColor(R.color.white));
                                }

                            }
                        } catch (Exception e) {
                            // incomplete profile data is ignored
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Uses the exception message when there is one and its toString otherwise, so the
            // toast always has text.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }

    };


    /**
     * Bound to these five ids, and each case below matches one of them.
     */
    @OnClick({R.id.ic_back, R.id.care_btn, R.id.care_view, R.id.collect_view, R.id.fansi_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.care_view:
                // The care, fans and collect screens are opened without passing fansUserId on.
                startActivity(new Intent(this,MyCareActivity.class));
                break;
            case R.id.fansi_view:
                startActivity(new Intent(this,FenSiActivity.class));
                break;
            case R.id.collect_view:
                startActivity(new Intent(this,MyCollectActivity.class));
                break;
            case R.id.care_btn:
                // When fansUserId is empty the button only shows a toast, and for a non-empty id
                // this handler does nothing more.
                if (StringUtil.isEmpty(fansUserId)){
                    AppTools.toast("不能自己关注自己哦");
                }
                break;
        }
    }

    private void initTablayout() {
        // The order of adds fixes the tab order: position 0 is MyDiaryListFragment and position 1
        // is PersonalInfoFragment, labelled titles[0] and titles[1].
        list = new ArrayList<>();
        list.add(new MyDiaryListFragment());
        list.add(new PersonalInfoFragment());
        myAdapter = new MyAdapter(getSupportFragmentManager());
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        viewpager.setAdapter(myAdapter);
        // setupWithViewPager builds the tabs from the adapter set just above.
        xtablayout.setupWithViewPager(viewpager);
        // Also forwards page scrolls and selections to the tab strip so its indicator follows
        // swipes.
        viewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xtablayout));
    }

    /**
     * Serves the fragments held in list. FragmentPagerAdapter keeps fragments it has added in the
     * fragment manager, so getItem is called only for a position that has none yet.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads titles by position, so every position in list needs a matching entry in
            // titles.
            return titles[position];
        }
    }
}
