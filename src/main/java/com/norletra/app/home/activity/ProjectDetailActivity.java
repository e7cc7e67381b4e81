/*
 * Shows one project's detail page, using the id passed in the launching Intent. requestData starts
 * three presenter queries: detail, share data and diary comments. The presenter then calls the
 * ProjectDetailView methods here, which fill the banner, project, institution, order and content
 * views and record the doctor and service ids. Click handling reads that state later: consult,
 * doctor and share use values that exist only after their callbacks arrive. Collecting calls a
 * separate presenter and then reloads the detail so the icon shows the new status. Share results
 * are reported by a listener that holds the activity weakly.
 */
package com.norletra.app.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.DiaryListBean;
import com.norletra.app.diary.adapter.ProDetailDiaryAdapter;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.framework.log.Log;
import com.norletra.app.home.doctor.DoctorAppointmentActivity;
import com.norletra.app.home.doctor.DoctorDetailActivity;
import com.norletra.app.information.EaseChatActivity;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.FunctionPresenerImpl;
import com.norletra.app.presenter.impl.ProDetailPresenterImpl;
import com.norletra.app.presenter.view.ProjectDetailView;
import com.norletra.app.utils.SPUtil;
import com.norletra.app.utils.ToastUtils;
import com.norletra.app.view.customview.FlyBanner;
import com.norletra.app.view.customview.URLImageParser;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProjectDetailActivity extends BaseActivity implements ProjectDetailView {

    @BindView(R.id.iv_top_image)
    ImageView ivTopImage;
    @BindView(R.id.fly_banner)
    FlyBanner flyBanner;
    @BindView(R.id.tv_pro_title)
    TextView tvProTitle;
    @BindView(R.id.tv_pro_price)
    TextView tvProPrice;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_appointment_num)
    TextView tvAppointmentNum;
    @BindView(R.id.iv_hospital_header)
    ImageView ivHospitalHeader;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_hopital_tell)
    TextView tvHopitalTell;
    @BindView(R.id.tv_hospital_location)
    TextView tvHospitalLocation;
    @BindView(R.id.tv_hospital_distance)
    TextView tvHospitalDistance;
    @BindView(R.id.tv_hospital_doctor)
    TextView tvHospitalDoctor;
    @BindView(R.id.tv_order_service_pro)
    TextView tvOrderServicePro;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.tv_order_consume_flow)
    TextView tvOrderConsumeFlow;
    @BindView(R.id.tv_order_hint)
    TextView tvOrderHint;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.comment_recyclerView)
    SuperRecyclerView commentRecyclerView;
    @BindView(R.id.recyclerView_recommend)
    SuperRecyclerView recyclerViewRecommend;
    @BindView(R.id.iv_pro_detail_header)
    ImageView ivProDetailHeader;
    @BindView(R.id.tv_pro_detail_content)
    TextView tvProDetailContent;
    @BindView(R.id.view_pro_detail)
    View viewProDetail;
    @BindView(R.id.tv_pro_detail_look_more)
    TextView tvProLookMore;
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;


    /**
     * Filled from the "proId" extra; it stays "" if the extra is missing, and "" is then sent to
     * every query.
     */
    private String mProId = "";
    ProDetailPresenterImpl presenter;
    FunctionPresenerImpl functionPresener;
    List<DiaryListBean.RecordsBean> mList = new ArrayList<>();//日记列表数据
    ProDetailDiaryAdapter diaryAdapter;//评论列表适配器
    /**
     * Both ids stay "" until getId is called from the detail reply, so early clicks pass "".
     */
    private String mDoctorId = "";//医生ID
    private String mServerId = "";//咨询用的客服ID
    private String proDetailContent;
    private String proDetailElipseContent;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_project_detail;
    }

    @Override
    public void getIntents() {
        super.getIntents();
        // This key must match the one the static getIntents factory writes.
        mProId = getIntent().getStringExtra("proId");
    }

    @Override
    public void init() {
        presenter = new ProDetailPresenterImpl(this);
        functionPresener = new FunctionPresenerImpl(this);
        // Attaching the view lets the presenter deliver results through the ProjectDetailView
        // callbacks below.
        presenter.attachView(this);
        //设置评论列表样式
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            // Vertical scrolling is turned off for the comment list, and its refresh and load-more
            // are disabled below.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        commentRecyclerView.setRefreshEnabled(false);
        commentRecyclerView.setLoadMoreEnabled(false);
        //设置评论列表适配器
        diaryAdapter = new ProDetailDiaryAdapter(this, mList);
        commentRecyclerView.setAdapter(diaryAdapter);
    }

    @Override
    public void requestData() {
        // The three queries run independently; each result arrives later through its own view
        // callback, in no set order.
        presenter.queryProDetail(mProId);
        presenter.queryShareData(mProId);
        presenter.queryDiaryList(mProId);
    }

    @Override
    public void showToast(String toast) {
        ToastUtils.showShort(toast);
    }

    /**
     * Builds the launch Intent with the "proId" extra that getIntents() reads back.
     */
    public static Intent getIntents(Context context, String proId) {
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra("proId", proId);
        return intent;
    }

    @OnClick({R.id.iv_collect, R.id.tv_consult, R.id.iv_share, R.id.tv_hospital_doctor, R.id.tv_immediately_appointment,
            R.id.tv_pro_detail_look_more, R.id.tv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                toCollect();
                break;
            case R.id.tv_consult:
                startActivity(EaseChatActivity.getIntents(ProjectDetailActivity.this, mServerId, "在线客服"));
                break;
            case R.id.iv_share:
                // mShareAction is null until getShareData has run, so tapping share before that
                // does nothing.
                if (mShareAction != null) {
                    mShareAction.open();
                }
                break;
            case R.id.tv_hospital_doctor:
                startActivity(DoctorDetailActivity.getIntents(this, mDoctorId));
                break;
            case R.id.tv_immediately_appointment:
                // The title is read from the view, so before setProInfo runs this passes whatever
                // text the layout holds.
                startActivity(DoctorAppointmentActivity.getIntents(this,mProId,tvProTitle.getText().toString(),3));
                break;
            case R.id.tv_pro_detail_look_more:
                // Flips the content view's selected state; the visual effect comes from how the
                // layout treats selection.
                if (tvProDetailContent.isSelected()) {
                    tvProDetailContent.setSelected(false);
                } else {
                    tvProDetailContent.setSelected(true);
                }
                break;
            case R.id.tv_home:
                // Stores "home" = 1 in shared preferences before opening MainActivity.
                SPUtil.putAndApply(this, "home", 1);
                ActivityUtils.push(this, MainActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * -收藏
     */
    private void toCollect() {
        // On success the whole detail is fetched again, so setCollectStatus shows the server's
        // state; failures leave the icon as it was.
        functionPresener.collectFunction(3, "", "", mProId, new RequestCallBack() {
            @Override
            public void onSuccess(Object nameBean) {
                //重新请求项目详情数据
                presenter.queryProDetail(mProId);
            }

            @Override
            public void onFailure(int code, String responseBody) {

            }
        });
    }

    /**
     * 设置收藏状态
     */
    @Override
    public void setCollectStatus(String status) {
        // Only the exact string "0" shows the not-collected icon; any other value, null included,
        // shows collected.
        ivCollect.setImageResource((TextUtils.equals("0", status)) ? R.mipmap.icon_no_collect : R.mipmap.icon_collect);
    }

    /**
     * 设置背景轮播图
     */
    @Override
    public void setBannerData(List<String> bannerList) {
        // An empty list hides the banner and shows the placeholder image; otherwise the banner
        // loads the URLs and starts auto-play.
        if (bannerList.size() == 0) {
            ivTopImage.setVisibility(View.VISIBLE);
            flyBanner.setVisibility(View.INVISIBLE);
            ivTopImage.setImageResource(R.mipmap.nodata_img);
        } else {
            ivTopImage.setVisibility(View.INVISIBLE);
            flyBanner.setVisibility(View.VISIBLE);
            flyBanner.setImagesUrl(bannerList);
            flyBanner.startAutoPlay();
        }
    }

    /**
     * 设置项目信息
     */

    @Override
    public void setProInfo(String proTitle, String price, String appointmentNum) {
        tvProTitle.setText(proTitle);
        tvProPrice.setText(price);
        tvAppointmentNum.setText(appointmentNum);
    }

    /**
     * 设置机构信息
     *
     * @param hospitalHeader
     * @param name
     * @param tell
     * @param place
     * @param distance
     * @param doctorInfo
     */
    @Override
    public void setHospitalInfo(String hospitalHeader, String name, String tell, String place, String distance, String doctorInfo) {
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.nodata_img);
        // If the image fails to load, Glide shows nodata_img.
        Glide.with(this).load(hospitalHeader).apply(options).into(ivHospitalHeader);
        tvHospitalName.setText(name);
        tvHopitalTell.setText("电话:" + tell);
        tvHospitalLocation.setText("地址:" + place);
        // For example, distance "3.2" is shown as "距您:3.2KM".
        tvHospitalDistance.setText("距您:" + distance + "KM");
        tvHospitalDoctor.setText(doctorInfo);
    }

    /**
     * 设置下单信息
     *
     * @param serverProName
     * @param userRules
     * @param reserveInfo
     * @param consumeFlow
     * @param warmHint
     */
    @Override
    public void setOrderInfo(String serverProName, String userRules, String reserveInfo, String consumeFlow, String warmHint) {
        tvOrderServicePro.setText(serverProName);
        tvOrderInfo.setText(reserveInfo);
        // The flow and hint strings are parsed as HTML, so their tags render as formatting.
        tvOrderConsumeFlow.setText(Html.fromHtml(consumeFlow));
        tvOrderHint.setText(Html.fromHtml(warmHint));
    }

    /**
     * 设置内容部分
     */
    @Override
    public void setProDetailInfo(String proContent) {
        try {

            //设置图文混排
            Log.e("========", "富文本:" + proContent);
            // URLImageParser supplies the drawables for img tags into this TextView; if parsing
            // throws, the earlier text stays.
            Spanned msp = Html.fromHtml(proContent, new URLImageParser(tvProDetailContent), null);
            tvProDetailContent.setText(msp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOrderPrice(String price) {
        tvBottomPrice.setText("￥" + price);
    }

    @Override
    public void getId(String hospital, String doctor, String serverPeo) {
        mDoctorId = doctor;
        mServerId = serverPeo;
    }

    @Override
    public void bindCommentList(List<DiaryListBean.RecordsBean> diaryList) {
        // Replaces the comment list; it does not append, so every call shows just the latest list.
        mList.clear();
        mList.addAll(diaryList);
        diaryAdapter.notifyDataSetChanged();
    }

    /**
     * 设置总评论数
     */
    @Override
    public void setCommentTotleNum(String commentNum) {
        tvCommentNum.setText("总共"+commentNum+"位用户填写了评论");
    }

    /**
     * 分享模块
     */
    private ShareAction mShareAction;

    @Override
    public void getShareData(JSONObject bean) {
        try {
            // optString returns "" for a missing key, so the share action is still built, with
            // empty parts.
            initShare(bean.optString("shareTitle"), bean.optString("shareUrl"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置分享数据
     *
     * @param shareTitle
     * @param shareUrl
     */
    private void initShare(String shareTitle, String shareUrl) {
        // Offers only the two WeChat targets and shares the title and URL as one text, split by a
        // newline.
        mShareAction = new ShareAction(ProjectDetailActivity.this).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withText(shareTitle + "\n" + shareUrl)
                .setCallback(new CustomShareListener(this));
    }

    //自定义分享回调方法
    private static class CustomShareListener implements UMShareListener {

        /**
         * A weak reference, so callbacks that arrive after the activity has been collected return
         * early.
         */
        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Activity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Matched by enum name: a favorite on this platform shows a "collected" toast, not a
            // "shared" one.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activity, platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Platforms in this list get no success toast; any other platform shows one.
                if (platform != com.umeng.socialize.bean.SHARE_MEDIA.MORE && platform != com.umeng.socialize.bean.SHARE_MEDIA.SMS &&
                        platform != com.umeng.socialize.bean.SHARE_MEDIA.EMAIL &&
                        platform != com.umeng.socialize.bean.SHARE_MEDIA.FLICKR &&
                        platform != com.umeng.socialize.bean.SHARE_MEDIA.FOURSQUARE &&
                        platform != com.umeng.socialize.bean.SHARE_MEDIA.TUMBLR &&
                        platform != com.umeng.socialize.bean.SHARE_MEDIA.POCKET &&
                        platform != com.umeng.socialize.bean.SHARE_MEDIA.PINTEREST &&
                        platform != com.umeng.socialize.bean.SHARE_MEDIA.INSTAGRAM &&
                        platform != com.umeng.socialize.bean.SHARE_MEDIA.GOOGLEPLUS &&
                        platform != com.umeng.socialize.bean.SHARE_MEDIA.YNOTE &&
                        platform != com.umeng.socialize.bean.SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Activity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            if (platform != com.umeng.socialize.bean.SHARE_MEDIA.MORE && platform != com.umeng.socialize.bean.SHARE_MEDIA.SMS &&
                    platform != com.umeng.socialize.bean.SHARE_MEDIA.EMAIL &&
                    platform != com.umeng.socialize.bean.SHARE_MEDIA.FLICKR &&
                    platform != com.umeng.socialize.bean.SHARE_MEDIA.FOURSQUARE &&
                    platform != com.umeng.socialize.bean.SHARE_MEDIA.TUMBLR &&
                    platform != com.umeng.socialize.bean.SHARE_MEDIA.POCKET &&
                    platform != com.umeng.socialize.bean.SHARE_MEDIA.PINTEREST &&
                    platform != com.umeng.socialize.bean.SHARE_MEDIA.INSTAGRAM &&
                    platform != com.umeng.socialize.bean.SHARE_MEDIA.GOOGLEPLUS &&
                    platform != com.umeng.socialize.bean.SHARE_MEDIA.YNOTE &&
                    platform != com.umeng.socialize.bean.SHARE_MEDIA.EVERNOTE) {
                // The failure toast and debug log use the same platform exclusions as onResult.
                Toast.makeText(activity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    android.util.Log.d("throw", "throw:" + t.getMessage());
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Activity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Unlike success and failure, a cancel always shows a toast, whatever the platform.
            Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }
}
