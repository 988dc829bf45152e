package com.fenvonia.modulelogin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulelogin.R;
import com.fenvonia.modulelogin.contant.LoginService;
import com.fenvonia.modulelogin.entity.SendVerCodeForAppEntity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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
        loginService = HttpMethod.getInstance(LCApplication.getInstance()).create(LoginService.class);
        tvGetCode.setOnClickListener(v -> getCode());
        findViewById(R.id.tv_submit).setOnClickListener(v -> resetPassword());
    }

    private void getCode() {
        final String phone = etPhone.getText().toString();
        if (!phone.matches("^[1][0-9]{10}$")) {
            ToastUtil.showShortToast("请输入正确的手机号");
            return;
        }
        final SendVerCodeForAppEntity entity = new SendVerCodeForAppEntity();
        entity.setUsername(phone);
        request(loginService.checkLoginPhone(phone)
                .flatMap(result -> "00".equals(result.getResultCd()) ? loginService.sendVerCodeForApp(entity) : Observable.just(result)), "验证码已发送");
    }

    private void resetPassword() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String password = etNewPassword.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast("此项不可为空！");
        } else if (password.length() <= 5) {
            ToastUtil.showShortToast("密码长度太短！");
        } else {
            request(loginService.resetMemberByPhoneForApp("1", phone, code, password), (String) null);
        }
    }

    /**
     * 成功时提示 successText（为 null 时表示重设完成，关闭页面），失败时提示服务器的说明。
     */
    private void request(Observable<ResultBean> observable, final String successText) {
        compositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvGetCode);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if (!"00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        } else if (successText != null) {
                            ToastUtil.showShortToast(successText);
                        } else {
                            ToastUtil.showShortToast("密码重置成功，请重新登录");
                            finish();
                        }
                    }
                }));
    }
}
