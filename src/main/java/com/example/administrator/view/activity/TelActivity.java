/*
 * Shows the stored phone in an editor. On save it first checks the text against an eleven-digit
 * pattern. A passing phone goes, in an update call built from the stored uid and token, to
 * PerSonalInfoActivity.saveChange along with the preference key and the new phone. A failing phone
 * only raises a toast, and the screen stays open.
 */
package com.example.administrator.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;

/**
 * Changes the phone of the logged-in user at the backend, then the "tel" preference that
 * PerSonalInfoActivity shows; a phone that is not 11 digits is refused.
 */
public class TelActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText etTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tel);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.tel_title);
        etTel = findViewById(R.id.et_tel);
        // The editor starts empty when no phone is stored yet.
        etTel.setText(PreferenceUtils.getPrefString(this, SPcontants.TEL, ""));
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String tel = etTel.getText().toString();
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (!tel.matches("\\d{11}")) {
            ToastUtil.toasts(this, getString(R.string.tel_invalid));
        } else {
            // The call is built but not sent here. saveChange receives it together with the exact
            // text that was validated.
            PerSonalInfoActivity.saveChange(this, ApiManager.getInstence().getDailyService().updateTel(PreferenceUtils.getPrefInt(this, SPcontants.UID, 0),
                    PreferenceUtils.getPrefString(this, SPcontants.TOKEN, ""), tel), SPcontants.TEL, tel);
        }
    }
}
