/*
 * Drives the login screen. On creation it shows a consent dialog until the privacy policy has been
 * accepted, and starts push (JPush) and crash reporting only after that. It then loads the
 * remembered accounts and either logs in silently with stored credentials or reveals the form. A
 * manual login checks the fields, Base64-encodes them and calls login. On a "00" result, login
 * saves the session in preferences, updates the remembered-account list (at most five), sends the
 * login id and then the class ids to the push handler, and opens the main screen. Input listeners
 * are attached on the first window focus.
 */
package com.fenvonia.modulelogin.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.activity.ActivityStackManager;
import com.fenvonia.extra.bean.ULoginListBean;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.LoginForMobileBean;
import com.fenvonia.extra.jpush.JpushUtil;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.extra.util.UserInfoUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.ReflectUtils;
import com.fenvonia.modulelogin.R;
import com.fenvonia.modulelogin.R2;
import com.fenvonia.modulelogin.bean.ClassBean;
import com.fenvonia.modulelogin.contant.LoginService;
import com.fenvonia.modulelogin.dialog.PrivacyPolicyDialog;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Both containers are shown or hidden together: llLogin holds the form and clSplash is hidden
     * whenever the form is revealed.
     */
    @BindView(R2.id.cl_splash)
    ConstraintLayout clSplash;
    @BindView(R2.id.et_login_username)
    EditText etLoginUsername;
    @BindView(R2.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R2.id.ll_login)
    LinearLayout llLogin;

    private LoginService loginService;
    private static final int RC_CAMERA_AND_WRITE_EXTERNAL_STORAGE = 100;

    /**
     * Remembered accounts used by showPopupwindow. This field is assigned only in onCreate; login
     * keeps its own local list of the same name, so this field keeps the list as it was at
     * creation.
     */
    private List<ULoginListBean.ULoginBean> uLoginBeanList;
    private ListView mListView;
    private PopupWindow mPopup;
    private PrivacyPolicyDialog privacyPolicyDialog;
    /**
     * Set on the first window focus so that setLisenter attaches its listeners once.
     */
    private boolean listening;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Every request on this screen goes through this service, including login and the class
        // list.
        loginService = HttpMethod.getInstance(LCApplication.getInstance()).create(LoginService.class);

        //弹出隐私政策
        if (!PreferencesUtils.getPrivacyPolicyBoolean(LCApplication.getInstance(), "isPrivacyPolicy")) {
            showPrivacyPolicy();
        } else {
            JPushInterface.init(this);
            CrashReport.initCrashReport(getApplicationContext());
        }

        String sUser = PreferencesUtils.getPermanentString(LCApplication.getInstance(), "UUSERNAME");
        // With nothing stored, uLoginBeanList stays null and showPopupwindow shows no suggestions.
        if (sUser != null) {
            uLoginBeanList = new Gson().fromJson(sUser, ULoginListBean.class).getuLoginBeanList();
        }

        //已保存登录信息时自动登录，否则显示登录界面
        if (UserInfoUtil.haveUserInfo() && !TextUtils.isEmpty(PreferencesUtils.getString(this, "LOGINID")) && !TextUtils.isEmpty(PreferencesUtils.getString(this, "PASSWORD"))) {
            login(PreferencesUtils.getString(this, "LOGINID"), PreferencesUtils.getString(this, "PASSWORD"), null, null);
        } else {
            llLogin.setVisibility(View.VISIBLE);
            clSplash.setVisibility(View.GONE);
        }
    }

    private void showPrivacyPolicy() {
        privacyPolicyDialog = new PrivacyPolicyDialog(LoginActivity.this);
        privacyPolicyDialog.setPrivacyPolicyListener();
        // Back cannot dismiss the dialog, so one of the two buttons has to be chosen.
        privacyPolicyDialog.setCancelable(false);
        privacyPolicyDialog.setDisagreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyPolicyDialog.dismiss();
                finish();
            }
        });
        privacyPolicyDialog.setAgreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesUtils.putPrivacyPolicyBoolean(LCApplication.getInstance(), "isPrivacyPolicy", true);
                JPushInterface.init(LoginActivity.this);
                CrashReport.initCrashReport(getApplicationContext());
                privacyPolicyDialog.dismiss();
            }
        });
        privacyPolicyDialog.show();
    }

    @OnClick(R2.id.tv_login)
    public void onTvLoginClicked() {
        // attemptLogin runs only when isIntervalClick() is false. The binding's
        // DebouncingOnClickListener also filters the tap before it gets here.
        if (NoDoubleClickUtils.isIntervalClick()) {
            return;
        }
        attemptLogin();
    }

    @OnClick(R2.id.tv_forget_password)
    public void onTvForgetPasswordClicked() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
        // activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    private void setLisenter() {
        etLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke rebuilds the suggestion popup from the current text.
                showPopupwindow(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etLoginPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key on the password keyboard submits the form, and returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });
        // Records the visible height while the keyboard is up; onDestroy removes this listener.
        llLogin.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On result code 1 the layout is inflated again and rebound, so the service and the Done
        // listener are set up anew. listening stays true, so setLisenter does not run for the new
        // views.
        if (resultCode == 1) {
            setContentView(R.layout.activity_login);
            ButterKnife.bind(this);
            loginService = HttpMethod.getInstance(LCApplication.getInstance()).create(LoginService.class);
            etLoginPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        attemptLogin();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Checks the password first and the username second, so when both fail the username takes
     * focus. For example, an empty username with password "abc" shows the too-short toast, then
     * the empty toast, and focuses the username field.
     */
    private void attemptLogin() {
        // Reset errors.
        etLoginUsername.setError(null);
        etLoginPassword.setError(null);

        String username = etLoginUsername.getText().toString();
        String password = etLoginPassword.getText().toString();

        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast("此项不可为空！");
            focusView = etLoginPassword;
            cancel = true;
        } else if (!isPasswordValid(password)) {
            ToastUtil.showShortToast("密码长度太短！");
            focusView = etLoginPassword;
            cancel = true;
        }

        if (TextUtils.isEmpty(username)) {
            ToastUtil.showShortToast("此项不可为空！");
            focusView = etLoginUsername;
            cancel = true;
        }

        // focusView is non-null here because each branch that sets cancel also sets it.
        if (cancel) {
            focusView.requestFocus();
        } else {
            // Base64.DEFAULT adds a line terminator to its output. The encoded pair goes to the
            // server, and the plain pair is passed on so it can be remembered for the suggestions.
            login(Base64.encodeToString(username.getBytes(), Base64.DEFAULT),
                    Base64.encodeToString(password.getBytes(), Base64.DEFAULT),
                    username, password);
        }
    }

    private boolean isPasswordValid(String password) {
        // Requires more than five characters: "12345" fails and "123456" passes.
        return password.length() > 5;
    }

    //登录
    private void login(String loginName, final String loginPass, final String uUserName, final String uPassword) {
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can touch views.
        Subscription subscription = loginService.loginForMobileApp(loginName, loginPass, "35")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginForMobileBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, including a failed silent login, reveals the form so the
                        // user can retry. HTTP 404 gets a maintenance toast, and every other error
                        // gets a snackbar anchored on tvLogin.
                        llLogin.setVisibility(View.VISIBLE);
                        clSplash.setVisibility(View.GONE);
                        if (e instanceof HttpException) {
                            if (((HttpException) e).code() == 404) {
                                ToastUtil.showShortToast("服务器正在维护，请稍后重试");
                            } else {
                                ThrowableUtil.showSnackBar(e, tvLogin);
                            }
                        } else {
                            ThrowableUtil.showSnackBar(e, tvLogin);
                        }

                    }

                    @Override
                    public void onNext(LoginForMobileBean loginBean) {
                        // Success needs both result code "00" and non-null login info. Anything
                        // else reveals the form and toasts the server's message.
                        if ("00".equals(loginBean.getResultCd()) && loginBean.getLoginInfo() != null) {
                            //保存用户信息和登录信息
                            PreferencesUtils.putString(LCApplication.getInstance(), "LOGINBEAN", new Gson().toJson(loginBean));
                            PreferencesUtils.putString(LCApplication.getInstance(), "USERINFO", new Gson().toJson(loginBean.getLoginInfo()));
                            PreferencesUtils.putString(LCApplication.getInstance(), "USERIMG", loginBean.getLoginInfo().getMemberImageUrl());
                            PreferencesUtils.putString(LCApplication.getInstance(), "NOWROLE", loginBean.getLoginInfo().getCurrentMemberRole());
                            PreferencesUtils.putString(LCApplication.getInstance(), "USERNAME", loginBean.getLoginInfo().getMemberName());
                            // Stores the values exactly as sent, which are encoded for both manual
                            // and silent logins; onCreate reads them back for the next silent
                            // login.
                            PreferencesUtils.putString(LCApplication.getInstance(), "LOGINID", loginName);
                            PreferencesUtils.putString(LCApplication.getInstance(), "PASSWORD", loginPass);
                            PreferencesUtils.putString(LCApplication.getInstance(), "CURRENTMEMBERROLEID", loginBean.getLoginInfo().getCurrentMemberRoleId());

                            // Takes the id of the first factory whose selected flag is "1". With
                            // no list, an empty list, or no selected entry, the stored id is "".
                            List<LoginForMobileBean.GsFactory> sFactoryList = loginBean.getLoginInfo().getGsFactoryList();
                            String gsFactoryId = "";
                            if (sFactoryList != null && !sFactoryList.isEmpty()) {
                                for (LoginForMobileBean.GsFactory gsFactory : sFactoryList) {
                                    if ("1".equals(gsFactory.getSelected())) {
                                        gsFactoryId = gsFactory.getId();
                                        break;
                                    }
                                }
                                PreferencesUtils.putGsFactoryId(gsFactoryId);
                            } else {
                                PreferencesUtils.putGsFactoryId("");
                            }

                            //保存用户登录信息
                            if (uUserName != null) {
                                String sUser = PreferencesUtils.getPermanentString(LCApplication.getInstance(), "UUSERNAME");
                                if (sUser != null) {
                                    ULoginListBean uLoginListBean = new Gson().fromJson(sUser, ULoginListBean.class);
                                    List<ULoginListBean.ULoginBean> uLoginBeanList = uLoginListBean.getuLoginBeanList();
                                    boolean isHaveUser = false;
                                    ULoginListBean.ULoginBean uLoginBean = null;
                                    // When the name appears more than once, the loop keeps the
                                    // last match.
                                    for (ULoginListBean.ULoginBean ULoginBean : uLoginBeanList) {
                                        if (ULoginBean.getuUserName().equals(uUserName)) {
                                            isHaveUser = true;
                                            uLoginBean = ULoginBean;
                                        }
                                    }
                                    // The existing entry is removed and re-added at the end, so
                                    // the list runs from oldest to newest. Index 0 is dropped once
                                    // five are held. For example, [a,b,c,d,e] with a login as c
                                    // becomes [a,b,d,e,c], and a new user f then gives
                                    // [b,d,e,c,f].
                                    if (isHaveUser) {
                                        if (uLoginBean != null && uLoginBeanList.contains(uLoginBean)) {
                                            uLoginBeanList.remove(uLoginBean);
                                        }
                                        ULoginListBean.ULoginBean uLoginBean1 = new ULoginListBean.ULoginBean();
                                        uLoginBean1.setuUserName(uUserName);
                                        uLoginBean1.setuPassword(uPassword);
                                        if (uLoginBeanList.size() >= 5) {
                                            uLoginBeanList.remove(0);
                                            uLoginBeanList.add(uLoginBean1);
                                        } else {
                                            uLoginBeanList.add(uLoginBean1);
                                        }
                                    } else {
                                        ULoginListBean.ULoginBean uLoginBean1 = new ULoginListBean.ULoginBean();
                                        uLoginBean1.setuUserName(uUserName);
                                        uLoginBean1.setuPassword(uPassword);
                                        if (uLoginBeanList.size() >= 5) {
                                            uLoginBeanList.remove(0);
                                            uLoginBeanList.add(uLoginBean1);
                                        } else {
                                            uLoginBeanList.add(uLoginBean1);
                                        }
                                    }
                                    PreferencesUtils.putPermanentString(LCApplication.getInstance(), "UUSERNAME", new Gson().toJson(uLoginListBean));
                                } else {
                                    // First remembered account: a new one-entry list is created
                                    // and saved.
                                    ULoginListBean uLoginListBean = new ULoginListBean();
                                    List<ULoginListBean.ULoginBean> uLoginBeanList = new ArrayList<>();
                                    ULoginListBean.ULoginBean uLoginBean = new ULoginListBean.ULoginBean();
                                    uLoginBean.setuUserName(uUserName);
                                    uLoginBean.setuPassword(uPassword);
                                    uLoginBeanList.add(uLoginBean);
                                    uLoginListBean.setuLoginBeanList(uLoginBeanList);
                                    PreferencesUtils.putPermanentString(LCApplication.getInstance(), "UUSERNAME", new Gson().toJson(uLoginListBean));
                                }
                            }

                            // Message 1001 hands the login id to JpushUtil's handler.
                            JpushUtil.mHandler.sendMessage(JpushUtil.mHandler.obtainMessage(1001, loginBean.getLoginInfo().getLoginId()));
                            // Runs after the factory id is stored, because
                            // getDefaultListClassEntity reads it back.
                            getClassData(getDefaultListClassEntity());//请求通知班级

                            // Hides the keyboard before leaving this screen; this activity is not
                            // finished here.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(etLoginPassword.getWindowToken(), 0);
                            //登录成功
                            ARouter.getInstance()
                                    .build("/main/MainActivity")
                                    .navigation();
                        } else {
                            llLogin.setVisibility(View.VISIBLE);
                            clSplash.setVisibility(View.GONE);
                            ToastUtil.showShortToast(loginBean.getResultMsg());
                        }
                    }
                });
        // The subscription is handed to BaseActivity's compositeSubscription.
        compositeSubscription.add(subscription);
    }


    /**
     * Builds a class query with empty search text and the saved factory id, which may be "".
     */
    private ListClassEntity getDefaultListClassEntity() {
        String gsFactoryId = PreferencesUtils.getGsFactoryId();

        ListClassEntity entity = new ListClassEntity();
        entity.setSearchText("");
        entity.setClassAdminId(gsFactoryId);
        return entity;
    }

    private void getClassData(ListClassEntity entity) {
        Subscription subscription = loginService.listClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClassBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are ignored, so on failure no tag is saved and no message is sent.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ClassBean classBean) {
                        // Class ids go into a set, which drops duplicates, and are joined with
                        // commas. The substring removes the trailing comma and cannot fail because
                        // data is non-empty. For example, ids 3, 7, 3 give "3,7" or "7,3",
                        // depending on HashSet order.
                        if ("00".equals(classBean.getResultCd()) && classBean.getData() != null && !classBean.getData().isEmpty()) {
                            Set<String> alias = new HashSet<>();
                            List<ClassBean.DataBean> data = classBean.getData();
                            for (ClassBean.DataBean dataBean : data) {
                                alias.add(dataBean.getClassId() + "");
                            }

                            String tag = new String();
                            for (String string : alias) {
                                tag += string + ",";
                            }
                            tag = tag.substring(0, tag.length() - 1);
                            PreferencesUtils.putString(LCApplication.getInstance(), "tag", tag);

                            // Message 1002 hands the same id set to JpushUtil's handler.
                            JpushUtil.mHandler.sendMessage(JpushUtil.mHandler.obtainMessage(1002, alias));
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onBackPressed() {
        // Back opens the home screen instead of returning, then finishes the tracked activities
        // through ActivityStackManager.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityStackManager.getInstance().finishAllActivityWithoutClose();
    }

    private void showPopupwindow(String username) {
        // Only one popup exists at a time; the previous one is closed before a new one is built.
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
        if (uLoginBeanList != null) {
            List<String> uLoginList = new ArrayList<>();
            final List<ULoginListBean.ULoginBean> uLoginBeanLists = new ArrayList<>();
            for (ULoginListBean.ULoginBean uLoginBean : uLoginBeanList) {
                // Keeps names that contain the typed text but are not equal to it. An exact match
                // therefore hides the popup, and empty text matches every name. For example,
                // stored [alice, al, bob] and typed "al" give only "alice".
                if (uLoginBean.getuUserName().contains(username) && !uLoginBean.getuUserName().equals(username)) {
                    uLoginList.add(uLoginBean.getuUserName());
                    uLoginBeanLists.add(uLoginBean);
                }
            }
            if (!uLoginBeanLists.isEmpty()) {
                // Both lists are reversed together so the newest account is listed first and
                // positions still line up for the click handler.
                Collections.reverse(uLoginBeanLists);
                Collections.reverse(uLoginList);
                // Clears the password while suggestions are shown; picking one refills both
                // fields.
                etLoginPassword.setText("");
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_dropdown_item_1line, uLoginList);
                mListView = new ListView(this);
                mListView.setAdapter(adapter);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        etLoginUsername.setText(uLoginBeanLists.get(position).getuUserName());
                        etLoginUsername.setSelection(etLoginUsername.getText().length());
                        etLoginPassword.setText(uLoginBeanLists.get(position).getuPassword());
                        mPopup.dismiss();
                    }
                });
                // Matches the username field's width. Turning focus off leaves typing in the field
                // while the list is open.
                int weith = etLoginUsername.getWidth();
                mPopup = new PopupWindow(mListView, weith, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
                mPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
                mPopup.setOutsideTouchable(true);
                mPopup.setFocusable(false);
                mPopup.showAsDropDown(etLoginUsername, 0, 0);
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any granted result starts the update check.
        checkApkUpdate();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs the first time the window gains focus.
        if (hasFocus && !listening) {
            listening = true;
            setLisenter();
        }
    }

    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            llLogin.getWindowVisibleDisplayFrame(r);
            // A visible frame under 0.8 of the form's height is treated as the keyboard being
            // open, and that height is saved. For example, 1000 px visible over a 1600 px form
            // gives 0.625, so 1000 is stored.
            double displayHeight = (r.bottom - r.top);
            boolean haveDisplay = (displayHeight / llLogin.getHeight()) < 0.8;
            if (haveDisplay) {
                PreferencesUtils.putInt(LCApplication.getInstance(), "displayHight", (int) displayHeight);
            }
        }
    };


    private void checkApkUpdate() {
        // The update class is looked up by name and built with (this, true) before updateApk is
        // invoked, so this module does not refer to it directly.
        ReflectUtils reflectUtils = ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate");
        reflectUtils.newInstance(this, true).method("updateApk");
    }

    @Override
    protected void onDestroy() {
        // removeOnGlobalLayoutListener exists from API 16; the null check covers the case where
        // the views were never bound.
        if (Build.VERSION.SDK_INT >= 16) {
            if (llLogin != null) {
                llLogin.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }


        super.onDestroy();
    }
}
