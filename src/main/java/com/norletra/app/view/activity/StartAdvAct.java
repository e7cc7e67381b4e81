/*
 * Shows a full-screen splash ad whose image URL, link and countdown length come from the launching
 * intent, counts down once per second on a Timer, and then opens either the main screen or the
 * login screen. Tapping the image opens the link in an external viewer. The timer task posts each
 * tick to the UI thread, and onDestroy cancels the timer so no tick runs after the activity is
 * gone.
 */
package com.norletra.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.service.MyApplication;
import com.norletra.app.utils.StringUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动页广告
 */


public class StartAdvAct extends Activity {

    @BindView(R.id.qidongye)
    ImageView qidongye;
    @BindView(R.id.exit_btn)
    ImageView exit_btn;
    @BindView(R.id.time_txt)
    TextView time_txt;
    @BindView(R.id.next_btn)
    LinearLayout next_btn;
    private String linkUrl;
    private String showTime = "5";
    private boolean isFirst;
    private SharedPreferences sp;

    Timer timer = new Timer();
    /**
     * Seconds left. onCreate overwrites it from showTime before the timer is scheduled.
     */
    int time = 5;
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: with time 5, the first tick one second after scheduling shows 4秒
                    // and the fifth shows 0秒, which ends the countdown.
                    time = time - 1;
                    time_txt.setText(time + "秒");
                    if (time < 1) {
                        // Cancelling stops further ticks, so navigation happens once.
                        timer.cancel();
                        // The application-wide isLand flag chooses the next screen.
                        if (MyApplication.getInstance().isLand) {
                            ActivityUtils.push(StartAdvAct.this, MainActivity.class);
                            finish();
                        } else {
                            ActivityUtils.push(StartAdvAct.this, LoginAct.class);
                            finish();
                        }
                    }
                }
            });

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adv_view);
        ButterKnife.bind(this);
        changeWindows();
        if (getIntent() != null) {
            String picUrl = getIntent().getStringExtra("picUrl");
            linkUrl = getIntent().getStringExtra("linkUrl");
            // Replaces the default, and an absent extra is set back to 5 just below.
            showTime = getIntent().getStringExtra("showTime");
            if (StringUtil.isEmpty(showTime)) {
                showTime = "5";
            }
            // showTime must be a decimal integer string here, or parseInt throws
            // NumberFormatException.
            time = Integer.parseInt(showTime);
            Glide.with(this).load(picUrl).into(qidongye);
            // The first tick comes after one second, then one every second.
            timer.schedule(timerTask, 1000, 1000);
            initEvent();
        }

    }


    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    private void initEvent() {

        qidongye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // Concatenating with an empty string turns a null linkUrl into the text null
                    // instead of passing null to parse.
                    Uri content_url = Uri.parse("" + linkUrl);
                    intent.setData(content_url);
                    // Exceptions here, such as no activity handling the link, are caught and
                    // ignored by the catch below.
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
    }

    private void changeWindows() {
        //全屏显示
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // Hides the status bar on KitKat and later.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
