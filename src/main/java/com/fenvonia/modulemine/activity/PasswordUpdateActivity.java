/*
 * Lets the user change their password in three stages: check the three input fields locally, ask
 * the server to verify the old password, then send the update, save the new password in
 * preferences and close. Control runs from tvSubmitOnClick to attemptRePassword to checkPassword
 * to rePassword, with each request subscribed on the io scheduler and observed on the main thread.
 * The progress dialog in materialDialog is shared: it is shown before the first request and
 * dismissed in the callbacks. In either response, code "91" calls ReLoginUtils.reLogin, and any
 * code other than "00" or "91" shows a warning snackbar.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;
import com.fenvonia.modulemine.constant.MineService;
import com.fenvonia.modulemine.entity.UpdatePasswordForPersonEntity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PasswordUpdateActivity extends BaseActivity {
    @BindView(R2.id.tb_password_update)
    Toolbar tbPasswordUpdate;
    @BindView(R2.id.et_old_password)
    EditText etOldPassword;
    @BindView(R2.id.et_new_password)
    EditText etNewPassword;
    @BindView(R2.id.et_re_new_password)
    EditText etReNewPassword;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    /**
     * Created only when local validation passes; every callback that dismisses it runs after that
     * point.
     */
    private MaterialDialog materialDialog;
    /**
     * Set in onCreate; both request methods use it.
     */
    private MineService mineService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_update);
        // Must follow setContentView so that the @BindView fields resolve before the toolbar is
        // used below.
        ButterKnife.bind(this);

        tbPasswordUpdate.setTitle("密码修改");
        setSupportActionBar(tbPasswordUpdate);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Builds the MineService request interface from the HttpMethod singleton, using the
        // application context.
        mineService = HttpMethod.getInstance(LCApplication.getInstance()).create(MineService.class);
    }

    @OnClick(R2.id.tv_submit)
    void tvSubmitOnClick() {
        attemptRePassword();
    }

    private void attemptRePassword() {
        // Clears errors from the previous attempt so that only this run's error is shown.
        etOldPassword.setError(null);
        etNewPassword.setError(null);
        etReNewPassword.setError(null);

        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String reNewPassword = etReNewPassword.getText().toString();

        View focusView = null;
        boolean cancel = false;

        // Checks run in a fixed order and the first failure wins. For example, with an empty old
        // password and a three-character new one, only the old field gets an error. The match
        // check runs last, only once all three fields have at least six characters.
        if (TextUtils.isEmpty(oldPassword)) {
            etOldPassword.setError("此项不可为空");
            focusView = etOldPassword;
            cancel = true;
        } else if (TextUtils.isEmpty(newPassword)) {
            etNewPassword.setError("此项不可为空");
            focusView = etNewPassword;
            cancel = true;
        } else if (TextUtils.isEmpty(reNewPassword)) {
            etReNewPassword.setError("此项不可为空");
            focusView = etReNewPassword;
            cancel = true;
        } else if (!isPasswordValid(oldPassword)) {
            etOldPassword.setError("密码长度太短");
            focusView = etOldPassword;
            cancel = true;
        } else if (!isPasswordValid(newPassword)) {
            etNewPassword.setError("密码长度太短");
            focusView = etNewPassword;
            cancel = true;
        } else if (!isPasswordValid(reNewPassword)) {
            etReNewPassword.setError("密码长度太短");
            focusView = etReNewPassword;
            cancel = true;
        } else if (!newPassword.equals(reNewPassword)) {
            etReNewPassword.setError("两次密码不一致");
            focusView = etReNewPassword;
            cancel = true;
        }

        // focusView is never null here, because every branch that sets cancel also sets focusView.
        if (cancel) {
            focusView.requestFocus();
        } else {
            materialDialog = new MaterialDialog.Builder(PasswordUpdateActivity.this)
                    .canceledOnTouchOutside(false)
                    .content("请稍等...")
                    .progress(true, 0)
                    .show();
            // The dialog stays up until a request callback dismisses it.
            checkPassword(oldPassword, newPassword);
        }
    }

    private void checkPassword(String oldPassword, String newPassword) {
        // Only the old password is sent here; the new one reaches rePassword only if this response
        // code is "00".
        Subscription subscription = mineService.checkPassword(oldPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        materialDialog.dismiss();
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        materialDialog.dismiss();
                        if ("00".equals(resultBean.getResultCd())) {
                            rePassword(oldPassword, newPassword);
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            SnackBarUtil.show(tbPasswordUpdate, "旧密码不正确！", R.color.colorWarning);
                        }
                    }
                });
        // Adds the subscription to compositeSubscription, which is inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    private void rePassword(String oldPassword, String newPassword) {
        UpdatePasswordForPersonEntity entity = new UpdatePasswordForPersonEntity();
        entity.setOldpassword(oldPassword);
        entity.setNewpassword(newPassword);

        // Identical old and new passwords are only caught here, after the server has verified the
        // old one, and in that case no update request is sent.
        if (oldPassword.equals(newPassword)) {
            SnackBarUtil.show(tbPasswordUpdate, "新旧密码相同！", R.color.colorWarning);
        } else {
            Subscription subscription = mineService.updatePasswordForPerson(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            materialDialog.dismiss();
                            ThrowableUtil.showSnackBar(e, tvSubmit);
                        }

                        @Override
                        public void onNext(final ResultBean resultBean) {
                            materialDialog.dismiss();
                            if ("00".equals(resultBean.getResultCd())) {
                                // new Handler() binds to the current thread's Looper, which is the
                                // main thread because of observeOn, so the Runnable runs after
                                // onNext returns.
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShortToast("密码修改成功！");
                                        // 与登录时一样存 Base64，自动登录与重新登录读的是它
                                        PreferencesUtils.putString(LCApplication.getInstance(),
                                                "PASSWORD", Base64.encodeToString(newPassword.getBytes(), Base64.DEFAULT));
                                        // Runs after the preference write, so the stored password
                                        // is updated before the screen closes.
                                        finish();
                                    }
                                });
                            } else if ("91".equals(resultBean.getResultCd())) {
                                ReLoginUtils.reLogin();
                            } else {
                                SnackBarUtil.show(tbPasswordUpdate, "密码修改失败！", R.color.colorWarning);
                            }
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

    private boolean isPasswordValid(String password) {
        // Requires six or more UTF-16 chars: "abc12" (5) fails, "abc123" (6) passes.
        return password.length() > 5;
    }
}
