/*
 * Loads the user's current profile from the server, shows it in the form, lets the user change
 * each field, and sends every field back in one save request. All network replies go through the
 * shared objectListener, which tells the requests apart by their what code: 0 for the initial
 * query, 1 for the save, and 2 for the avatar upload. Name, email and intro are edited in
 * MyUserInfoChangeAct and come back through onActivityResult, while sex and birthday are chosen in
 * local pickers. A picked avatar is shown at once and uploaded, and the server filename from that
 * upload is kept in avatar for the later save; the other saved values are read back from the
 * on-screen TextViews and the gender field.
 */
package com.norletra.app.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.MyPersonalInfo;
import com.norletra.app.bean.MyUserInfo;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 个人信息修改页面
 * */
public class SetPersonalInfoActivity extends AppCompatActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;

    @BindView(R.id.my_headicon_view)
    LinearLayout myHeadiconView;
    @BindView(R.id.name_view)
    LinearLayout nameView;
    @BindView(R.id.sex_view)
    LinearLayout sexView;
    @BindView(R.id.birthday_view)
    LinearLayout birthdayView;
    @BindView(R.id.email_view)
    LinearLayout emailView;
    @BindView(R.id.intro_view)
    LinearLayout introView;
    @BindView(R.id.save_btn)
    TextView save_btn;

    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.intro_txt)
    TextView introTxt;

    /**
     * Parsed reply of the what 0 query; it is assigned only when the code is 200, and initData
     * reads it only after its data has been checked as non-null.
     */
    private MyUserInfo info;
    private MyPersonalInfo.DataBean bean;
    /**
     * Server filename of the uploaded avatar. It stays empty until a what 2 reply sets it, and it
     * is cleared whenever a new image is picked, so a save sent before that upload reply arrives
     * carries an empty avatar.
     */
    private String avatar = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_personal_info);
        // Binding must come before any use of the fields, because ButterKnife fills the @BindView
        // fields here and they are null until then.
        ButterKnife.bind(this);
        titleName.setText("修改个人资料");

        //创建请求
        callhttp();
    }

    //http
    private void callhttp() {
        //这个参数传需要调用的接口
        //参数： 接口路径，请求方式
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/api/queryModifyUserInfo", RequestMethod.POST);
        //参数：上下文，what，request，回调监听
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    //回调方法，不管是请求成功还是失败都会走得方法
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        // The body runs only when the transport succeeds; a reply whose JSON code is not 200 still
        // lands here and is reported with the server's msg text.
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            //这里可以获取请求成功的，服务器返回的数据
            JSONObject jsonObject = response.get();
            Log.e("个人信息修改", jsonObject.toString());
            Gson gson = new Gson();
            // 根据what判断是哪一个请求的结果
            switch (what) {
                // What 0 is the profile query from callhttp; the form is filled only when code is
                // 200 and the data part is present.
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        info = gson.fromJson(jsonObject.toString(), MyUserInfo.class);
                        if (info.getData() != null) {
                            initData();
                        }
                    } else AppTools.toast(jsonObject.optString("msg"));
                    break;

                // What 1 is the save from saveCallhttp; on success the server message is shown and
                // the page is popped through ActivityUtils.
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast(jsonObject.optString("msg"));
                        ActivityUtils.pop(SetPersonalInfoActivity.this);
                    } else AppTools.toast(jsonObject.optString("msg"));
                    break;

                // What 2 is the avatar upload from callImgToUrl; only the filename inside data is
                // kept, and a reply without a data object is logged and leaves avatar empty.
                case 2:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            JSONObject data = jsonObject.getJSONObject("data");
                            avatar = data.optString("filename");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else AppTools.toast(jsonObject.optString("msg"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // String.valueOf turns a null exception message into the text "null" instead of
            // throwing.
            AppTools.toast(String.valueOf(exception.getMessage()));
        }

    };

    /**
     * Copies the queried profile into the views and also seeds gender, so a save without touching
     * the sex picker still sends the server's value.
     */
    private void initData() {
        // Loads the avatar rounded with radius 50 and falls back to the default icon if loading
        // fails.
        GlideApp.with(this).load(info.getData().getAvatar())
                .transform(new GlideRoundTransform(this, 50))
                .error(R.mipmap.default_user_icon)
                .into(userIcon);
        name.setText(info.getData().getNickName());
        if ("1".equals(info.getData().getGender())) sex.setText("男");
        else if ("2".equals(info.getData().getGender())) sex.setText("女");
        else sex.setText("未知");
        // Maps the server gender string to the int sent on save: "1" gives 1, "2" gives 2, and
        // anything else, null included, gives 0, matching the 未知 label above.
        gender = "1".equals(info.getData().getGender()) ? 1 : "2".equals(info.getData().getGender()) ? 2 : 0;
        birthday.setText(info.getData().getBirthday());
        email.setText(info.getData().getEmail());
        introTxt.setText(info.getData().getSignature());
    }

    /**
     * Each constant is used both as the "type" extra for MyUserInfoChangeAct and as its request
     * code, so onActivityResult can tell which field the returned content belongs to.
     */
    static final public int NAME = 1;
    static final public int EMAIL = 2;
    static final public int INTRO = 3;


    /**
     * Routes every tappable row, the save button and the back button through one handler keyed on
     * the view id.
     */
    @OnClick({R.id.my_headicon_view, R.id.name_view, R.id.sex_view, R.id.birthday_view, R.id.email_view, R.id.intro_view
            , R.id.save_btn, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_headicon_view:
                getPermission();
                setPhoto();
                break;
            case R.id.name_view:
                Intent intent = new Intent(this, MyUserInfoChangeAct.class);
                intent.putExtra("type", NAME);
                // The request code NAME selects the name case in onActivityResult; the email and
                // intro rows below work the same way with EMAIL and INTRO.
                startActivityForResult(intent, NAME);
                break;
            case R.id.sex_view:
                selectSex();
                break;
            case R.id.birthday_view:
                selectBirthday();
                break;
            case R.id.email_view:
                Intent intentEmail = new Intent(this, MyUserInfoChangeAct.class);
                intentEmail.putExtra("type", EMAIL);
                startActivityForResult(intentEmail, EMAIL);
                break;
            case R.id.intro_view:
                Intent intentIntro = new Intent(this, MyUserInfoChangeAct.class);
                intentIntro.putExtra("type", INTRO);
                startActivityForResult(intentIntro, INTRO);
                break;
            case R.id.save_btn:
                saveCallhttp();
                break;
            case R.id.ic_back:
                finish();
                break;
        }
    }

    /**
     * On API 23 and above, collects only the permissions not yet granted and asks for them in a
     * single call; on lower versions it does nothing, since install-time grants apply there.
     */
    private void getPermission() {
        if (Build.VERSION.SDK_INT > 22) {
            List<String> perms = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                perms.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!perms.isEmpty()) {
                requestPermissions(perms.toArray(new String[0]), 231);
            }
        }
    }

    /**
     * Shows a bottom sheet with three choices; each one dismisses the sheet first, then the camera
     * choice calls selectImg(false) and the gallery choice calls selectImg(true).
     */
    private void setPhoto() {
        // 动态加载自定义的 layout 文件以及 id
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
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

    /**
     * Opens the picker for a single image, cropped to a square and compressed; the result comes
     * back with request code 188, which onActivityResult handles.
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
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(188);
    }

    /**
     * The boolean type array shows only the year, month and day columns. The chosen date is turned
     * into whole seconds, dividing the millis by 1000, before being formatted as yyyy-MM-dd into
     * the birthday view.
     */
    private void selectBirthday() {
        TimePickerView.Builder builder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String time = AppTools.timestampTotime(calendar.getTimeInMillis() / 1000, "yyyy-MM-dd");
                birthday.setText(time);
            }
        });
        TimePickerView pvTime = builder.setTitleText("")
                .setTitleColor(ContextCompat.getColor(this, R.color.blue))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue))
                .setCancelColor(ContextCompat.getColor(this, R.color.black))
                .setType(new boolean[]{true, true, true, false, false, false}).build();
        //设置日历初始化起来为当前日期
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }


    /**
     * Results with null data are ignored, and resultCode is not checked; for the text fields, an
     * empty or missing content extra leaves the current text unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case NAME:
                    if (!StringUtil.isEmpty(data.getStringExtra("content")))
                        name.setText(data.getStringExtra("content"));
                    break;
                case EMAIL:
                    if (!StringUtil.isEmpty(data.getStringExtra("content")))
                        email.setText(data.getStringExtra("content"));
                    break;
                case INTRO:
                    if (!StringUtil.isEmpty(data.getStringExtra("content")))
                        introTxt.setText(data.getStringExtra("content"));
                    break;

                case 188:
                    // Only the first selected item is used, and its compressed path is both
                    // displayed and uploaded.
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images != null && images.size() > 0) {
                        // file must be set before callImgToUrl, which reads this field rather than
                        // taking a parameter.
                        file = new File(images.get(0).getCompressPath());
                        // Clears any earlier filename so a save cannot send the previous avatar
                        // while the new upload is still pending.
                        avatar = "";
                        Log.e("======", "imgs: " + images.get(0).getCompressPath());
                        GlideApp.with(this).load(images.get(0).getCompressPath())
                                .transform(new GlideRoundTransform(this, 50))
                                .into(userIcon);
                        callImgToUrl();
                    } else {
                        AppTools.toast("没有获取到照片");
                    }
                    break;
            }
        }
    }

    /**
     * Image chosen most recently; callImgToUrl does nothing while it is null.
     */
    File file;

    //上图片-返回URL
    private void callImgToUrl() {
        if (file != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/upload/fileUpload", RequestMethod.POST);
            request.add("file", file);
            request.add("type", 5);
            // What 2 routes the reply to the filename case in objectListener.
            CallServer.getRequestInstance().add(this, 2, request, objectListener, true, false);
        }
    }

    /**
     * Gender sent on save: 0 until initData or the sex picker sets it, then 1 or 2.
     */
    int gender;

    // 性别选择
    private void selectSex() {
        // List order fixes the option index: index 0 is 男, which maps to gender 1, and index 1 is
        // 女, which maps to 2.
        final ArrayList<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = sexList.get(options1);
                sex.setText(tx);
                if (tx.equals("男")) gender = 1;
                else gender = 2;
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setCancelText("")
                .setSubmitText("")
                .setTextColorCenter(Color.BLUE)
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(sexList);
        pvOptions.show();
    }


    /**
     * Builds the save request from what is on screen now, not from info, so edits made in the
     * pickers and sub-pages are included.
     */
    private void saveCallhttp() {
        String birthdayStr;
        // When the view still shows the literal prompt text, an empty string is sent instead of
        // the prompt; the intro check compares against the same text as birthday, not the email
        // one.
        if (birthday.getText().toString().equals("请选择"))
            birthdayStr = "";
        else birthdayStr = birthday.getText().toString();
        String emaialStr;
        if (email.getText().toString().equals("请填写"))
            emaialStr = "";
        else emaialStr = email.getText().toString();
        String signature;
        if (introTxt.getText().toString().equals("请选择"))
            signature = "";
        else signature = introTxt.getText().toString();

        // Every field is always sent, so unchanged values go back as they are displayed.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/api/modifyUser", RequestMethod.POST);
        request.add("avatar", avatar);
        request.add("birthday", birthdayStr);
        request.add("email", emaialStr);
        request.add("gender", gender);
        request.add("nickName", name.getText().toString());
        request.add("signature", signature);

        // What 1 routes the reply to the save case in objectListener, which closes the page on
        // success.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }
}
