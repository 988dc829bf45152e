/*
 * Shows the member's profile from getMemberInfo.json and lets the user change one item at a time:
 * nickname and signature through a text dialog, gender through a list, birthday through a date
 * picker and the avatar through a one-image picker. Every change goes through save(), which sends
 * updateMemberInfo or updateMemberImage and, on success, calls getData() again, so the screen
 * always shows what the server returns after an edit. Pull-to-refresh also calls getData().
 * getData() stores the avatar URL under the USERIMG preference, which MineFragment reads on
 * resume. Each request's subscription is added to the compositeSubscription inherited from
 * BaseActivity.
 */
package com.fenvonia.modulemine.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.fenvonia.modulemine.bean.MemberInfoBean;
import com.fenvonia.modulemine.constant.MineService;
import com.fenvonia.modulemine.entity.UpdateMemberInfoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import de.hdodenhof.circleimageview.CircleImageView;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的资料：查看与逐项修改，下拉刷新。
 */
public class MyDataActivity extends BaseActivity {
    /**
     * Request code that onActivityResult checks before reading the picked image.
     */
    private static final int REQUEST_IMAGE = 1;

    @BindView(R2.id.tb_my_data)
    Toolbar tbMyData;
    @BindView(R2.id.civ_my_data_icon)
    CircleImageView civMyDataIcon;
    @BindView(R2.id.rl_my_data_icon)
    RelativeLayout rlMyDataIcon;
    @BindView(R2.id.tv_my_data_id)
    TextView tvMyDataId;
    @BindView(R2.id.tv_my_data_account)
    TextView tvMyDataAccount;
    @BindView(R2.id.tv_my_data_nickname)
    TextView tvMyDataNickname;
    @BindView(R2.id.rl_my_data_nickname)
    RelativeLayout rlMyDataNickname;
    @BindView(R2.id.tv_my_data_gender)
    TextView tvMyDataGender;
    @BindView(R2.id.rl_my_data_gender)
    RelativeLayout rlMyDataGender;
    @BindView(R2.id.tv_my_data_birthday)
    TextView tvMyDataBirthday;
    @BindView(R2.id.rl_my_data_birthday)
    RelativeLayout rlMyDataBirthday;
    @BindView(R2.id.tv_my_data_slogan)
    TextView tvMyDataSlogan;
    @BindView(R2.id.rl_my_data_slogan)
    RelativeLayout rlMyDataSlogan;
    @BindView(R2.id.srl_my_data)
    SwipeRefreshLayout srlMyData;

