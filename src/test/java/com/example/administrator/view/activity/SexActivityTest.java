/*
 * Changes a user's sex from woman to man and checks that it is kept both in preferences and after
 * a new login.
 */
package com.example.administrator.view.activity;

import android.widget.RadioGroup;

import com.example.administrator.AppTest;
import com.example.administrator.farm.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SexActivityTest extends AppTest {

    @Test
    public void theSexIsChanged() {
        loginAs("13800000002", "654321");
        SexActivity sex = start(SexActivity.class);
        assertEquals(R.id.rb_woman, ((RadioGroup) sex.findViewById(R.id.rg_sex)).getCheckedRadioButtonId());
        sex.findViewById(R.id.rb_man).performClick();
        click(sex, R.id.btn_save);
        waitFor(sex::isFinishing);
        // "1" is what the man choice is stored as, both locally and in the value returned after a
        // new login.
        assertEquals("1", pref("sex"));
        assertEquals("1", afterNewLogin("13800000002", "654321", "sex"));
    }
}
