package com.example.administrator.view.activity;

import android.preference.PreferenceManager;

import com.example.administrator.AppTest;
import com.example.administrator.farm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class NicknameActivityTest extends AppTest {

    static String pref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
    }

    /** Forgets the session and logs in again, so the preference holds what the backend answers. */
    static String afterNewLogin(String phone, String password, String key) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        loginAs(phone, password);
        return pref(key);
    }

    @Test
    public void theNicknameIsChanged() {
        loginAs("13800000001", "123456");
        NicknameActivity nickname = start(NicknameActivity.class);
        type(nickname, R.id.et_nickname, "张大农");
        click(nickname, R.id.btn_save);
        waitFor(nickname::isFinishing);
        assertEquals("张大农", pref("name"));
        assertEquals("张大农", afterNewLogin("13800000001", "123456", "name"));
    }

    /** The count of requests once those that an earlier test's screens still send have come in. */
    private static int settledRequests() throws InterruptedException {
        int count;
        do {
            count = server.requests();
            Thread.sleep(500);
        } while (count != server.requests());
        return count;
    }

    @Test
    public void anEmptyNicknameOrAShortPhoneSendsNoRequest() throws InterruptedException {
        int before = settledRequests();
        NicknameActivity nickname = start(NicknameActivity.class);
        type(nickname, R.id.et_nickname, " ");
        click(nickname, R.id.btn_save);
        assertEquals(string(R.string.nickname_empty), toast());
        assertFalse(nickname.isFinishing());
        TelActivity tel = start(TelActivity.class);
        type(tel, R.id.et_tel, "1390000000");
        click(tel, R.id.btn_save);
        assertEquals(string(R.string.tel_invalid), toast());
        assertFalse(tel.isFinishing());
        assertEquals(before, server.requests());
        assertNull(pref("name"));
        assertNull(pref("tel"));
    }
}
