/*
 * Collects a phone number and password, checks them locally, and signs the user in through the
 * daily service's login call. A successful reply is copied field by field into preferences under
 * SPcontants keys. The returned token is used to connect RongIM, and MainActivity then replaces
 * this screen. The register and forgot-password links both open RegisterActivity, told apart only
 * by the "type" extra. Views are bound by ButterKnife in onCreate, which must run before any click
 * handler reads them.
 */
package com.example.administrator.view.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.example.administrator.model.LoginBean;
import com.example.administrator.model.requestBody.LoginBody;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    /**
     * Shared ApiManager instance fetched in onCreate; login() uses it, so it is set before any
     * click can arrive.
     */
    private ApiManager apiManager;
    @BindView(R.id.et_login_tel)
    EditText etLoginTel;
    @BindView(R.id.et_login_psw)
    EditText etLoginPsw;
    @BindView(R.id.tv_forget_psw)
    TextView tvForgetPsw;
    @BindView(R.id.tv_to_register)
    TextView tvToRegister;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        apiManager = ApiManager.getInstence();
    }

    @OnClick({R.id.tv_to_register, R.id.tv_forget_psw, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_register:
                // 去注册
                startActivity(new Intent(this, RegisterActivity.class).putExtra("type", "register"));
                break;
            case R.id.tv_forget_psw:
                // 去修改密码
                startActivity(new Intent(this, RegisterActivity.class).putExtra("type", "forget"));
                break;
            // The phone must be exactly 11 characters and the password non-empty; for example a
            // 10-digit number only shows the toast, and no request is sent.
            case R.id.btn_login:
                // 登录
                if (etLoginTel.getText().toString().isEmpty() || etLoginTel.getText().length() != 11 || etLoginPsw.getText().toString().isEmpty()) {
                    ToastUtil.toasts(this, getString(R.string.please_input_correct_information));
                } else {
                    login();
                }
                break;
        }
    }

    private void login() {
        LoginBody body = new LoginBody();
        body.setMobile(etLoginTel.getText().toString());
        body.setPassword(etLoginPsw.getText().toString());
        // The call runs asynchronously; Retrofit on Android delivers both callbacks on the main
        // thread, so they may touch views and start activities.
        apiManager.getDailyService().login(body).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // Success needs a body whose message is exactly "success"; a null body or any
                // other message is reported as a wrong name or password.
                if (response.body() != null && response.body().getMessage().equals("success")) {
                    PreferenceUtils.setPrefString(LoginActivity.this, SPcontants.TOKEN, response.body().getResult().getToken());
                    PreferenceUtils.setPrefString(LoginActivity.this, SPcontants.NAME, response.body().getResult().getUsername());
                    PreferenceUtils.setPrefString(LoginActivity.this, SPcontants.TEL, response.body().getResult().getPhone());
                    // The user id is stored as an int, unlike the other fields; MyFarmActivity
                    // reads it back with default 0.
                    PreferenceUtils.setPrefInt(LoginActivity.this, SPcontants.UID, response.body().getResult().getId());
                    PreferenceUtils.setPrefString(LoginActivity.this, SPcontants.HEAD_IMG, response.body().getResult().getFile());
                    PreferenceUtils.setPrefString(LoginActivity.this, SPcontants.SEX, response.body().getResult().getSex());
                    PreferenceUtils.setPrefString(LoginActivity.this, SPcontants.DESCRIPTION, response.body().getResult().getDescription());
                    PreferenceUtils.setPrefString(LoginActivity.this, SPcontants.POINTS, response.body().getResult().getPoints());
                    PreferenceUtils.setPrefString(LoginActivity.this, SPcontants.EMAIL, response.body().getResult().getEmail());
                    // The connection is started before leaving, and its outcome does not affect
                    // navigation to MainActivity.
                    connect(response.body().getResult().getToken());
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // Finishing removes the login screen, so going back from MainActivity does not
                    // return here.
                    finish();
                } else {
                    ToastUtil.toasts(LoginActivity.this, "用户名或密码错误");
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable throwable) {
                // Network or conversion failures show the throwable's own message.
                ToastUtil.toasts(LoginActivity.this, throwable.getMessage());
            }
        });
    }

    /**
     * Connects only when running in the app's main process, whose name equals the package name; in
     * any other process of the app, or when the name lookup returns null, nothing happens.
     */
    private void connect(String token) {
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                @Override
                public void onTokenIncorrect() {

                }

                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    /**
     * Scans the running app processes for the one with this process's pid and returns its name, or
     * null if no entry matches.
     */
    private String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }
}
