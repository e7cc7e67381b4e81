/*
 * Static view helpers shared by the shop tests. all and texts walk the tree from a root and
 * collect views with an id, find and shows search for a shown TextView whose text matches exactly,
 * text reads one view by id, and click performs a click and then lets queued work run through
 * waitFor.
 */
package com.norletra.app.shop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norletra.app.AppTest;

import java.util.ArrayList;
import java.util.List;

/** Finding views by id or text in the encyclopedia and mall screens. */
abstract class ShopTestBase extends AppTest {

    /**
     * Views are collected depth first with a parent before its children, so list order follows
     * layout order; with no match the list is empty.
     */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    static List<View> all(Activity a, int id) {
        return all(a.getWindow().getDecorView(), id);
    }

    /**
     * Each matched view is cast to TextView, so an id on any other kind of view throws here.
     */
    static List<String> texts(Activity a, int id) {
        List<String> t = new ArrayList<>();
        for (View v : all(a, id)) {
            t.add(((TextView) v).getText().toString());
        }
        return t;
    }

    /** Whether some visible TextView under the window shows exactly this text. */
    static boolean shows(Activity a, String s) {
        return find(a.getWindow().getDecorView(), s) != null;
    }

    /**
     * Returns the first match found depth first, or null. isShown also requires every ancestor to
     * be visible, and the loop's instanceof test leaves a plain view with no children to search.
     */
    static View find(View v, String s) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(s)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), s);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    static String text(Activity a, int id) {
        // The first view with this id is read; a missing id throws on the null.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks and lets the main looper run once, which also re-enables ButterKnife's debounced clicks. */
    static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    private static void collect(View v, int id, List<View> found) {
        // Only the view's own visibility is tested, unlike find's isShown, so a visible child
        // under a gone parent is still collected.
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }
}
