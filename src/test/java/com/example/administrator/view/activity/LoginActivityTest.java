/*
 * Tests start-up and login against the test server's seeded users. The launcher intent leads to
 * the login screen. A seeded user's profile is written to default shared preferences, and the
 * RongIM client connects as that user. Wrong passwords, server errors and short phone numbers are
 * refused. Registration and password reset both go through RegisterActivity, reached from
 * different links, and each is proven by logging in afterwards. The last test checks only that the
 * launch screen shows the app name.
 */
package com.example.administrator.view.activity;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.example.administrator.AppTest;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    @Test
    public void theLauncherOpensTheLoginScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent is the one the launcher uses, so its component must
        // be the login screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class, launch);
        assertTrue(login.findViewById(R.id.et_login_tel).isShown());
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void aSeededUserLogsIn() {
        MainActivity main = loginAs("13800000001", "123456");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        // Login stores each profile field of user 1, with uid as an int and the rest as strings.
        assertEquals(1, prefs.getInt("uid", 0));
        assertEquals("张农夫", prefs.getString("name", null));
        assertEquals("13800000001", prefs.getString("tel", null));
        assertEquals("1", prefs.getString("sex", null));
        assertEquals("种菜十年", prefs.getString("description", null));
        assertEquals("120", prefs.getString("points", null));
        assertEquals("farmer1@example.com", prefs.getString("email", null));
        assertTrue(prefs.getString("img", "").endsWith("img/user1.png"));
        assertNotNull(prefs.getString("token", null));
        // The chat client connects asynchronously, so the test waits until its current user id
        // becomes "1".
        waitFor(() -> "1".equals(RongIM.getInstance().getCurrentUserId()));
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity login = login("13800000001", "000000");
        waitForToast("用户名或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aServerErrorIsRefused() {
        // A 500 from the login endpoint shows the same toast as a wrong password, and no activity
        // starts.
        server.fail("user/login", 500);
        LoginActivity login = login("13800000001", "123456");
        waitForToast("用户名或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anIncompletePhoneSendsNoRequest() {
        // An unchanged request count proves that neither the empty nor the short phone reached the
        // server.
        int before = server.requests();
        login("", "123456");
        assertEquals(string(R.string.please_input_correct_information), toast());
        // "1380000000" has ten digits, one fewer than the eleven in the seeded numbers.
        login("1380000000", "123456");
        assertEquals(string(R.string.please_input_correct_information), toast());
        assertEquals(before, server.requests());
    }

    @Test
    public void aNewPhoneRegistersAndLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_to_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_register_tel, "13900000009");
        type(register, R.id.et_register_psw, "abc123");
        click(register, R.id.btn_register);
        // Registration finishes the screen on success, and the toast is read only after that.
        waitFor(register::isFinishing);
        assertEquals(string(R.string.register_success), toast());
        loginAs("13900000009", "abc123");
    }

    @Test
    public void aForgottenPasswordIsReplaced() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_forget_psw);
        RegisterActivity forget = next(login, RegisterActivity.class);
        type(forget, R.id.et_register_tel, "13800000002");
        type(forget, R.id.et_register_psw, "newpass");
        click(forget, R.id.btn_register);
        waitFor(forget::isFinishing);
        loginAs("13800000002", "newpass");
        // After the reset, the old password "654321" is refused.
        login("13800000002", "654321");
        waitForToast("用户名或密码错误");
    }

    @Test
    public void theLaunchScreenShowsItsLayout() {
        LaunchActivity launch = start(LaunchActivity.class);
        TextView title = launch.findViewById(R.id.tv_launch);
        assertTrue(title.isShown());
        assertEquals(string(R.string.app_name), title.getText().toString());
    }
}