    /**
     * Created once in onCreate; getData() and every save request use it, so it must exist before
     * the first load.
     */
    private MineService mineService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);
        // Must run before any @BindView field is touched; until then they are null.
        ButterKnife.bind(this);
        tbMyData.setTitle("我的资料");
        setSupportActionBar(tbMyData);
        // getSupportActionBar() only returns the toolbar after setSupportActionBar, so these two
        // calls keep this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Created before getData() below, which needs it.
        mineService = HttpMethod.getInstance(LCApplication.getInstance()).create(MineService.class);
        srlMyData.setOnRefreshListener(this::getData);
        getData();
    }

    private void getData() {
        // Set here as well so the first load from onCreate shows the spinner; both onNext and
        // onError turn it off again.
        srlMyData.setRefreshing(true);
        Subscription subscription = mineService.getMemberInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MemberInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        srlMyData.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, srlMyData);
                    }

                    @Override
                    public void onNext(MemberInfoBean bean) {
                        srlMyData.setRefreshing(false);
                        // "00" fills every field from data, "91" calls ReLoginUtils.reLogin(), and
                        // any other code shows resultMsg as a warning.
                        if ("00".equals(bean.getResultCd())) {
                            MemberInfoBean.DataBean data = bean.getData();
                            tvMyDataId.setText(data.getMemberId());
                            tvMyDataAccount.setText(data.getLoginId());
                            tvMyDataNickname.setText(data.getNickName());
                            tvMyDataGender.setText(data.getSex());
                            tvMyDataBirthday.setText(data.getBirthday());
                            tvMyDataSlogan.setText(data.getSlogan());
                            // Saved so MineFragment can show the new avatar without its own
                            // request.
                            PreferencesUtils.putString(LCApplication.getInstance(), "USERIMG", data.getMemberImageUrl());
                            // Glide gets the application context, so this load is not tied to this
                            // activity's lifecycle; no_img shows until the image arrives.
                            Glide.with(LCApplication.getInstance())
                                    .load(data.getMemberImageUrl())
                                    .apply(new RequestOptions().placeholder(R.mipmap.no_img).centerCrop())
                                    .into(civMyDataIcon);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            SnackBarUtil.show(srlMyData, bean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 保存一项修改，成功后重新读取资料。
     */
    private void save(Observable<ResultBean> request) {
        // Unlike getData() it shows no spinner; on failure or a non-"00" code the shown values
        // stay as they were.
        Subscription subscription = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, srlMyData);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("修改成功");
                            // Reloads the whole profile instead of patching one view, so the
                            // screen shows the server's stored value.
                            getData();
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            SnackBarUtil.show(srlMyData, resultBean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * The current text is the prefill; allowEmptyInput is !nickName, so an empty nickname cannot
     * be submitted while an empty signature can. The callback runs when 确定 is pressed.
     */
    private void editText(String title, TextView current, boolean nickName) {
        new MaterialDialog.Builder(this)
                .title(title)
                .input(title, current.getText(), !nickName, (dialog, input) -> {
                    // A fresh entity per edit, so only the one edited field is set and sent.
                    UpdateMemberInfoEntity entity = new UpdateMemberInfoEntity();
                    if (nickName) {
                        // Input is trimmed, so "  Tom " is sent as "Tom".
                        entity.setNickName(input.toString().trim());
                    } else {
                        entity.setSlogan(input.toString().trim());
                    }
                    save(mineService.updateMemberInfo(entity));
                })
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }

    @OnClick(R2.id.rl_my_data_icon)
    void rlMyDataIconOnclick() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // Limits the picker to one image, which is all onActivityResult reads.
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @OnClick(R2.id.rl_my_data_nickname)
    void rlMyDataNicknameOnclick() {
        editText("昵称", tvMyDataNickname, true);
    }

    @OnClick(R2.id.rl_my_data_gender)
    void rlMyDataGenderOnclick() {
        new MaterialDialog.Builder(this)
                .title("性别")
                .items("男", "女")
                .itemsCallback((dialog, itemView, which, text) -> {
                    UpdateMemberInfoEntity entity = new UpdateMemberInfoEntity();
                    // The chosen label itself, "男" or "女", is sent as the value.
                    entity.setSex(text.toString());
                    save(mineService.updateMemberInfo(entity));
                })
                .show();
    }

    @OnClick(R2.id.rl_my_data_birthday)
    void rlMyDataBirthdayOnclick() {
        // Starts at today, used as is when the shown birthday is not in yyyy-MM-dd form, such as
        // an empty text.
        Calendar calendar = Calendar.getInstance();
        String birthday = tvMyDataBirthday.getText().toString();
        if (birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            // Calendar months start at 0, so "2008-03-15" sets year 2008, month 2, day 15.
            calendar.set(Integer.parseInt(birthday.substring(0, 4)), Integer.parseInt(birthday.substring(5, 7)) - 1,
                    Integer.parseInt(birthday.substring(8)));
        }
        // The picker also reports a 0-based month: choosing 15 March 2008 gives month 2, formatted
        // as "2008-03-15"; the fixed locale keeps the digits independent of the device language.
        new DatePickerDialog(this, (view, year, month, day) -> {
            UpdateMemberInfoEntity entity = new UpdateMemberInfoEntity();
            entity.setBirthday(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
            save(mineService.updateMemberInfo(entity));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R2.id.rl_my_data_slogan)
    void rlMyDataSloganOnclick() {
        editText("个性签名", tvMyDataSlogan, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result with no data sends nothing.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            // Skips a null or empty list and an empty first path; only the first path is used.
            if (paths != null && !paths.isEmpty() && !TextUtils.isEmpty(paths.get(0))) {
                File file = new File(paths.get(0));
                // The form field is named "file" and carries the picked file's own name.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/jpeg"), file));
                save(mineService.updateMemberImage(part));
            }
        }
    }
}
