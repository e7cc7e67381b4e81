package com.norletra.app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.gson.Gson;
import butterknife.internal.DebouncingOnClickListener;
import com.norletra.app.bean.RUserInfoBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.service.SharedInfo;
import com.yolanda.nohttp.rest.RequestQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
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

    /** Waits for the app's requests still running: their answers go with this test's looper, not into the next test. */
    @After
    public void finishRequests() throws Exception {
        Object server = field(CallServer.class, "callServer", null);
        ThreadPoolExecutor pool = server == null ? null : (ThreadPoolExecutor) field(RequestQueue.class, "pool", field(CallServer.class, "requestQueue", server));
        for (long end = System.currentTimeMillis() + 5000; pool != null && pool.getCompletedTaskCount() < pool.getTaskCount() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
    }

    private static Object field(Class<?> type, String name, Object o) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Idles the main looper, moving its clock on by 100 ms a round, until cond holds (at most 10 s of real time). */
    protected static void waitFor(BooleanSupplier cond) {
        for (long end = System.currentTimeMillis() + 10000; ; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the next screen started by any activity (the latest first), past permission requests. */
    protected static Intent started() {
        Intent[] i = new Intent[1];
        waitFor(() -> {
            do {
                i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (i[0] != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i[0].getAction()));
            return i[0] != null;
        });
        return i[0];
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
