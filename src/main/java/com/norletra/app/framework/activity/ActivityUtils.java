/*
 * Static navigation helpers shared across the app. Activities registered in onCreate go onto a
 * stack of weak references, which finishAll and popUntil consume. onExit ends the process only on
 * a second press within 3000 ms. push, replace and pop wrap startActivity, startActivityForResult
 * and finish. Their CheckNet variants first ask AppTools.isConnect and do nothing while offline.
 * All state is static, so every caller shares the same stack, exit timer and base activity.
 */
package com.norletra.app.framework.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.norletra.app.R;
import com.norletra.app.service.MyApplication;
import com.norletra.app.utils.AppTools;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * Activity工具类
 */
public final class ActivityUtils {

    /**
     * 基本Activity
     */
    private static Activity sBaseActivity = null;

    public static Activity getBaseActivity() {
        return sBaseActivity;
    }

    public static void setBaseActivity(Activity baseActivity) {
        sBaseActivity = baseActivity;
    }

    /**
     * Activity栈
     */
    private static ActivityStack ActivityStack = new ActivityStack();

    /**
     * Entries are added here only. They leave the stack only through finishAll and popUntil, so an
     * activity that finishes on its own stays listed until its reference is cleared and skipped.
     */
    public static void registerActivityOnCreate(Activity activity) {
        ActivityStack.pushToStack(activity);
    }

