/*
 * Loads course data when the fragment's view is created: two requests go out through the course
 * service on the io scheduler and report back on the main thread. A submission check opens a
 * survey dialog when the server answers "00" with a false result, and the dialog's confirm button
 * opens the returned url in WebViewActivity. A class request sends the stored factory id, then
 * fills the cover-flow list, hides it when empty, or re-logs in on code "91". Both subscriptions
 * go to the host's compositeSubscription, so the host must be a BaseActivity.
 */
package com.fenvonia.modulecourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.activity.WebViewActivity;
import com.fenvonia.modulecourse.adapter.CourseClassAdapter;
import com.fenvonia.modulecourse.bean.CheckSubmitBean;
import com.fenvonia.modulecourse.bean.ListClassForLearningBean;
import com.fenvonia.modulecourse.constant.CourseService;
import com.fenvonia.modulecourse.dialog.EmployeeSurveyDialog;
import com.fenvonia.modulecourse.entity.ListClassForLearningEntity;
import com.fenvonia.librarycommon.util.PreferencesUtils;

import recycler.coverflow.RecyclerCoverFlow;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CurriculumFragment extends Fragment {
    @BindView(R2.id.tv_course)
    TextView tvCourse;
    @BindView(R2.id.rv_class)
    RecyclerCoverFlow rvClass;
    /**
     * Set by ButterKnife.bind in onCreateView and used once in onDestroyView, which nulls tvCourse
     * and rvClass.
     */
    Unbinder unbinder;
    private CourseService courseService;
    private LinearLayoutManager linearLayoutManager;
    private CourseClassAdapter courseClassAdapter;
    /**
     * Latest survey dialog, kept so onDestroyView can dismiss it; stays null when no survey was
     * shown.
     */
    private EmployeeSurveyDialog employeeSurveyDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_curriculum, container, false);
        // Binding has to happen before rvClass is used on the next lines, otherwise it is still
        // null.
        unbinder = ButterKnife.bind(this, view);
        courseService = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseService.class);
        courseClassAdapter = new CourseClassAdapter(getActivity());
        rvClass.setAdapter(courseClassAdapter);

        // The two requests run independently and their responses may arrive in either order;
        // neither depends on the other.
        checkSubmit();
        listClassForLearning(getListClassForLearningEntity());

        return view;
    }

    /**
     * A new dialog is built on each call and replaces the field, so onDestroyView dismisses only
     * the newest one.
     */
    private void showQuestionnaire(String message, final String url, String title) {
        employeeSurveyDialog = new EmployeeSurveyDialog(getActivity());
        employeeSurveyDialog.setTitle(title);
        employeeSurveyDialog.setContent(message);
        employeeSurveyDialog.setCancelable(false);
        employeeSurveyDialog.setCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                employeeSurveyDialog.dismiss();
            }
        });
        employeeSurveyDialog.setConfirm(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // url is the captured final parameter, passed to WebViewActivity under the extra
                // key "url"; the dialog is dismissed after the activity is started.
                Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("url", url);
                startActivity(intent1);
                employeeSurveyDialog.dismiss();
            }
        });
        employeeSurveyDialog.show();

    }

    /**
     * onError and onCompleted do nothing, so a failed check shows no survey and no message.
     */
    private void checkSubmit() {
        Subscription subscribeCheckSubmit = courseService.checkSubmit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckSubmitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CheckSubmitBean checkSubmitBean) {
                        // Only code "00" is handled: a false result opens the survey with the
                        // server's content, url and title, a true result shows nothing, and other
                        // codes are ignored.
                        if ("00".equals(checkSubmitBean.getResultCd())) {
                            // A response arriving after the fragment is detached is dropped, since
                            // the dialog needs an activity.
                            if (getActivity() == null)
                                return;
                            if (!checkSubmitBean.isResult())
                                showQuestionnaire(checkSubmitBean.getContent(), checkSubmitBean.getUrl(), checkSubmitBean.getTitle());
                        }
                    }
                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscribeCheckSubmit);
    }

    private ListClassForLearningEntity getListClassForLearningEntity() {
        ListClassForLearningEntity listClassForLearningEntity = new ListClassForLearningEntity();
        // The class admin id is the user's current factory, as stored at login.
        listClassForLearningEntity.setClassAdminId(PreferencesUtils.getGsFactoryId());
        return listClassForLearningEntity;
    }

    private void listClassForLearning(ListClassForLearningEntity listClassForLearningEntity) {
        Subscription subscribeListClassForLearning = courseService.listClassForLearning(listClassForLearningEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListClassForLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListClassForLearningBean listClassForLearningBean) {
                        // Code "00" fills or hides the list, code "91" starts re-login, and any
                        // other code leaves the view as it was.
                        if ("00".equals(listClassForLearningBean.getResultCd())) {
                            // rvClass becomes null once onDestroyView unbinds, so a response that
                            // arrives later is dropped here.
                            if (rvClass == null)
                                return;

                            // A null or empty class list hides the cover flow instead of showing
                            // an empty one.
                            if (listClassForLearningBean.getClassVoList() == null || listClassForLearningBean.getClassVoList().isEmpty())
                                rvClass.setVisibility(View.GONE);
                            else {
                                courseClassAdapter.setList(listClassForLearningBean.getClassVoList());
                            }
                        } else if ("91".equals(listClassForLearningBean.getResultCd()))
                            ReLoginUtils.reLogin();
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribeListClassForLearning);
    }

    /**
     * The dialog is dismissed before the view goes away; unbind then nulls the view fields that
     * the response handlers check.
     */
    @Override
    public void onDestroyView() {
        if (employeeSurveyDialog != null) {
            employeeSurveyDialog.dismiss();
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
