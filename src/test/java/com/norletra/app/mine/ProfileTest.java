/*
 * Drives SetPersonalInfoActivity through the editors it opens: nickname screen, birthday wheels,
 * sex wheel and avatar picker. It then checks the saved users row and the Mine page. A screen
 * launched for a result is built from the intent captured by started(), and its result is handed
 * back with shadowOf(a).receiveResult, since no real activity stack runs. The second test saves
 * without edits and checks that stored values survive.
 */
package com.norletra.app.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.norletra.app.R;
import com.norletra.app.mine.activity.MyUserInfoChangeAct;
import com.norletra.app.mine.activity.SetPersonalInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends MineTestBase {

    @Test
    public void anEditedProfileIsSavedAndShownOnTheMinePage() throws Exception {
        SetPersonalInfoActivity a = start(SetPersonalInfoActivity.class, null);
        // The form fills asynchronously, so the test waits for the name before reading the other
        // fields.
        waitFor(() -> text(a, R.id.name).equals("小美"));
        assertEquals("女", text(a, R.id.sex));
        assertEquals("1996-05-20", text(a, R.id.birthday));
        assertEquals("爱美的小仙女", text(a, R.id.intro_txt));

        click(a, R.id.name_view);
        Intent edit = started();
        MyUserInfoChangeAct n = start(MyUserInfoChangeAct.class, edit);
        assertEquals("设置昵称", text(n, R.id.title_name));
        // An empty field gives a toast and sets no result. Typing then confirming returns result
        // code 100.
        click(n, R.id.ok);
        assertEquals("请输入您要设置的内容", ShadowToast.getTextOfLatestToast());
        type(n, R.id.edittext, "美美");
        click(n, R.id.ok);
        assertEquals(100, shadowOf(n).getResultCode());
        // The original request intent and code 100 are passed back, so the activity treats this as
        // the nickname result.
        shadowOf(a).receiveResult(edit, 100, shadowOf(n).getResultIntent());
        assertEquals("美美", text(a, R.id.name));

        click(a, R.id.birthday_view);
        // The parent of the first NumberPicker in the latest dialog holds the date wheels.
        // Children 0, 1 and 2 take year, month and day as indexed here.
        ViewGroup wheels = (ViewGroup) inDialog(NumberPicker.class).getParent();
        // Worked case: {1995, 8, 15} is shown as "1995-08-15", with the month padded to two
        // digits.
        int[] date = {1995, 8, 15};
        for (int i = 0; i < 3; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(date[i]);
        }
        click(inDialog("确定"));
        assertEquals("1995-08-15", text(a, R.id.birthday));
        click(a, R.id.sex_view);
        ((NumberPicker) inDialog(NumberPicker.class)).setValue(0);
        click(inDialog("确定"));
        assertEquals("男", text(a, R.id.sex));

        // take_photo starts the picker. The picker's own result intent is fed back as RESULT_OK.
        click(a, R.id.my_headicon_view);
        click(inDialog(R.id.take_photo));
        Intent pick = started();
        Activity picker = start(PictureSelectorActivity.class, pick);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // avatar is a private field read by reflection. The upload sets it later, so the test
        // waits until it is non-empty.
        Field avatar = SetPersonalInfoActivity.class.getDeclaredField("avatar");
        avatar.setAccessible(true);
        waitFor(() -> !get(avatar, a).isEmpty());

        click(a, R.id.save_btn);
        // Saving finishes the activity once the request completes, so isFinishing marks the end of
        // the save.
        waitFor(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject u = Db.find("users", "id", 1);
        assertEquals("美美", u.get("nickName").getAsString());
        assertEquals("1995-08-15", u.get("birthday").getAsString());
        assertEquals("1", u.get("gender").getAsString());
        assertEquals(get(avatar, a), u.get("avatar").getAsString());
        // The stored avatar is the newly uploaded file address, not the earlier one.
        assertTrue(u.get("avatar").getAsString().startsWith("http://203.0.113.10/files/up"));

        FragmentActivity mine = openMine();
        waitFor(() -> text(mine, R.id.account_uesr_name).equals("美美"));
    }

    @Test
    public void savingUntouchedKeepsSexAndAvatar() {
        SetPersonalInfoActivity a = start(SetPersonalInfoActivity.class, null);
        waitFor(() -> text(a, R.id.sex).equals("女"));
        click(a, R.id.save_btn);
        waitFor(a::isFinishing);
        JsonObject u = Db.find("users", "id", 1);
        // Untouched, the form keeps gender "2" (女), the existing avatar and the email, which the
        // form does not show.
        assertEquals("2", u.get("gender").getAsString());
        assertEquals("http://203.0.113.10/files/red.png", u.get("avatar").getAsString());
        assertEquals("xiaomei@example.com", u.get("email").getAsString());
    }

    /**
     * IllegalAccessException is wrapped in AssertionError so the helper can be called inside
     * waitFor lambdas without a checked exception.
     */
    private static String get(Field f, Object o) {
        try {
            return (String) f.get(o);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