    /**
     * Pops live activities from the top down and finishes each. Cleared references are discarded
     * inside popFromStack, and a null at the end only means the stack ran out.
     */
    public static void finishAll() {
        while (!ActivityStack.isEmpty()) {
            Activity activity = ActivityStack.popFromStack();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes and removes activities from the top until one is an instance of lastActivity. That
     * one is returned and stays on the stack. If none matches, every registered activity is
     * finished and null is returned. A null lastActivity finishes nothing.
     */
    public static <T extends Activity> T popUntil(Class<T> lastActivity) {
        if (lastActivity != null) {
            while (!ActivityStack.isEmpty()) {
                Activity activity = ActivityStack.topFromStack();
                if (activity != null) {
                    // isAssignableFrom also matches subclasses, so popUntil(Activity.class) stops
                    // at the very first live entry.
                    if (lastActivity.isAssignableFrom(activity.getClass())) {
                        return (T) activity;
                    } else {
                        activity.finish();
                        ActivityStack.popFromStack();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 两次退出程序
     */
    private static final long MAX_DOUBLE_EXIT_MILLS = 3000;

    /**
     * Starts at 0, so a first press is never within the window of a real clock reading.
     */
    private static long lastExitPressedMills = 0;

    /**
     * For example, a press at 10000 ms stores 10000. A press at 12500 (≤ 13000) exits, while a
     * press at 13500 shows the toast again and stores 13500.
     */
    public static void onExit() {
        long mills = System.currentTimeMillis();
        if (mills <= lastExitPressedMills + MAX_DOUBLE_EXIT_MILLS) {
            finishAll();
            System.exit(0);
        } else {
            // The toast context is whatever setBaseActivity last stored.
            Toast.makeText(getBaseActivity(), MyApplication.getInstance().getString(R.string.app_exit), Toast.LENGTH_SHORT).show();
            lastExitPressedMills = mills;
        }
    }

    /**
     * A requestCode of 0 or more starts for a result. The overloads pass -1 for a plain start. A
     * supplied Intent is reused, not copied, and gets its class set by getIntent.
     */
    public static void push(Activity baseActivity, Class<? extends Activity> newClass, Intent intent, int requestCode) {
        System.err.println(String.format("ActivityUtils %s -> %s", baseActivity.getClass().getSimpleName(), newClass.getSimpleName()));
        Intent newIntent = getIntent(baseActivity, newClass, intent);
        if (requestCode >= 0) {
            baseActivity.startActivityForResult(newIntent, requestCode);
        } else {
            baseActivity.startActivity(newIntent);
        }
    }

    public static void push(Activity baseActivity, Class<? extends Activity> newClass, Intent intent) {
        push(baseActivity, newClass, intent, -1);
    }

    public static void push(Activity baseActivity, Class<? extends Activity> newClass) {
        push(baseActivity, newClass, null, -1);
    }

    /**
     * Returns false without navigating when offline, and true once the activity has been started.
     */
    public static boolean pushCheckNet(Activity baseActivity, Class<? extends Activity> newClass, Intent intent, int requestCode) {
        boolean canNet = AppTools.isConnect(baseActivity);
        if (!canNet) {
            return false;
        }
        push(baseActivity, newClass, intent, requestCode);
        return true;
    }
    public static boolean pushCheckNet(Activity baseActivity, Class<? extends Activity> newClass, Intent intent) {
        return pushCheckNet(baseActivity, newClass, intent, -1);
    }
    public static boolean pushCheckNet(Activity baseActivity, Class<? extends Activity> newClass) {
        return pushCheckNet(baseActivity, newClass, null, -1);
    }
    public static boolean pushCheckNet(Activity baseActivity, Class<? extends Activity> newClass, int requestCode) {
        return pushCheckNet(baseActivity, newClass, null, requestCode);
    }


    /**
     * When offline only getIntent runs, so a supplied Intent still gets its target class set, but
     * nothing is started.
     */
    public static boolean pushCheckNoPage(Activity baseActivity, Class<? extends Activity> newClass, Intent intent, int requestCode) {
        boolean canNet = AppTools.isConnect(baseActivity);
        if (!canNet) {
            getIntent(baseActivity, newClass, intent);
            return false;
        } else {
            push(baseActivity, newClass, intent, requestCode);
            return true;
        }
    }
    public static boolean pushCheckNoPage(Activity baseActivity, Class<? extends Activity> newClass, Intent intent) {
        return pushCheckNoPage(baseActivity, newClass, intent, -1);
    }
    public static boolean pushCheckNoPage(Activity baseActivity, Class<? extends Activity> newClass) {
        return pushCheckNoPage(baseActivity, newClass, null, -1);
    }
    public static boolean pushCheckNoPage(Activity baseActivity, Class<? extends Activity> newClass, int requestCode) {
        return pushCheckNoPage(baseActivity, newClass, null, requestCode);
    }

    public static void pop(Activity baseActivity) {
        pop(baseActivity, null);
    }

    /**
     * RESULT_OK is set only when an Intent is given. Otherwise the activity finishes with whatever
     * result it already had.
     */
    public static void pop(Activity baseActivity, Intent intent) {
        if (intent != null) {
            baseActivity.setResult(Activity.RESULT_OK, intent);
        }
        baseActivity.finish();
    }

    /**
     * The new activity is started before the current one finishes, so startActivity is called on a
     * still-running activity.
     */
    public static void replace(Activity baseActivity, Class<? extends Activity> newClass, Intent intent, int requestCode) {
        push(baseActivity, newClass, intent, requestCode);
        pop(baseActivity);
    }

    public static void replace(Activity baseActivity, Class<? extends Activity> newClass, Intent intent) {
        replace(baseActivity, newClass, intent, -1);
    }

    public static void replace(Activity baseActivity, Class<? extends Activity> newClass, int requestCode) {
        replace(baseActivity, newClass, null, requestCode);
    }

    public static void replace(Activity baseActivity, Class<? extends Activity> newClass) {
        replace(baseActivity, newClass, null);
    }

    public static boolean replaceCheckNet(Activity baseActivity, Class<? extends Activity> newClass, Intent intent, int requestCode) {
        boolean canNet = AppTools.isConnect(baseActivity);
        if (!canNet) {
            return false;
        }
        replace(baseActivity, newClass, intent, requestCode);
        return true;
    }
    public static boolean replaceCheckNet(Activity baseActivity, Class<? extends Activity> newClass, Intent intent) {
        return replaceCheckNet(baseActivity, newClass, intent, -1);
    }
    public static boolean replaceCheckNet(Activity baseActivity, Class<? extends Activity> newClass, int requestCode) {
        return replaceCheckNet(baseActivity, newClass, null, requestCode);
    }
    public static boolean replaceCheckNet(Activity baseActivity, Class<? extends Activity> newClass) {
        return replaceCheckNet(baseActivity, newClass, null);
    }

    /**
     * A null intent becomes a new empty Intent. Otherwise the caller's Intent is changed in place.
     */
    private static Intent getIntent(Activity baseActivity, Class<? extends Activity> newClass, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(baseActivity, newClass);
        return intent;
    }

    /**
     * Holds activities weakly so the stack does not keep them alive. References to collected
     * activities are dropped only when popFromStack or topFromStack reaches them.
     */
    public static class ActivityStack {

        private final Stack<WeakReference<Activity>> activityStack;

        public ActivityStack() {
            activityStack = new Stack<WeakReference<Activity>>();
        }

        /**
         * Counts cleared references too, so a non-empty stack can still yield null from either pop
         * or top.
         */
        public boolean isEmpty() {
            return activityStack.isEmpty();
        }

        public void pushToStack(Activity activity) {
            activityStack.push(new WeakReference<Activity>(activity));
        }

        /**
         * Keeps popping until it finds a live activity, discarding cleared references on the way.
         * Returns null once the stack is empty.
         */
        public Activity popFromStack() {
            while (!activityStack.isEmpty()) {
                WeakReference<Activity> weak = activityStack.pop();
                Activity activity = weak.get();
                if (activity != null) {
                    return activity;
                }
            }
            return null;
        }

        /**
         * Leaves a live top in place but pops cleared ones. For example, with a cleared reference
         * above A, the cleared one is removed and A is returned while staying on the stack.
         */
        public Activity topFromStack() {
            while (!activityStack.isEmpty()) {
                WeakReference<Activity> weak = activityStack.peek();
                Activity activity = weak.get();
                if (activity != null) {
                    return activity;
                }
                activityStack.pop();
            }
            return null;
        }
    }
}
