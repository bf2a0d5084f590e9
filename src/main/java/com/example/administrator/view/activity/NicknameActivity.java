/*
 * Edits the user's nickname. The field starts with the stored NAME preference. Saving with a
 * non-empty trimmed name builds the update call with the stored uid and token, and hands it to
 * PerSonalInfoActivity.saveChange together with the preference key and the new value.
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
 * Changes the nickname of the logged-in user at the backend, then the "name" preference that
 * PerSonalInfoActivity shows; an empty nickname is refused.
 */
public class NicknameActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText etNickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.nickname_title);
        etNickname = findViewById(R.id.et_nickname);
        etNickname.setText(PreferenceUtils.getPrefString(this, SPcontants.NAME, ""));
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read and trimmed before the id is checked, though only the save branch uses it.
        String name = etNickname.getText().toString().trim();
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (name.isEmpty()) {
            ToastUtil.toasts(this, getString(R.string.nickname_empty));
        } else {
            // The uid defaults to 0 and the token to an empty string when none is stored; the
            // Retrofit call is only built here, and saveChange receives it unsent.
            PerSonalInfoActivity.saveChange(this, ApiManager.getInstence().getDailyService().updateNickname(PreferenceUtils.getPrefInt(this, SPcontants.UID, 0),
                    PreferenceUtils.getPrefString(this, SPcontants.TOKEN, ""), name), SPcontants.NAME, name);
        }
    }
}
