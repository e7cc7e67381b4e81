/*
 * Lets the user attach a screenshot to a mission and submit it as completion feedback. Picking an
 * image shows it and uploads it at once as request what 0, and the returned filename is stored in
 * feedbackUrl. The confirm button sends the feedback request, what 1, with that filename and the
 * missionId from the launching intent, but only once feedbackUrl is non-empty. A successful submit
 * opens IdCardIidentityResultActivity with resultType "4"; the shared objectListener handles both
 * replies.
 */
package com.norletra.app.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 任务反馈 页面
 * */
public class TaskFeedBackActivity extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.printscreen)
    ImageView printscreen;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    /**
     * Read from the "missionId" extra; it is null if the extra is absent, and it is sent as-is
     * with the feedback.
     */
    private String missionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_feed_back);
        ButterKnife.bind(this);
        titleName.setText("任务完成反馈");
        if (getIntent() != null) {
            missionId = getIntent().getStringExtra("missionId");
        }
    }

    /**
     * Tapping the screenshot area both asks for permissions and opens the gallery picker.
     */
    @OnClick({R.id.printscreen, R.id.ic_back, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.printscreen:
                getPermission();
                selectImg(true);
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.confirm_btn:
                // Submission is blocked until an upload reply has filled feedbackUrl, so tapping
                // confirm while the upload is still in flight only shows the prompt toast.
                if (StringUtil.isEmpty(feedbackUrl))
                    AppTools.toast("请上传截屏图片");
                else {
                    callHttp();
                }
                break;
        }
    }

    /**
     * On API 23 and above, each missing permission is requested in its own call, both using
     * request code 231.
     */
    private void getPermission() {
        if (Build.VERSION.SDK_INT > 22) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 231);
            }
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 231);
            }
        }
    }

    /**
     * What 1 marks this as the feedback submit in objectListener.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/mission/feedbackMission", RequestMethod.POST);
        request.add("feedbackUrl", feedbackUrl);
        request.add("missionId", missionId);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    /**
     * Single-image picker with compression and cropping turned off; the result returns with
     * request code 188.
     */
    private void selectImg(boolean isGallery) {
        PictureSelectionModel selectionModel;
        if (isGallery) {
            selectionModel = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        } else {
            selectionModel = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
        }
        selectionModel.selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(188);
    }

    /**
     * Server filename of the uploaded screenshot; it is empty until the what 0 reply sets it and
     * is cleared whenever a new image is picked.
     */
    String feedbackUrl="";
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with null data are ignored and resultCode is not checked; only request code 188
        // is handled.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images != null && images.size() > 0) {
                        // file must be set before callImgToUrl, which reads the field.
                        file = new File(images.get(0).getCompressPath());
                        // Clears the previous filename so confirm stays blocked until this new
                        // image has uploaded.
                        feedbackUrl = "";
                        Log.e("======", "imgs: " + images.get(0).getCompressPath());
                        GlideApp.with(this).load(images.get(0).getCompressPath()).into(printscreen);
                        callImgToUrl();
                    } else {
                        AppTools.toast("没有获取到照片");
                    }
                    break;
            }
        }
    }

    /**
     * Image chosen most recently; the upload is skipped while it is null.
     */
    File file;
    //上图片-返回URL
    private void callImgToUrl() {
        if (file != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/upload/fileUpload", RequestMethod.POST);
            request.add("file", file);
            request.add("type", 5);
            // What 0 routes the reply to the filename case in objectListener.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
    }


    //http
    //回调方法，不管是请求成功还是失败都会走得方法
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            //这里可以获取请求成功的，服务器返回的数据
            JSONObject jsonObject = response.get();
            Log.e("任务反馈", jsonObject.toString());
            Gson gson = new Gson();
            // 根据what判断是哪一个请求的结果
            switch (what) {
                // Upload reply: only the filename inside data is kept, and a reply without a data
                // object is logged and leaves feedbackUrl empty.
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            JSONObject data = jsonObject.getJSONObject("data");
                            feedbackUrl = data.optString("filename");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else AppTools.toast(jsonObject.optString("msg"));
                    break;
                // Submit reply: on code 200 the result page is opened with resultType "4"; this
                // page itself is not closed here.
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        Intent intent = new Intent();
                        intent.putExtra("resultType", "4");
                        ActivityUtils.push(TaskFeedBackActivity.this, IdCardIidentityResultActivity.class, intent);
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // String.valueOf shows the text "null" when the exception has no message.
            AppTools.toast(String.valueOf(exception.getMessage()));
        }

    };
}
