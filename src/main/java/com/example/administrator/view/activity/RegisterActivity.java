/*
 * One screen serves two flows, chosen by the "type" extra: it picks the title, the endpoint and
 * the success message. Both flows send a LoginBody holding the mobile number and password. A 200
 * reply shows a toast and closes the screen; any other reply shows the server's message.
 */
package com.example.administrator.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.api.ApiManager;
import com.example.administrator.farm.R;
import com.example.administrator.model.LoginBean;
import com.example.administrator.model.requestBody.LoginBody;
import com.normelor.base.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers a new account ("type" = "register") or sets a new password for a phone ("forget").
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText etRegisterTel;
    private EditText etRegisterPsw;
    /**
     * True only for exactly "register"; any other value, including a missing extra, gives the
     * forget-password flow.
     */
    private boolean register;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        register = "register".equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_title)).setText(register ? R.string.register_title : R.string.forget_title);
        etRegisterTel = findViewById(R.id.et_register_tel);
        etRegisterPsw = findViewById(R.id.et_register_psw);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (etRegisterTel.getText().length() != 11 || etRegisterPsw.getText().toString().isEmpty()) {
            ToastUtil.toasts(this, getString(R.string.please_input_correct_information));
        } else {
            LoginBody body = new LoginBody();
            body.setMobile(etRegisterTel.getText().toString());
            body.setPassword(etRegisterPsw.getText().toString());
            // Both endpoints take the same body and share one callback; only the call differs.
            Call<LoginBean> call = register ? ApiManager.getInstence().getDailyService().register(body)
                    : ApiManager.getInstence().getDailyService().forgetPassword(body);
            call.enqueue(new Callback<LoginBean>() {
                @Override
                public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                    if (response.body().getCode() == 200) {
                        // The same flag picks the success message, so each flow reports its own
                        // outcome.
                        ToastUtil.toasts(RegisterActivity.this, getString(register ? R.string.register_success : R.string.forget_success));
                        finish();
                    } else {
                        ToastUtil.toasts(RegisterActivity.this, response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<LoginBean> call, Throwable throwable) {
                    ToastUtil.toasts(RegisterActivity.this, throwable.getMessage());
                }
            });
        }
    }
}
