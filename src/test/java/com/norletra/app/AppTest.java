package com.norletra.app;

import android.os.Looper;

import com.google.gson.Gson;
import butterknife.internal.DebouncingOnClickListener;
import com.norletra.app.bean.RUserInfoBean;
import com.norletra.app.service.SharedInfo;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.Backend;
import server.Db;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: a fresh backend stand-in for each test, looper idling and a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start();
        Backend.reset();
        // ButterKnife re-enables clicks from a posted runnable; one dropped with an earlier test's looper would keep them off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // SharedInfo is a singleton over the application of the test that made it: each test starts with its own
        Field shared = SharedInfo.class.getDeclaredField("sSharedInfo");
        shared.setAccessible(true);
        shared.set(null, null);
    }

    /** Idles the main looper, moving its clock on by 100 ms a round, until cond holds (at most 5 s of real time). */
    protected static void waitFor(BooleanSupplier cond) {
        for (long end = System.currentTimeMillis() + 5000; ; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 5 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs the first user of the data set in by SMS code, as LoginAct does (the cookie lands in NoHttp's CookieHandler). */
    protected void login() throws IOException {
        String mobile = Db.table("users").get(0).getAsJsonObject().get("mobile").getAsString();
        post("api/getVerifyCode", "clientType=ANDROID&opertionType=1&mobile=" + mobile);
        String body = post("api/login", "mobile=" + mobile + "&code=" + Backend.lastCode(mobile));
        SharedInfo.getInstance().setUserInfoBean(new Gson().fromJson(body, RUserInfoBean.class));
    }

    private static String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://203.0.113.10/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
