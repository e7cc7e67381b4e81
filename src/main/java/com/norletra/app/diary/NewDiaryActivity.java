/*
 * Lets the user compose and publish a diary entry: pick a project, a hospital and doctor offered
 * for that project, a procedure date, optional before and after photos, and free text. Every
 * network call goes through the shared objectListener, and the integer `what` tags each response:
 * 0 publish, 1 project list, 2 hospital and doctor lists, 3 image upload. Clicks set listType or
 * operationType before a request starts, and the listener reads that state when the reply arrives
 * to decide which dialog to show or which picture field to fill. Photos are compressed by the
 * picker, uploaded right away, and only the returned file name is kept for the final publish
 * request.
 */
package com.norletra.app.diary;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.bean.HospitalProductBean;
import com.norletra.app.bean.SelectHospitalListBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.SPUtil;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.adapter.SelectListDialogAdapter;
import com.norletra.app.view.customview.XEditText;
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

/**
 * Views are injected by ButterKnife in onCreate, so none of these fields can be used before bind
 * runs.
 */
public class NewDiaryActivity extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.shuqian)
    ImageView shuqian;
    @BindView(R.id.shuhou)
    ImageView shuhou;
    @BindView(R.id.diary_edit)
    XEditText diaryEdit;
    @BindView(R.id.shoushu_time)
    TextView shoushuTime;
    @BindView(R.id.shoushu_view)
    LinearLayout shoushuView;
    @BindView(R.id.hosipital_name)
    TextView hosipitalName;
    @BindView(R.id.houspital_view)
    LinearLayout houspitalView;
    @BindView(R.id.doctor_name)
    TextView doctorName;
    @BindView(R.id.doctor_view)
    LinearLayout doctorView;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.project_view)
    LinearLayout projectView;

    /**
     * These hold the values sent by saveCallHttp; the picture fields keep the server file names
     * from upload responses, not local paths.
     */
    String afterPic = "";
    String beforePic = "";
    String diaryContext = "";
    /**
     * An id of 0 means nothing is chosen yet, and saveCallHttp and the hospital and doctor clicks
     * test for exactly that value.
     */
    int doctorId;
    int hospitalId;
    String operatingTime = "";
    int projectId;

    /**
     * Set by each list click before its request goes out, and read later both by the response
     * handler and by the item click inside selectDialog.
     */
    int listType;//1产品2医院3医生
    //选择图片类型
    int operationType;

    /**
     * Backs the selection dialog for all three list types: it first holds projects, and
     * selectDialog refills it with hospitals or doctors copied into the same bean type.
     */
    List<HospitalProductBean.DataBean> productList = new ArrayList<>();
    List<SelectHospitalListBean.DataBean.HospitalListBean> hospitalList = new ArrayList<>();
    List<SelectHospitalListBean.DataBean.DoctorListBean> doctorList = new ArrayList<>();

    /**
     * One listener serves every request in this screen, so it branches on `what` to know which
     * call the response belongs to.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Each response body is logged in full before any parsing.
            Log.e("欢颜日记", jsonObject.toString());
            Gson gson = new Gson();

            switch (what) {
                case 0:
                    // Publishing counts as a success only when code is 200 and msg is exactly
                    // "success"; code 200 with any other msg does nothing, and any other code
                    // shows the server msg.
                    if (jsonObject.optInt("code") == 200) {
                        if (jsonObject.optString("msg").equals("success")) {
                            AppTools.toast("发布成功");
                            // Stores 2 under the "home" preference key before opening the main
                            // activity.
                            SPUtil.putAndApply(NoHttp.getContext(), "home", 2);
                            ActivityUtils.push(NewDiaryActivity.this, MainActivity.class);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        HospitalProductBean bean = gson.fromJson(jsonObject.toString(), HospitalProductBean.class);
                        // Clearing first keeps a repeat tap from adding the same projects twice.
                        productList.clear();
                        productList.addAll(bean.getData());

                        // An empty list shows a toast instead of opening an empty dialog.
                        if (productList.size() > 0) {
                            selectDialog();
                        } else {
                            AppTools.toast("暂无项目");
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 200) {
                        SelectHospitalListBean listBean = gson.fromJson(jsonObject.toString(), SelectHospitalListBean.class);
                        // Both lists are replaced on every fetch, whichever one was asked for, so
                        // they always belong to the projectId sent with the latest request.
                        hospitalList.clear();
                        doctorList.clear();
                        hospitalList.addAll(listBean.getData().getHospitalList());
                        doctorList.addAll(listBean.getData().getDoctorList());

                        // listType chooses which list must be non-empty before the dialog opens: 2
                        // checks hospitals and 3 checks doctors.
                        if (listType == 2 || listType == 3) {

                            if (listType == 2) {
                                if (hospitalList.size() == 0) {
                                    AppTools.toast("暂无可选的医院");
                                } else {
                                    selectDialog();
                                }
                            }

                            if (listType == 3) {
                                if (doctorList.size() == 0) {
                                    AppTools.toast("暂无可选的医生");
                                } else {
                                    selectDialog();
                                }
                            }

                        }


                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                case 3:
                    // The upload reply carries the stored name under data.filename; a missing data
                    // object throws and is only logged, which leaves both picture fields
                    // unchanged.
                    if (jsonObject.optInt("code") == 200){
                        try {
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            String imgurl = dataObject.optString("filename");

                            // operationType is read here, when the reply arrives, to route the
                            // name to beforePic (1) or afterPic (any other value).
                            if (operationType == 1){
                                beforePic = imgurl;
                            }else {
                                afterPic = imgurl;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // String.valueOf turns a null exception message into the text "null", so the toast
            // call never gets a null.
            AppTools.toast(String.valueOf(exception.getMessage()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_diary);
        // Binding must come before the title and button setup below, which use the injected views.
        ButterKnife.bind(this);

        titleName.setText("新建日记本");
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("发布");
        finishBtn.setTextColor(getResources().getColor(R.color.zhuti_org));
    }

    private void saveCallHttp() {
        // The date text and diary text are read from the views only at publish time, so a date
        // picked earlier is taken as it is displayed.
        operatingTime = shoushuTime.getText().toString();
        diaryContext = diaryEdit.getText().toString();

        //必填不能为空
        if (projectId == 0) {
            // Checks run in the order project, date, hospital, doctor, and only the first missing
            // one is reported; pictures and diary text are optional and go out as empty strings if
            // not set.
            AppTools.toast("请选择项目");
        } else if (StringUtil.isEmpty(operatingTime)) {
            AppTools.toast("请选择手术时间");
        } else if (hospitalId == 0) {
            AppTools.toast("请选择医院");
        } else if (doctorId == 0) {
            AppTools.toast("请选择医生");
        } else {
            Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("http://203.0.113.10/diary/addDiary", RequestMethod.POST);
            objectRequest.add("afterPic", afterPic);
            objectRequest.add("beforePic", beforePic);
            objectRequest.add("diaryContext", diaryContext);
            objectRequest.add("doctorId", doctorId);
            objectRequest.add("hospitalId", hospitalId);
            objectRequest.add("operatingTime", operatingTime);
            objectRequest.add("projectId", projectId);
            // Tag 0 sends the reply to the publish branch of objectListener.
            CallServer.getRequestInstance().add(this, 0, objectRequest, objectListener, true, true);
        }
    }

    @OnClick({R.id.project_view, R.id.houspital_view, R.id.shuqian, R.id.shuhou, R.id.shoushu_view, R.id.ic_back, R.id.doctor_view, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.project_view:
                // listType has to be set before the request, because both the response branch and
                // the dialog's item click read it.
                listType = 1;
                callProductHttp();
                break;
            case R.id.houspital_view:
                // Hospitals and doctors are fetched per project, since the request sends
                // projectId, so they stay locked until a project is chosen.
                if (projectId == 0) {
                    AppTools.toast("请先选择项目");
                } else {
                    listType = 2;
                    callHospitalListHttp();
                }
                break;
            case R.id.doctor_view:
                if (projectId == 0) {
                    AppTools.toast("请先选择项目");
                } else {
                    listType = 3;
                    callHospitalListHttp();
                }
                break;
            case R.id.shuqian:
                // 1 marks the before-surgery slot and 2 the after-surgery slot; both the preview
                // target and the upload result field depend on this value.
                operationType = 1;
                getPermission();
                setPhoto();
                break;
            case R.id.shuhou:
                operationType = 2;
                getPermission();
                setPhoto();
                break;
            case R.id.shoushu_view:
                selectBirthday();
                break;
            case R.id.finish_btn:
                Log.e("=====","beforePic:"+beforePic);
                Log.e("=====","afterPic:"+afterPic);
                saveCallHttp();
                break;
        }
    }

    /**
     * Takes no parameters; the reply comes back with tag 1 and fills productList.
     */
    private void callProductHttp() {
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("http://203.0.113.10/diary/queryChoosePoject", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 1, objectRequest, objectListener, true, true);
    }

    /**
     * One endpoint returns hospitals and doctors together, so the hospital and doctor clicks share
     * this call and differ only in listType.
     */
    private void callHospitalListHttp() {
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("http://203.0.113.10/diary/qureyHospitalAndDoctor", RequestMethod.POST);
        objectRequest.add("projectId", projectId);
        CallServer.getRequestInstance().add(this, 2, objectRequest, objectListener, true, true);
    }

    /**
     * Runtime permission checks apply only above API 22; on older versions the permissions are
     * granted at install time, so nothing is requested.
     */
    private void getPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // 检查权限
            int i = checkSelfPermission(Manifest.permission.CAMERA);
            if (i != PackageManager.PERMISSION_GRANTED) {
                // 没有权限，申请权限。
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 231);
            }
            int it = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (it != PackageManager.PERMISSION_GRANTED) {
                // 没有权限，申请权限。
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 231);
            }

        }
    }

    /**
     * Shows a bottom sheet with three rows: camera, gallery and cancel. Each row dismisses the
     * sheet first, and the first two then start the picker.
     */
    private void setPhoto() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        //这里需要加载一个底部的布局
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // false opens the camera and true opens the gallery; all other picker settings are
                // the same for both.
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
     * Both branches lead to the same chained configuration, so selectionModel is never null when
     * it is used.
     */
    private void selectImg(boolean isGallery) {

        PictureSelectionModel selectionModel = null;

        if (isGallery) {
            selectionModel = PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage());
        } else {
            selectionModel = PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage());
        }
        // compress(true) is what produces the compressed path that onActivityResult reads, and 188
        // must match the request code that method checks.
        selectionModel.selectionMode(1)// 多选 or 单选
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(false)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compress(true)// 是否压缩 true or false
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Builds a fresh bottom-sheet list each time; for hospital or doctor lists it first copies the
     * names and ids into productList so one adapter type can show all three kinds.
     */
    private void selectDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        //这里需要加载一个底部的布局
        View view = LayoutInflater.from(this).inflate(R.layout.select_list_dialog_view, null);
        ImageView exit_btn = view.findViewById(R.id.exit_btn);
        RecyclerView recycler_dialog = view.findViewById(R.id.recycler_dialog);
        TextView save_btn = view.findViewById(R.id.save_btn);

        recycler_dialog.setLayoutManager(new LinearLayoutManager(this));

        // Only the name and the matching id are copied. For example, two hospitals become two
        // DataBean entries whose classify name holds the hospital name, with the project fields
        // left unset.
        if (listType == 2) {
            productList.clear();
            for (int i = 0; i < hospitalList.size(); i++) {
                HospitalProductBean.DataBean dataBean = new HospitalProductBean.DataBean();
                SelectHospitalListBean.DataBean.HospitalListBean listBean = hospitalList.get(i);
                dataBean.setClassifyName(listBean.getHospitalName());
                dataBean.setHospitalId(listBean.getHospitalId());
                productList.add(dataBean);
            }
        }

        if (listType == 3) {
            productList.clear();
            for (int i = 0; i < doctorList.size(); i++) {
                HospitalProductBean.DataBean dataBean = new HospitalProductBean.DataBean();
                SelectHospitalListBean.DataBean.DoctorListBean doctorBean = doctorList.get(i);
                dataBean.setClassifyName(doctorBean.getDoctorName());
                dataBean.setDoctorId(doctorBean.getDoctorId());
                productList.add(dataBean);
            }
        }

        // The adapter is given productList itself, so the index passed to the item click lines up
        // with productList.
        SelectListDialogAdapter adapter = new SelectListDialogAdapter(productList, this);
        recycler_dialog.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectListDialogAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // For projects the title comes from getProjectTitle, while hospitals and doctors
                // use getClassifyName, where selectDialog put their names.
                if (listType == 1) {
                    projectName.setText(productList.get(position).getProjectTitle());
                    projectId = productList.get(position).getProjectId();
                    // A new project clears the hospital and doctor, since those were chosen from
                    // the previous project's lists.
                    hospitalId = 0;
                    doctorId = 0;
                    hosipitalName.setText("");
                    doctorName.setText("");
                } else if (listType == 2) {
                    hosipitalName.setText(productList.get(position).getClassifyName());
                    hospitalId = productList.get(position).getHospitalId();
                } else if (listType == 3) {
                    doctorName.setText(productList.get(position).getClassifyName());
                    doctorId = productList.get(position).getDoctorId();
                }

                dialog.dismiss();
            }
        });

        // The save and exit buttons only close the dialog; a choice is applied only through an
        // item click.
        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        exit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();

    }

    /**
     * Opens a date-only picker that starts on today, and writes the chosen day into shoushuTime as
     * yyyy-MM-dd.
     */
    private void selectBirthday() {
        TimePickerView.Builder pickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Integer division turns milliseconds into whole seconds before formatting; for
                // example 1,234,567 ms becomes 1,234.
                long timeInMillis = calendar.getTimeInMillis() / 1000;
                String time = AppTools.timestampTotime(timeInMillis, "yyyy-MM-dd");
                shoushuTime.setText(time);
            }
        });
        // Only the first three of the six picker columns are enabled, which matches the day-level
        // format used above.
        TimePickerView pvTime = pickerView
                .setTitleText("")
                .setTitleColor(ContextCompat.getColor(this, R.color.blue))//设置标题栏文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.black))//取消按钮文字颜色
                .setType(new boolean[]{true, true, true, false, false, false}).build();
        // The picker opens on the current date, not on any date shown earlier.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Holds the most recent compressed image, which callImgToUrl uploads.
     */
    File file;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Results with no data intent are ignored, so a cancelled pick changes nothing.
        if (data != null) {
            switch (requestCode) {
                //照片选择的图片
                case 188:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);//压缩路径
                    if (images != null && images.size() > 0) {

                        // Only the first selected image is used, and its compressed path is used
                        // both for the preview and for the upload.
                        file = new File(images.get(0).getCompressPath());

                        // The same operationType rule as in the upload reply decides whether the
                        // before or the after thumbnail shows the image.
                        if (operationType == 1){
                            Glide.with(this).load(images.get(0).getCompressPath()).into(shuqian);
                        }else {
                            Glide.with(this).load(images.get(0).getCompressPath()).into(shuhou);
                        }

                        // Uploading starts as soon as the image is chosen, so beforePic or
                        // afterPic is filled only after the tag-3 reply comes back.
                        callImgToUrl();
                    } else {
                        AppTools.toast("没有获取到照片");
                    }
                    break;
            }
        }

    }

    /**
     * Does nothing while file is null, so the upload only runs once an image has been picked.
     */
    private void callImgToUrl() {
        if (file != null) {
            Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("http://203.0.113.10/upload/fileUpload", RequestMethod.POST);
            objectRequest.add("file",file);
            // The file goes up with a type value of 1, and the reply is tagged 3 so the listener
            // stores the returned file name.
            objectRequest.add("type",1);
            CallServer.getRequestInstance().add(this, 3, objectRequest, objectListener, true, true);
        }
    }
}
