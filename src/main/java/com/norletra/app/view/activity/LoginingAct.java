/*
 * Shows a full-screen splash and then routes the user: a background thread waits 1.5 seconds,
 * opens LoginAct when SharedInfo holds no token and MainActivity otherwise, and then finishes the
 * splash.
 */
package com.norletra.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.StringUtil;

public class LoginingAct extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logining);
        changeWindows();
        new Thread(new MyThread()).start();
    }

    public class MyThread implements Runnable {
        public void run() {
            try {
                // If the sleep is interrupted, the catch only prints the trace, so neither screen
                // opens and the splash is not finished.
                Thread.sleep(1500);
                if (StringUtil.isEmpty(SharedInfo.getInstance().gettToken())){
                    Intent i = new Intent(LoginingAct.this,LoginAct.class);//启动第二个Acivity
                    startActivity(i);//执行启动
                }else {
                    Intent i = new Intent(LoginingAct.this, MainActivity.class);//启动第二个Acivity
                    startActivity(i);//执行启动
                }
                finish();//销毁自己
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    //全屏显示，隐藏状态栏
    private void changeWindows() {
        // The fullscreen flag is only added on API level 19 and above; older versions keep the
        // status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
