/*
 * Tests the nickname screen, which saves a new name to preferences and the server. It also checks
 * that a blank nickname, or a ten-digit number on the tel screen, is refused locally. Each refusal
 * shows a string-resource toast, keeps the screen open and sends no request.
 */
package com.example.administrator.view.activity;

import com.example.administrator.AppTest;
import com.example.administrator.farm.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class NicknameActivityTest extends AppTest {

    @Test
    public void theNicknameIsChanged() {
        loginAs("13800000001", "123456");
        NicknameActivity nickname = start(NicknameActivity.class);
        type(nickname, R.id.et_nickname, "张大农");
        click(nickname, R.id.btn_save);
        waitFor(nickname::isFinishing);
        assertEquals("张大农", pref("name"));
        // Reading "name" after logging in again shows the change was stored beyond local
        // preferences.
        assertEquals("张大农", afterNewLogin("13800000001", "123456", "name"));
    }

    @Test
    public void anEmptyNicknameOrAShortPhoneSendsNoRequest() {
        int before = server.requests();
        NicknameActivity nickname = start(NicknameActivity.class);
        // A single space counts as an empty nickname.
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
        // This test never logs in, and the refused saves write neither preference.
        assertNull(pref("name"));
        assertNull(pref("tel"));
    }
}
