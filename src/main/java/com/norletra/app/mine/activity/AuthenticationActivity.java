/*
 * Collects a real name, an ID card number and photos of both sides of the ID card, and submits
 * them for identity verification. Tapping a card image stores which side is wanted in imgType,
 * requests camera and storage permission, and opens a bottom sheet to choose camera or gallery;
 * selectImg then launches PictureSelector with request code 188. onActivityResult previews the
 * compressed image and callImgToUrl uploads it at once. One shared listener tells the requests
 * apart by their what code: 0 is the back upload, 2 is the front upload and 1 is the final
 * submission. The server file names saved in backPic and frontPic must both be present before
 * confirm will submit.
 */
package com.norletra.app.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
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

public class AuthenticationActivity extends AppCompatActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.idcard_front_icon)
    ImageView idcardFrontIcon;
    @BindView(R.id.idcard_back_icon)
    ImageView idcardBackIcon;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    /**
     * Server file names for the uploaded photos. They stay empty until an upload returns code 200,
     * and the confirm step refuses to submit while either one is empty.
     */
    private String backPic = "";
    private String frontPic = "";
    /**
     * One listener serves all three requests, and the what value passed to CallServer picks the
     * branch in onSucceed.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("身份认证", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                // Upload results: callImgToUrl sends what 0 for imgType 1 (back side) and what 2
                // for any other imgType. For example, picking the back photo sets imgType 1, which
                // gives what 0, so the returned filename goes into backPic.
                case 0:
                case 2:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // If the response has no data object, getJSONObject throws and the
                            // catch leaves both file names unchanged.
                            JSONObject data = jsonObject.getJSONObject("data");
                            imgurl = data.optString("filename");
                            if (what == 0) {
                                backPic = imgurl;
                            } else {
                                frontPic = imgurl;
                            }
                            Log.e("=======", "backPic: " + backPic);
                            Log.e("=======", "frontPic: " + frontPic);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // On a non-200 code the server msg is shown and the previous file name for
                        // that side is kept.
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                // Identity submission result: on code 200 it opens IdCardIidentityResultActivity
                // with the extra resultType "1".
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        Intent intent = new Intent();
                        intent.putExtra("resultType", "1");
                        ActivityUtils.push(AuthenticationActivity.this, IdCardIidentityResultActivity.class, intent);
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // String.valueOf turns a null exception message into the text "null" instead of
            // passing null to the toast.
            AppTools.toast(String.valueOf(exception.getMessage()));
        }
    };
    /**
     * Scratch holder for the last returned filename; it is only read inside onSucceed, right after
     * it is set.
     */
    private String imgurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        titleName.setText("身份认证");
    }

    @OnClick({R.id.ic_back, R.id.confirm_btn, R.id.idcard_back_icon, R.id.idcard_front_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.confirm_btn:
                // Checks run in the order name, card number, back photo, front photo. The first
                // empty value shows its toast and returns before any request is built.
                String name = etName.getText().toString();
                String idcardNo = etIdcard.getText().toString();
                if (StringUtil.isEmpty(name)){
                    AppTools.toast("请输入您的真实姓名");
                    return;
                }
                if (StringUtil.isEmpty(idcardNo)){
                    AppTools.toast("请输入您的身份证号");
                    return;
                }
                if (StringUtil.isEmpty(backPic)){
                    AppTools.toast("请上传身份证反面图片");
                    return;
                }
                if (StringUtil.isEmpty(frontPic)){
                    AppTools.toast("请上传身份证正面图片");
                    return;
                }
                String url = "http://203.0.113.10/api/idCardAuth";
                // The submission sends the stored server file names, not the image files
                // themselves.
                Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
                objectRequest.add("backPic",backPic);
                objectRequest.add("frontPic",frontPic);
                objectRequest.add("idCardNo",idcardNo);
                objectRequest.add("realName",name);
                // what 1 routes the response to case 1 in the listener.
                CallServer.getRequestInstance().add(AuthenticationActivity.this, 1, objectRequest, objectListener, true, false);

                break;
            case R.id.idcard_back_icon:
                // imgType must be set before the picker opens. onActivityResult and callImgToUrl
                // read it later to choose the preview view and the upload's what code.
                imgType = 1;
                // getPermission only issues the request and returns, so setPhoto shows the sheet
                // straight away whatever the user answers.
                getPermission();
                setPhoto();
                break;
            case R.id.idcard_front_icon:
                imgType = 2;
                getPermission();
                setPhoto();
                break;
        }
    }

    /**
     * Most recently picked compressed image. onActivityResult sets it and callImgToUrl reads it.
     */
    File file;
    // 1: back side of the ID card, 2: front side
    int imgType;

    /**
     * Does nothing while no file has been picked. The upload uses the current imgType, so it must
     * run before another card image changes that value.
     */
    private void callImgToUrl() {
        if (file != null) {
            String url = "http://203.0.113.10/upload/fileUpload";
            Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
            objectRequest.add("file", file);
            objectRequest.add("type", 5);
            // imgType 1 maps to what 0, and any other value maps to what 2.
            CallServer.getRequestInstance().add(AuthenticationActivity.this, imgType == 1 ? 0 : 2, objectRequest, objectListener, true, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent skips both the preview and the upload.
        if (null != data) {
            switch (requestCode) {
                // 188 matches forResult(188) in selectImg.
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    if (selectList != null && selectList.size() > 0) {
                        // Only the first selected item is used. The compressed path is read
                        // because selectImg enables compress(true).
                        file = new File(selectList.get(0).getCompressPath());

                        if (imgType == 1) {
                            GlideApp.with(this).load(selectList.get(0).getCompressPath())
                                    .into(idcardBackIcon);
                        } else if (imgType == 2) {
                            GlideApp.with(this).load(selectList.get(0).getCompressPath())
                                    .into(idcardFrontIcon);
                        }

                        // The upload starts right after the preview is shown; backPic and frontPic
                        // only fill in when the server answers.
                        callImgToUrl();
                    } else {
                        AppTools.toast("没有获取到照片");
                    }
                    break;
            }

        }
    }

    /**
     * Builds a bottom sheet with three rows: camera, gallery and cancel. Each row dismisses the
     * sheet before acting.
     */
    private void setPhoto() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // false opens the camera, and true (next listener) opens the gallery.
                selectImg(false);
            }
        });
        LinearLayout mPhoto = view.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(true);
            }
        });
        LinearLayout mCancel = view.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    private void selectImg(boolean isGallery) {
        PictureSelectionModel model = null;
        if (isGallery) {
            model = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        } else {
            model = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
        }
        // forResult(188) ties this launch to case 188 in onActivityResult. Either source leads to
        // the same result handling.
        model.selectionMode(1)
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

    private void getPermission() {
        // Runtime checks only on API 23 and above (SDK_INT > 22). The request is made if either
        // the camera or the storage permission is missing.
        if (Build.VERSION.SDK_INT > 22) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        231);
            }
        }
    }
}
