/*
 * Changes the logged-in user's phone and checks that both the preference and the account take it,
 * and that a used number or an ended session is refused.
 */
package com.example.administrator.view.activity;

import android.preference.PreferenceManager;

import com.example.administrator.AppTest;
import com.example.administrator.farm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class TelActivityTest extends AppTest {

    @Test
    public void thePhoneIsChanged() {
        loginAs("13800000004", "123456");
        TelActivity tel = start(TelActivity.class);
        type(tel, R.id.et_tel, "13900000004");
        click(tel, R.id.btn_save);
        waitFor(tel::isFinishing);
        assertEquals("13900000004", pref("tel"));
        assertEquals("13900000004", afterNewLogin("13900000004", "123456", "tel"));
    }

    @Test
    public void anotherUsersPhoneOrAnEndedSessionIsRefused() {
        loginAs("13800000003", "123456");
        TelActivity tel = start(TelActivity.class);
        type(tel, R.id.et_tel, "13800000001");
        click(tel, R.id.btn_save);
        waitForToast("该手机号已被使用");
        // Overwrites the stored token with "ended" so that the next save is sent with a token the
        // backend refuses.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("token", "ended").commit();
        type(tel, R.id.et_tel, "13900000003");
        click(tel, R.id.btn_save);
        waitForToast("token无效");
        // A refused save keeps the screen open, and the account still logs in with the old number.
        assertFalse(tel.isFinishing());
        assertEquals("13800000003", afterNewLogin("13800000003", "123456", "tel"));
    }
}
