/*
 * Lets a user reset a password by phone. The get-code control validates the phone number, checks
 * it with the server and then requests a code. The submit control validates the phone, code and
 * new password and sends the reset. Both network calls go through BaseActivity's request with a
 * success callback, and both use the service created in onCreate.
 */
package com.fenvonia.modulelogin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.modulelogin.R;
import com.fenvonia.modulelogin.contant.LoginService;
import com.fenvonia.modulelogin.entity.SendVerCodeForAppEntity;

import rx.Observable;

/**
 * 忘记密码：手机号收验证码后重设密码。
 */
public class ForgetPasswordActivity extends BaseActivity {
    private EditText etPhone;
    private EditText etCode;
    private EditText etNewPassword;
    private TextView tvGetCode;
    private LoginService loginService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        Toolbar toolbar = findViewById(R.id.tb_forget_password);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etNewPassword = findViewById(R.id.et_new_password);
        tvGetCode = findViewById(R.id.tv_get_code);
        // Created once here and shared by getCode and resetPassword, so neither may run before
        // onCreate finishes.
        loginService = HttpMethod.getInstance(LCApplication.getInstance()).create(LoginService.class);
        tvGetCode.setOnClickListener(v -> getCode());
        findViewById(R.id.tv_submit).setOnClickListener(v -> resetPassword());
    }

    private void getCode() {
        final String phone = etPhone.getText().toString();
        // Accepts exactly eleven digits starting with 1. A ten-digit input, or one starting with
        // 2, is rejected before any request is made.
        if (!phone.matches("^[1][0-9]{10}$")) {
            ToastUtil.showShortToast("请输入正确的手机号");
            return;
        }
        final SendVerCodeForAppEntity entity = new SendVerCodeForAppEntity();
        entity.setUsername(phone);
        // Chains the two calls: a code is requested only when the phone check's result code equals
        // "00". Otherwise the check's own result is passed through unchanged and no code is sent.
        request(loginService.checkLoginPhone(phone)
                        .flatMap(result -> "00".equals(result.getResultCd()) ? loginService.sendVerCodeForApp(entity) : Observable.just(result)),
                result -> ToastUtil.showShortToast("验证码已发送"));
    }

    private void resetPassword() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String password = etNewPassword.getText().toString();
        // Emptiness is checked before length, so an empty password shows the empty-field message
        // rather than the too-short one.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast("此项不可为空！");
        } else if (password.length() <= 5) {
            ToastUtil.showShortToast("密码长度太短！");
        } else {
            // The first argument is a fixed "1". On success the screen is closed with finish.
            request(loginService.resetMemberByPhoneForApp("1", phone, code, password), result -> {
                ToastUtil.showShortToast("密码重置成功，请重新登录");
                finish();
            });
        }
    }
}
