/*
 * Lets the user pick 男 or 女, preselected from the stored "sex" preference. On save it builds an
 * update call from the stored uid and token and the chosen code, and hands that call to
 * PerSonalInfoActivity.saveChange together with the preference key and the new value. Back only
 * closes the screen.
 */
package com.example.administrator.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.normelor.base.util.PreferenceUtils;

/**
 * Changes the sex of the logged-in user at the backend, then the "sex" preference that
 * PerSonalInfoActivity shows: "1" for 男, "2" for 女.
 */
public class SexActivity extends AppCompatActivity implements View.OnClickListener {

    private RadioGroup rgSex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.sex_title);
        rgSex = findViewById(R.id.rg_sex);
        // The default is "1", so a missing preference selects 男. Any stored value other than "1",
        // not only "2", selects 女.
        rgSex.check(PreferenceUtils.getPrefString(this, SPcontants.SEX, "1").equals("1") ? R.id.rb_man : R.id.rb_woman);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Maps the checked button back to the preference code. Any id other than rb_man yields
        // "2".
        String sex = rgSex.getCheckedRadioButtonId() == R.id.rb_man ? "1" : "2";
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            // The update call is only built here, not sent. saveChange gets it along with the key
            // and the same sex value, so the backend and the preference receive one value.
            PerSonalInfoActivity.saveChange(this, ApiManager.getInstence().getDailyService().updateSex(PreferenceUtils.getPrefInt(this, SPcontants.UID, 0),
                    PreferenceUtils.getPrefString(this, SPcontants.TOKEN, ""), sex), SPcontants.SEX, sex);
        }
    }
}
