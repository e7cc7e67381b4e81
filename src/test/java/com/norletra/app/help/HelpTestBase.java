/*
 * Drives screens for the help tests. start() builds an activity from extras given as key-value
 * pairs, and click() and waitText() let the main looper answer before the next check.
 */
package com.norletra.app.help;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norletra.app.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers to drive the view/ message, help and reward screens. */
public abstract class HelpTestBase extends AppTest {

    static <T extends Activity> T start(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.application, type);
        // Extras alternate key and value. Integer values go in as int extras, and any other value
        // must be a String; an odd count runs past the end of the array.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String screen(Intent i) {
        // Keeps the part after the last dot, so com.norletra.app.MainActivity gives MainActivity.
        return i.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    static void click(View v) {
        v.performClick();
        // Runs one idle round of 100 ms.
        waitFor(() -> true);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    static void waitText(Activity a, int id, String value) {
        // Polls through AppTest.waitFor and fails after 10 s of real time.
        waitFor(() -> text(a, id).equals(value));
    }
}
