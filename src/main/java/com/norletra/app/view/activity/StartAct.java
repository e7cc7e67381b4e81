/*
 * Runs the launch screen: it goes full screen, asks for location, storage and network-state
 * permissions, and after 1.5 seconds requests an advert list. A successful response holding at
 * least one advert opens StartAdvAct with the first advert's image, link, name and display time.
 * An empty list, an error code, a parsing exception or a failed request opens MainActivity
 * instead. Each of these routes finishes this activity, so it does not stay on the back stack. The
 * delayed request is posted through mHandler, which onDestroy empties.
 */
package com.norletra.app.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.bean.AdDataBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.LocationUtil;
import com.norletra.app.view.customview.MyScrollLayout;
import com.norletra.app.view.customview.OnViewChangeListener;
import com.umeng.analytics.MobclickAgent;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 载入界面
 */

public class StartAct extends FragmentActivity implements OnViewChangeListener, View.OnClickListener {
    private MyScrollLayout mScrollLayout;
    private LinearLayout pointLLayout;
    protected ImageView[] imgs;
    private int count;
    private int currentItem;
    private SharedPreferences sp;
    /**
     * Requested as one group; the grant result order follows this array.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,  //位置信息
            Manifest.permission.ACCESS_FINE_LOCATION,    //位置信息
            Manifest.permission.WRITE_EXTERNAL_STORAGE,  //存储卡读写
            Manifest.permission.ACCESS_NETWORK_STATE     //手机网络状态
    };
    private List<String> mPermissionList = new ArrayList<>();
    /**
     * Holds the delayed advert request; tied to this activity and emptied in onDestroy.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        changeWindows();
        //获取广告
        getImgData();
        // The permission request and the advert timer both start here and run independently; the
        // dialog does not hold back the advert request.
        requestPermission();
    }

    /**
     * Delays the advert request by 1500 ms through mHandler, so onDestroy can cancel it if the
     * screen closes first.
     */
    private void getImgData() {
        //1.5秒后请求广告
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callHttp();
            }
        }, 1500);


    }


    /**
     * Below API 23 nothing is requested. Otherwise each permission is checked: missing ones are
     * collected and granted ones start location. If any is missing, the whole array is requested
     * with code 1111, not only the missing entries.
     */
    private void requestPermission() {
        mPermissionList.clear();
        if (Build.VERSION.SDK_INT >= 23) {//如果 API level 是大于等于 23(Android 6.0) 时
            //判断是否具有权限
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permission);

                } else {
                    //打开定位开关
                    new LocationUtil().startLocate(this);
                }
            }
            //请求权限方法
            if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                ActivityCompat.requestPermissions(this, permissions, 1111);
            }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request carries the whole permissions array, so grantResults[0] is the
        // coarse-location result, and it alone decides whether location starts or the toast
        // appears.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new LocationUtil().startLocate(this);

        } else {
            Toast.makeText(this, "为了更好的体验APP，请授予相关权限", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * 状态栏处理
     */
    private void changeWindows() {
        // Full-screen mode is only set from API 19 upward.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    /**
     * Posts advertType 5 under what code 0 and passes false as the last CallServer.add argument;
     * the response picks the next screen.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/advertising/queryAdvertisingByAdvertType", RequestMethod.POST);
        request.add("advertType", 5);

        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                Log.e("启动页", jsonObject.toString());
                Gson gson = new Gson();
                // A body code other than 200 goes straight to MainActivity.
                if (jsonObject.optInt("code") == 200) {

                        try {
                            AdDataBean adDataBean = new Gson().fromJson(jsonObject.toString(), AdDataBean.class);
                            // Only the first advert is used, and its display time is passed on as
                            // the string extra showTime; for example, a list of three adverts
                            // opens StartAdvAct with entry 0 alone.
                            if (adDataBean.getData().size() > 0) {
                                String picUrl = adDataBean.getData().get(0).getAdvertUrl();
                                String linkUrl = adDataBean.getData().get(0).getLinkUrl();
                                String advertName = adDataBean.getData().get(0).getAdvertName();
                                String seconds = adDataBean.getData().get(0).getSeconds();
                                Intent intent = new Intent(StartAct.this, StartAdvAct.class);
                                intent.putExtra("picUrl", picUrl);
                                intent.putExtra("linkUrl", linkUrl);
                                intent.putExtra("advertName", advertName);
                                intent.putExtra("showTime", seconds);
                                startActivity(intent);
                                finish();

                            }else {
                                ActivityUtils.push(StartAct.this, MainActivity.class);
                                finish();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            ActivityUtils.push(StartAct.this, MainActivity.class);
                            finish();
                    }
                } else {
                    ActivityUtils.push(StartAct.this, MainActivity.class);
                    finish();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // A failed request also continues to MainActivity, started through the application
                // context.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, true, false);
    }

    @Override
    protected void onResume() {
        // Umeng analytics session tracking is paired across onResume and onPause.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, so the 1.5 second advert request cannot
        // fire after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void OnViewChange(int position) {
        setcurrentPoint(position);

    }

    private void setcurrentPoint(int position) {

    }



    @Override
    public void onClick(View arg0) {
        // 页面跳转
        Intent intent = new Intent(getApplicationContext(), LoginingAct.class);
        startActivity(intent);
        finish();
    }
}
