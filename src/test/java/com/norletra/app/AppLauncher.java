/*
 * Runs the app under Robolectric and reports the screen it settles on. start grants the requested
 * permissions and opens StartAct or the activity named by the screen property. It follows up to
 * four started activities, waits for pending work, then prints the visible texts and saves a PNG
 * of the window. main runs it through JUnitCore so it can be started as a plain program.
 */
package com.norletra.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norletra.app.view.activity.StartAct;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: opens the launcher (StartAct) in Robolectric with the backend stand-in, follows the activities it
 * starts, prints where it lands and the texts shown, and writes target/screenshot.png. Not a *Test, so `mvn test` skips it:
 * `mvn -q test -Dtest=AppLauncher`; `-Dscreen=.view.activity.FindFrgAct` opens that activity instead of the launcher.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher extends AppTest {

    @Test
    public void start() throws Exception {
        // the person starting the app accepts its permission requests
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.norletra.app", PackageManager.GET_PERMISSIONS).requestedPermissions);
        // An unset or empty screen property means the launcher. A leading dot gets the package
        // prefixed, so '.view.activity.StartAct' becomes
        // 'com.norletra.app.view.activity.StartAct'. A full name is used unchanged.
        String screen = System.getProperty("screen", "").isEmpty() ? null : System.getProperty("screen");
        Class<? extends Activity> first = screen == null ? StartAct.class
                : Class.forName(screen.startsWith(".") ? "com.norletra.app" + screen : screen).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(first).setup().get();
        // Four hops from the launcher, none for a named screen. An AssertionError from started()
        // ends the walk early.
        for (int hop = 0; hop < (screen == null ? 4 : 0); hop++) {
            Intent next;
            try {
                next = started();
            } catch (AssertionError e) {
                break;
            }
            System.out.println(a.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
            // The next activity is built with the started Intent so its extras reach it; setup()
            // runs it through create, start and resume.
            a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // Twenty rounds advance the main looper's clock by 2 seconds in all, while the sleeps give
        // other threads about 1 second of real time.
        for (int i = 0; i < 20; i++) { // let the landing screen's requests answer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        View root = a.getWindow().getDecorView();
        Set<String> texts = new LinkedHashSet<>();
        collect(root, texts);
        System.out.println("Landed on " + a.getClass().getName() + ", texts shown: " + texts);
        // The w360dp-h640dp-xhdpi qualifiers give 2 pixels per dp, a 720 by 1280 pixel screen.
        // createBitmap throws if the decor view has zero width or height.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshot.png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot " + out);
    }

    private static void collect(View v, Set<String> texts) {
        // Invisible and gone views are skipped with their whole subtree. The LinkedHashSet keeps
        // texts in depth-first order and drops repeats, and empty texts are never added.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    /** Plain main: runs the launcher through JUnitCore (Robolectric needs its runner). */
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Exits with 0 only when every test passed, otherwise 1, after each failure's trace goes
        // to standard error.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
