/*
 * Lets a signed-in user move their account to a new mobile number in four steps. Tapping the
 * get-code button checks the number's format locally, then asks the server whether the number is
 * free, and only then starts a 60-second cooldown and sends a code to it. Submitting validates all
 * three fields locally, checks the current password on the server, and only after that sends
 * password, new number and code together to update the binding. Every request runs on the IO
 * scheduler and reports back on the main thread. Each request's subscription is added to the
 * inherited compositeSubscription.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;
import com.fenvonia.modulemine.constant.MineService;
import com.fenvonia.modulemine.entity.SendChangeMsgCodeForAppEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneUpdateActivity extends BaseActivity {

    @BindView(R2.id.tb_phone_update)
    Toolbar tbPhoneUpdate;
    @BindView(R2.id.et_password)
    EditText etPassword;
    @BindView(R2.id.et_new_mobile)
    EditText etNewMobile;
    @BindView(R2.id.et_codes)
    EditText etCodes;
    @BindView(R2.id.tv_get_codes)
    TextView tvGetCodes;

    /**
     * Created in onCreate and used by all four requests, so no click handler may fire a request
     * before onCreate has run.
     */
    private MineService mineService;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_update);
        ButterKnife.bind(this);
        tbPhoneUpdate.setTitle("修改绑定手机");
        setSupportActionBar(tbPhoneUpdate);
        // getSupportActionBar() is only non-null after setSupportActionBar, so these two calls
        // must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mineService = HttpMethod.getInstance(LCApplication.getInstance()).create(MineService.class);
    }

    @Override
    protected void onDestroy() {
        // Stops any countdown still running, so onTick and onFinish cannot change tvGetCodes after
        // the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }


    @OnClick(R2.id.tv_get_codes)
    public void onTvGetCodesClicked() {
        // Clears the previous message first, so a corrected number does not keep showing an old
        // error.
        etNewMobile.setError(null);
        if (!isMoblie(etNewMobile.getText().toString())) {
            etNewMobile.setError("手机号格式不正确!");
            etNewMobile.requestFocus();
        } else {
            checkMobile(etNewMobile.getText().toString());

        }

    }

    @OnClick(R2.id.tv_submit)
    public void onTvSubmitClicked() {
        attemptSubmit();
    }


    private boolean isMoblie(final String moblie) {
        // Accepts exactly eleven digits with a leading 1: "12345678901" matches, while
        // "1234567890" (ten digits) and "22345678901" fail.
        Pattern pattern = Pattern.compile("^[1][0-9]{10}$");
        Matcher matcher = pattern.matcher(moblie);
        return matcher.matches();
    }

    /**
     * 检查手机号绑定状态
     *
     * @param mobile
     */
    private void checkMobile(String mobile) {
        Subscription subscription = mineService.checkLoginPhone(mobile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ThrowableUtil.showSnackBar(e, tvSubmit);
            }

            @Override
            public void onNext(ResultBean resultBean) {
                // Only result "00" moves on to sending the code; "91" sends the user to log in
                // again, and any other code is shown as "number already registered".
                if ("00".equals(resultBean.getResultCd())) {
                    tvGetCodes.setEnabled(false);
                    // The button is disabled and dimmed before the send request returns, so the
                    // cooldown runs even if sending the code then fails.
                    tvGetCodes.getBackground().setAlpha(100);
                    timer.start();
                    sendCodes(mobile);
                } else if ("91".equals(resultBean.getResultCd())) {
                    ReLoginUtils.reLogin();
                } else {
                    etNewMobile.setError("这个手机号已经注册过了");
                    etNewMobile.requestFocus();
                }
            }
        });
        // Registers the subscription with the compositeSubscription held by BaseActivity.
        compositeSubscription.add(subscription);
    }

    /**
     * Built when the activity object is constructed, before onCreate binds tvGetCodes; this is
     * harmless because start() is only called after a click. It counts 60 s in 1 s ticks and shows
     * whole seconds left.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59500 ms left shows "59秒" and 999 ms shows "0秒".
            tvGetCodes.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the enabled state, the near-full background alpha and the label, so another
            // code can be requested.
            tvGetCodes.setEnabled(true);
            tvGetCodes.getBackground().setAlpha(250);
            tvGetCodes.setText("发送验证码");
        }
    };

    /**
     * 发送修改绑定手机验证码
     *
     * @param mobile
     */
    private void sendCodes(String mobile) {
        SendChangeMsgCodeForAppEntity entity = new SendChangeMsgCodeForAppEntity();
        entity.setUsername(mobile);
        Subscription subscription = mineService.sendChangeMsgCodeForApp(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ThrowableUtil.showSnackBar(e, tvSubmit);
            }

            @Override
            public void onNext(ResultBean resultBean) {
                // Success needs no UI change because the countdown already started; only a failure
                // is shown, as a re-login for "91" or the server's message in a snackbar.
                if (!"00".equals(resultBean.getResultCd())) {
                    if ("91".equals(resultBean.getResultCd())) {
                        ReLoginUtils.reLogin();
                    } else {
                        SnackBarUtil.show(tvSubmit, resultBean.getResultMsg(), R.color.colorWarning);
                    }

                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Validates the password, new mobile and code fields.
     * If there are form errors, the errors are presented and the
     * password is not checked.
     */
    private void attemptSubmit() {
        // Reset errors.
        etPassword.setError(null);
        etNewMobile.setError(null);
        etCodes.setError(null);

        // Store values at the time of the submit attempt.
        String password = etPassword.getText().toString();
        String newMobile = etNewMobile.getText().toString();
        String codes = etCodes.getText().toString();

        // cancel records whether any check failed, and focusView holds the last failing field,
        // which receives focus.
        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(newMobile)) {
            etNewMobile.setError("此项不可为空！");
            focusView = etNewMobile;
            cancel = true;
        } else if (!isMoblie(newMobile)) {
            //手机号是否填写正确
            etNewMobile.setError("手机号格式不正确！");
            focusView = etNewMobile;
            cancel = true;
        }

        // The code is judged by length only, so four characters of any kind pass this check.
        if (TextUtils.isEmpty(codes)) {
            etCodes.setError("此项不可为空！");
            focusView = etCodes;
            cancel = true;
        } else if (!isCodes(codes)) {
            etCodes.setError("验证码为四位数字！");
            focusView = etCodes;
            cancel = true;
        }

        // The password is checked last, so when several fields fail, focus goes to the password.
        // For example, an empty number plus a five-character password focuses etPassword.
        if (!isPasswordValid(password)) {
            etPassword.setError("密码长度太短！");
            focusView = etPassword;
            cancel = true;
        }

        if (cancel) {
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            // The server is contacted only when every local check passes.
            checkPassword(password, newMobile, codes);
        }
    }

    private boolean isCodes(String codes) {
        //验证码长度是否为4
        return codes.length() == 4;
    }

    private boolean isPasswordValid(String password) {
        // Requires at least six characters: "12345" fails and "123456" passes.
        return password.length() > 5;
    }

    /**
     * 检查密码是否正确
     *
     * @param password
     */
    private void checkPassword(String password, String newMobile, String codes) {

        Subscription subscription = mineService.checkPassword(password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ThrowableUtil.showSnackBar(e, tvSubmit);
            }

            @Override
            public void onNext(ResultBean resultBean) {
                if ("00".equals(resultBean.getResultCd())) {
                    // A correct password leads straight into the update request, which reuses the
                    // values captured when the form was submitted.
                    updatePhone(password, newMobile, codes);
                } else if ("91".equals(resultBean.getResultCd())) {
                    ReLoginUtils.reLogin();
                } else {
                    //密码不正确
                    ToastUtil.showShortToast("密码错误");
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * 修改手机号
     *
     * @param password
     * @param newMobile
     * @param codes
     */
    private void updatePhone(String password, String newMobile, String codes) {
        Subscription subscription = mineService.updateLoginPhone(password, newMobile, codes).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ThrowableUtil.showSnackBar(e, tvSubmit);
            }

            @Override
            public void onNext(ResultBean resultBean) {
                if ("00".equals(resultBean.getResultCd())) {
                    ToastUtil.showShortToast("修改成功");
                    // Only a successful update closes the screen; any other result code keeps the
                    // form open so the user can retry.
                    finish();
                } else if ("91".equals(resultBean.getResultCd())) {
                    ReLoginUtils.reLogin();
                } else {
                    ToastUtil.showShortToast(resultBean.getResultMsg());
                }


            }
        });
        compositeSubscription.add(subscription);
    }


}
