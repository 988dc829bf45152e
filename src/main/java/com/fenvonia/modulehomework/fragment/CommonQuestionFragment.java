/*
 * Shows one free-text homework question inside a paged host, lets the student answer with text and
 * at most one photo, and saves that answer to the homework service. The question detail is fetched
 * by page index into bean and drawn by setData, which also fills imgUrl and answerImage from any
 * saved answer. Answering is open only while status is 0, 1 or 2 and confirmTime is null or
 * earlier than finishTime. A picked or shot photo goes through UCrop in onActivityResult and waits
 * in path until uploadFile sends it and then submits the answer with the returned URL. Answers are
 * saved by the submit button, which ends by posting QuestionTurnToNextEvent, or quietly when the
 * page is hidden, which posts AnswerCommonQuestionEvent; both reload the detail after a successful
 * save, and every request is added to the host's compositeSubscription, so the host must be a
 * BaseActivity.
 */
package com.fenvonia.modulehomework.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ImageUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.CommonQuestionImgAdapter;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulecourse.bean.UploadFileLocal;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;
import com.fenvonia.modulehomework.event.AnswerCommonQuestionEvent;
import com.fenvonia.modulehomework.event.QuestionTurnToNextEvent;
import com.fenvonia.modulehomework.event.SubmitHomeworkItemEvent;
import com.fenvonia.modulehomework.event.TurnToNextEvent;
import com.fenvonia.modulehomework.view.MyEditText;
import com.fenvonia.modulehomework.view.MyTextView;
import com.fenvonia.modulehomework.view.SlidingUpLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.RationaleDialogFragment;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the EasyPermissions callbacks so that a grant arriving after the rationale dialog
 * resumes the camera or gallery flow, chosen by the request code it was asked with.
 */
public class CommonQuestionFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    @BindView(R2.id.rl_common_question_head)
    RelativeLayout rlCommonQuestionHead;
    @BindView(R2.id.tv_common_question_type)
    TextView tvCommonQuestionType;
    @BindView(R2.id.tv_common_question_count)
    TextView tvCommonQuestionCount;
    @BindView(R2.id.tv_common_question_name)
    TextView tvCommonQuestionName;
    @BindView(R2.id.rv_common_question_img)
    RecyclerView rvCommonQuestionImg;
    /**
     * Answer text; it is read trimmed when saving from the button or on hide, but untrimmed when
     * the answer is sent after an image upload.
     */
    @BindView(R2.id.et_common_question_submit_content)
    MyEditText etCommonQuestionSubmitContent;
    @BindView(R2.id.iv_common_question_submit_take_picture)
    CircleImageView ivCommonQuestionSubmitTakePicture;
    /**
     * Shows the pending local image or the saved server image; tapping it opens the image action
     * sheet or, once answering is closed, the viewer.
     */
    @BindView(R2.id.iv_common_question_submit_img)
    ImageView ivCommonQuestionSubmitImg;
    @BindView(R2.id.tv_common_question_submit)
    TextView tvCommonQuestionSubmit;
    @BindView(R2.id.tv_common_question_analysis)
    MyTextView tvCommonQuestionAnalysis;
    /**
     * Slide-up panel holding the answer area; every branch of onCreateView anchors it at 0.6.
     */
    @BindView(R2.id.supl_common_question)
    SlidingUpLayout suplCommonQuestion;
    @BindView(R2.id.tv_common_question_take_picture_tip)
    TextView tvCommonQuestionTakePictureTip;



    @BindView(R2.id.tv_common_question_your_answer_title)
    TextView tvCommonQuestionYourAnswerTitle;
    @BindView(R2.id.rl_answer)
    RelativeLayout rlAnswer;
    @BindView(R2.id.tv_common_question_your_answer)
    MyTextView tvCommonQuestionYourAnswer;
    @BindView(R2.id.tv_common_question_right_answer)
    MyTextView tvCommonQuestionRightAnswer;
    @BindView(R2.id.ll_common_question_analysis_area)
    LinearLayout llCommonQuestionAnalysisArea;
    /**
     * Request code for the gallery picker; onActivityResult tells it apart from TAKE_PICTURE and
     * UCrop.REQUEST_CROP, so the three values must stay distinct.
     */
    private static final int REQUEST_IMAGE = 121;

    /**
     * Last successful detail reply. It survives view recreation, so onCreateView can redraw
     * without fetching again, and its saved answer content is compared with the edit text to skip
     * saving an unchanged answer.
     */
    private SelectItemPoolDetailByHomeworkIdBean bean;
    private CommonQuestionImgAdapter commonQuestionImgAdapter;
    private LinearLayoutManager commonQuestionImgLinearLayoutManager;
    private HomeworkService homeworkService;
    /**
     * Zero-based position of this question, from the arguments; sent as itemNo and as the event
     * position, while the counter shows it plus one.
     */
    private int currentPage;
    /**
     * Id of the loaded question, set by setData; an answer built before the first load finishes
     * carries null.
     */
    private String itemId;
    /**
     * URL of the saved answer image as last loaded. The large-image view uses it when no local
     * image is pending, and delete clears it.
     */
    private String answerImage;
    private String homeworkId;
    private String homeworkClassId;
    private String classId;
    private String homeworkResultId;
    private String studentRoleId;
    /**
     * status, finishTime and confirmTime come from the host intent and decide whether answering is
     * still open; finishTime must parse as a long whenever confirmTime is set or review mode is
     * checked.
     */
    private String status;
    private String finishTime;
    private String confirmTime;
    /**
     * Local path of the pending, not yet uploaded image. Only index 0 is read, and a non-empty
     * list wins over imgUrl when saving.
     */
    private List<String> path = new ArrayList<>();
    //拍照保存的照片路径
    private String temp_path = Environment.getExternalStorageDirectory().getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".jpg";
    /**
     * Request code for the camera capture that writes to temp_path.
     */
    private static final int TAKE_PICTURE = 51;
    private static final int RC_CAMERA_AND_WRITE_EXTERNAL_STORAGE = 100;
    /**
     * Request code sent with the storage rationale from cameraTask; onPermissionsGranted maps it
     * back to camera().
     */
    private static final int RC_WRITE_EXTERNAL_STORAGE = 101;
    /**
     * Request code sent with the camera and storage rationale from cameraTask2;
     * onPermissionsGranted maps it back to pickPhoto().
     */
    private static final int RC_CAMERA = 102;
    /**
     * Remote URL of the answer image already stored on the server; null when none is saved or
     * after delete.
     */
    private String imgUrl;
    /**
     * True only between onCreateView and onDestroyView, so the hide-time save never reads views
     * that are not bound.
     */
    private boolean isCreated = false;
    /**
     * Total question count from the arguments, used only for the counter text.
     */
    private int sizeAllQuestion;
    /**
     * Set when the image is deleted, so the next hide-time save of unchanged text still goes out,
     * now without the image; reset as that save is sent.
     */
    private boolean isOperated = false;


    /**
     * Submits the answer and asks the host to move on. A pending local image wins: it is uploaded
     * first, and the answer is sent from the upload callback with the new URL. Otherwise the saved
     * imgUrl and the trimmed text are combined; for example, with no local image, imgUrl set and
     * empty text, only the image URL is sent.
     */
    @OnClick(R2.id.tv_common_question_submit)
    void tvCommonQuestionSubmitOnclick() {
        String content = etCommonQuestionSubmitContent.getText().toString().trim();
        // Warn and stop when there is no local image, no saved image and no text after trimming.
        if (path.isEmpty() && imgUrl == null && TextUtils.isEmpty(content)) {
            SnackBarUtil.show(tvCommonQuestionType, "至少说点什么吧！", R.color.colorWarning);
        } else {

            if (!path.isEmpty()) {
                // true makes the upload callback use the turn-to-next submit instead of the quiet
                // save.
                uploadFile(path.get(0), true);
            } else {
                if (imgUrl != null && !TextUtils.isEmpty(content)) {
                    QuestionTurnToNextEvent questionTurnToNextEvent = new QuestionTurnToNextEvent();
                    questionTurnToNextEvent.setAnswerHomeworkItemV2Entity(getAnswerHomeworkItemV2Entity(content, imgUrl));
                    questionTurnToNextEvent.setPosition(currentPage);
                    submitSingleSelectQuestion(questionTurnToNextEvent);
                } else if (imgUrl != null && TextUtils.isEmpty(content)) {
                    QuestionTurnToNextEvent questionTurnToNextEvent = new QuestionTurnToNextEvent();
                    questionTurnToNextEvent.setAnswerHomeworkItemV2Entity(getAnswerHomeworkItemV2Entity(null, imgUrl));
                    questionTurnToNextEvent.setPosition(currentPage);
                    submitSingleSelectQuestion(questionTurnToNextEvent);
                } else {
                    if (!TextUtils.isEmpty(content)) {
                        // Disabled to stop double submits. It is enabled again once the submit,
                        // or the detail reload in the turn-to-next path, finishes or fails.
                        tvCommonQuestionSubmit.setEnabled(false);
                        QuestionTurnToNextEvent questionTurnToNextEvent = new QuestionTurnToNextEvent();
                        questionTurnToNextEvent.setAnswerHomeworkItemV2Entity(getAnswerHomeworkItemV2Entity(content, null));
                        questionTurnToNextEvent.setPosition(currentPage);
                        submitSingleSelectQuestion(questionTurnToNextEvent);
                    }
                }
            }
        }
    }

    /**
     * While answering is open, tapping the answer image opens an action sheet to view it large,
     * retake, pick another or delete it. Once answering is closed, it only shows the image in the
     * photo viewer, taken from the ImageView itself.
     */
    @OnClick(R2.id.iv_common_question_submit_img)
    void ivCommonQuestionSubmitImgOnclick() {
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            // Open window: confirmTime is absent or earlier than finishTime; for example,
            // confirmTime 1000 with finishTime 2000 passes, while 3000 does not.
            if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
                View view = View.inflate(getActivity(), R.layout.dialog_common_question_img, null);
                bottomSheetDialog.setContentView(view);
                TextView tvShowBigImg = (TextView) view.findViewById(R.id.tv_show_big_img);
                TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
                TextView tvPickPhoto = (TextView) view.findViewById(R.id.tv_pick_photo);
                TextView tvDeleteImg = (TextView) view.findViewById(R.id.tv_delete_img);
                tvShowBigImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoViewDialog photoViewDialog = new PhotoViewDialog(CommonQuestionFragment.this.getActivity());
                        // A pending local image is shown before the saved server image.
                        if (path.size() > 0) {
                            photoViewDialog.setImageViewBitmap(path.get(0));
                        } else if (answerImage != null) {
                            photoViewDialog.setImageViewUrl(answerImage);
                        }
                        photoViewDialog.show();
                        bottomSheetDialog.dismiss();
                    }
                });
                tvCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cameraTask();
                        bottomSheetDialog.dismiss();
                    }
                });
                tvPickPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cameraTask2();
                        bottomSheetDialog.dismiss();
                    }
                });
                tvDeleteImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete drops both the pending local image and the saved URL, so the next
                        // save carries no image. isOperated forces that save even when the text is
                        // unchanged, and the view goes back to the take-picture prompt.
                        path.clear();
                        imgUrl = null;
                        isOperated = true;
                        answerImage = null;
                        ivCommonQuestionSubmitImg.setVisibility(View.GONE);
                        ivCommonQuestionSubmitImg.setImageDrawable(null);
                        tvCommonQuestionTakePictureTip.setVisibility(View.VISIBLE);
                        ivCommonQuestionSubmitTakePicture.setVisibility(View.VISIBLE);
                        bottomSheetDialog.dismiss();
                    }
                });
                bottomSheetDialog.show();
                // Returning here skips the read-only viewer below.
                return;
            }
        }
        PhotoViewDialog photoViewDialog = new PhotoViewDialog(getActivity());
        photoViewDialog.setImageView(ivCommonQuestionSubmitImg);
        photoViewDialog.build();
        photoViewDialog.show();
    }

    /**
     * Plain choice between camera and gallery, offered while no image is shown; each option passes
     * through its permission check first.
     */
    @OnClick(R2.id.iv_common_question_submit_take_picture)
    void ivCommonQuestionSubmitTakePictureOnclick() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        View view = View.inflate(getActivity(), R.layout.dialog_pick_photo, null);
        bottomSheetDialog.setContentView(view);
        TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tvPickPhoto = (TextView) view.findViewById(R.id.tv_pick_photo);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraTask();
                bottomSheetDialog.dismiss();
            }
        });
        tvPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraTask2();
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Saves the answer in the background when the page is swiped away. This runs only once the
     * view exists and answering is open, and it never moves to the next question. A pending image
     * is uploaded with turnToNext false and path is cleared at once; restorePendingImage puts it
     * back if the upload fails.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && isCreated) {
            if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
                if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                    String content = etCommonQuestionSubmitContent.getText().toString().trim();
                    if (!path.isEmpty()) {
                        uploadFile(path.get(0), false);
                        path.clear();
                    } else {
                        if (imgUrl != null && !TextUtils.isEmpty(content)) {
                            // Skip the save when the text equals the saved answer content: saved
                            // "abc" with edit text "abc" sends nothing. When there is no saved
                            // result or no saved content, the save goes out.
                            if (!(bean != null && bean.getItemPoolDetail() != null && bean.getItemPoolDetail().getHomeworkItemResult() != null && bean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent() != null && content.equals(bean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent()))) {
                                AnswerCommonQuestionEvent answerCommonQuestionEvent = new AnswerCommonQuestionEvent();
                                answerCommonQuestionEvent.setPostion(currentPage);
                                submitSingleSelectQuestion(getAnswerHomeworkItemV2Entity(content, imgUrl), answerCommonQuestionEvent);
                            }
                        } else if (imgUrl != null && TextUtils.isEmpty(content)) {
                            // Content is empty here, so the skip matches only when the saved
                            // content is also empty.
                            if (!(bean != null && bean.getItemPoolDetail() != null && bean.getItemPoolDetail().getHomeworkItemResult() != null && bean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent() != null && content.equals(bean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent()))) {
                                AnswerCommonQuestionEvent answerCommonQuestionEvent = new AnswerCommonQuestionEvent();
                                answerCommonQuestionEvent.setPostion(currentPage);
                                submitSingleSelectQuestion(getAnswerHomeworkItemV2Entity(null, imgUrl), answerCommonQuestionEvent);
                            }
                        } else {
                            if (!TextUtils.isEmpty(content)) {
                                // Same unchanged-text skip, overridden by isOperated after an
                                // image delete; the flag is cleared as the request is sent.
                                if (!(bean != null && bean.getItemPoolDetail() != null && bean.getItemPoolDetail().getHomeworkItemResult() != null && bean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent() != null && content.equals(bean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent())) || isOperated) {
                                    isOperated = false;
                                    AnswerCommonQuestionEvent answerCommonQuestionEvent = new AnswerCommonQuestionEvent();
                                    answerCommonQuestionEvent.setPostion(currentPage);
                                    submitSingleSelectQuestion(getAnswerHomeworkItemV2Entity(content, null), answerCommonQuestionEvent);
                                }
                            }
                        }

                    }
                }
            }
        }
    }


    /**
     * 提交本题作答
     */
    private void submitSingleSelectQuestion(AnswerHomeworkItemV2Entity entity, final AnswerCommonQuestionEvent answerCommonQuestionEvent) {
        // Quiet save: on code "00" it posts the event with this page's position and reloads the
        // detail, so bean holds the saved answer and the next hide compares against it. Code "91"
        // calls reLogin, and any other code shows the server message. The request runs on the io
        // scheduler and its callbacks on the main thread.
        Subscription subscription = homeworkService.answerHomeworkItemV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnswerHomeworkItemV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvCommonQuestionName);
                    }

                    @Override
                    public void onNext(AnswerHomeworkItemV2Bean answerHomeworkItemV2Bean) {
                        if ("00".equals(answerHomeworkItemV2Bean.getResultCd())) {
                            BusProvider.getInstance().post(answerCommonQuestionEvent);
                            getQuestionDetailListData(getSelectItemPoolDetailByHomeworkIdEntity());
                        } else if ("91".equals(answerHomeworkItemV2Bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            SnackBarUtil.show(tvCommonQuestionName, answerHomeworkItemV2Bean.getError_msg(), R.color.colorWarning);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }


    /**
     * 提交本题作答并跳转下一题
     */
    private void submitSingleSelectQuestion(final QuestionTurnToNextEvent questionTurnToNextEvent) {
        // Submit-button save: on code "00" it hands the event to the two-argument detail load,
        // which posts it only after the page is redrawn. Every other outcome enables the submit
        // button here, because no reload follows.
        AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity = questionTurnToNextEvent.getAnswerHomeworkItemV2Entity();
        Subscription subscription = homeworkService.answerHomeworkItemV2(answerHomeworkItemV2Entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnswerHomeworkItemV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvCommonQuestionName);
                        tvCommonQuestionSubmit.setEnabled(true);
                    }

                    @Override
                    public void onNext(AnswerHomeworkItemV2Bean answerHomeworkItemV2Bean) {
                        if ("00".equals(answerHomeworkItemV2Bean.getResultCd())) {
                            getQuestionDetailListData(getSelectItemPoolDetailByHomeworkIdEntity(), questionTurnToNextEvent);
                        } else if ("91".equals(answerHomeworkItemV2Bean.getResultCd())) {
                            tvCommonQuestionSubmit.setEnabled(true);
                            ReLoginUtils.reLogin();
                        } else {
                            tvCommonQuestionSubmit.setEnabled(true);
                            SnackBarUtil.show(tvCommonQuestionName, answerHomeworkItemV2Bean.getError_msg(), R.color.colorWarning);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Builds the save request from the ids loaded so far. optionNo is always null, and either
     * answer field may be null, for example (null, url) for an image-only answer.
     */
    private AnswerHomeworkItemV2Entity getAnswerHomeworkItemV2Entity(String answerContent, String answerImage) {
        AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity = new AnswerHomeworkItemV2Entity();
        answerHomeworkItemV2Entity.setItemId(itemId);
        answerHomeworkItemV2Entity.setHomeworkClassId(homeworkClassId);
        answerHomeworkItemV2Entity.setHomeworkId(homeworkId);
        answerHomeworkItemV2Entity.setClassId(classId);
        answerHomeworkItemV2Entity.setHomeworkResultId(homeworkResultId);
        answerHomeworkItemV2Entity.setOptionNo(null);
        answerHomeworkItemV2Entity.setAnswerContent(answerContent);
        answerHomeworkItemV2Entity.setAnswerImage(answerImage);
        return answerHomeworkItemV2Entity;
    }

    /**
     * Binds views, creates the service, and reads the position and total from the arguments. A
     * bean kept from an earlier view is redrawn instead of fetched again. All three state branches
     * anchor the panel; only the open branch leaves the submit controls and the edit text usable.
     * isCreated is set last, once every view is ready.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_common_question, container, false);
        ButterKnife.bind(this, view);
        // Lets the long right-answer and analysis texts scroll inside their own views.
        tvCommonQuestionRightAnswer.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvCommonQuestionAnalysis.setMovementMethod(ScrollingMovementMethod.getInstance());
        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, position and total both stay 0, so the counter reads 1/0.
            currentPage = bundle.getInt("currentPage");
            sizeAllQuestion = bundle.getInt("sizeAllQuestion");
        }
        // The homework ids and timing come from the host activity's intent rather than the
        // arguments, so every page in the same host shares them.
        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");
        confirmTime = getActivity().getIntent().getStringExtra("confirmTime");

        commonQuestionImgAdapter = new CommonQuestionImgAdapter(getActivity());
        commonQuestionImgLinearLayoutManager = new LinearLayoutManager(getActivity());
        // Question images scroll in a horizontal row.
        commonQuestionImgLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCommonQuestionImg.setAdapter(commonQuestionImgAdapter);
        rvCommonQuestionImg.setLayoutManager(commonQuestionImgLinearLayoutManager);
        if (bean == null) {
            getQuestionDetailListData(getSelectItemPoolDetailByHomeworkIdEntity());
        } else {
            setData(bean);
        }

        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                suplCommonQuestion.setState(SlidingUpLayout.State.ANCHORED);
                suplCommonQuestion.setAnchorPointer(0.6f);
            } else {
                // Closed after confirmation: hide the answering controls and stop the edit text
                // from taking focus, which leaves it read-only.
                tvCommonQuestionTakePictureTip.setVisibility(View.GONE);
                tvCommonQuestionSubmit.setVisibility(View.GONE);
                ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);
                suplCommonQuestion.setState(SlidingUpLayout.State.ANCHORED);
                suplCommonQuestion.setAnchorPointer(0.6f);
                etCommonQuestionSubmitContent.setFocusable(false);
                etCommonQuestionSubmitContent.setFocusableInTouchMode(false);
            }
        } else {
            // A status other than 0, 1 or 2 is made read-only in the same way.
            tvCommonQuestionTakePictureTip.setVisibility(View.GONE);
            tvCommonQuestionSubmit.setVisibility(View.GONE);
            ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);
            suplCommonQuestion.setState(SlidingUpLayout.State.ANCHORED);
            suplCommonQuestion.setAnchorPointer(0.6f);
            etCommonQuestionSubmitContent.setFocusable(false);
            etCommonQuestionSubmitContent.setFocusableInTouchMode(false);

        }

        // Tapping a question image opens it full size in the photo viewer.
        rvCommonQuestionImg.addOnItemTouchListener(new OnRecyclerItemClickListener(rvCommonQuestionImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                if (holder instanceof CommonQuestionImgAdapter.CommonQuestionImgViewHolder) {
                    CommonQuestionImgAdapter.CommonQuestionImgViewHolder commonQuestionImgViewHolder = (CommonQuestionImgAdapter.CommonQuestionImgViewHolder) holder;
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(getActivity());
                    photoViewDialog.setImageView(commonQuestionImgViewHolder.ivCommonQuestionImg);
                    photoViewDialog.build();
                    photoViewDialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {

            }
        });
        isCreated = true;
        // Lets this fragment receive the next-question and submit-answer menu items in
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops setUserVisibleHint from saving through views that no longer exist.
        isCreated = false;
    }

    /**
     * 获取小题作业
     *
     * @return 请求的参数
     */
    private SelectItemPoolDetailByHomeworkIdEntity getSelectItemPoolDetailByHomeworkIdEntity() {
        // itemNo is the zero-based page as a string: page 3 sends "3". The reload after a save
        // uses the same value, so it fetches this same question.
        SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity = new SelectItemPoolDetailByHomeworkIdEntity();
        selectItemPoolDetailByHomeworkIdEntity.setItemNo(currentPage + "");
        selectItemPoolDetailByHomeworkIdEntity.setHomeworkId(homeworkId);
        selectItemPoolDetailByHomeworkIdEntity.setHomeworkClassId(homeworkClassId);
        selectItemPoolDetailByHomeworkIdEntity.setMemberRoleId(studentRoleId);
        return selectItemPoolDetailByHomeworkIdEntity;
    }

    /**
     * Fetches this page's detail. On "00" it stores the reply in bean and redraws, on "91" it
     * calls reLogin, and any other code is dropped without a message. Errors show a snackbar
     * anchored to the image list.
     */
    private void getQuestionDetailListData(SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity) {

        Subscription subscription = homeworkService.selectItemPoolDetailByHomeworkId(selectItemPoolDetailByHomeworkIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvCommonQuestionImg);
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
                        if ("00".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            bean = selectItemPoolDetailByHomeworkIdBean;
                            setData(bean);
                        } else if ("91".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Like the single-argument load, but it also moves to the next question and enables submit
     * again once the reply arrives. On error the submit button is enabled again as well.
     */
    private void getQuestionDetailListData(SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity, final QuestionTurnToNextEvent questionTurnToNextEvent) {

        // The submit button is enabled on every reply, before the code is checked.
        // QuestionTurnToNextEvent is posted after setData, so the page already shows the saved
        // answer when the host moves on; with any code but "00", no event is posted and the user
        // stays on this question.
        Subscription subscription = homeworkService.selectItemPoolDetailByHomeworkId(selectItemPoolDetailByHomeworkIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvCommonQuestionImg);
                        tvCommonQuestionSubmit.setEnabled(true);
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
                        tvCommonQuestionSubmit.setEnabled(true);
                        if ("00".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            bean = selectItemPoolDetailByHomeworkIdBean;
                            setData(bean);
                            BusProvider.getInstance().post(questionTurnToNextEvent);
                        } else if ("91".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Draws the question and any saved answer. The counter shows the one-based page: currentPage 0
     * of 5 gives 1/5. itemId is taken from this reply, so answers built afterwards target the
     * loaded question.
     */
    private void setData(SelectItemPoolDetailByHomeworkIdBean bean) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean itemPoolDetailBean = bean.getItemPoolDetail();
        tvCommonQuestionType.setText(itemPoolDetailBean.getItemTypeName());
        tvCommonQuestionCount.setText((currentPage + 1) + "/" + sizeAllQuestion);
        tvCommonQuestionName.setText(itemPoolDetailBean.getItemContent());
        commonQuestionImgAdapter.setList(itemPoolDetailBean.getPoolImageList());
        itemId = itemPoolDetailBean.getItemId();
        // Answering controls are made visible only inside the open window; outside it they keep
        // the state onCreateView gave them.
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                tvCommonQuestionTakePictureTip.setVisibility(View.VISIBLE);
                tvCommonQuestionSubmit.setVisibility(View.VISIBLE);
                ivCommonQuestionSubmitTakePicture.setVisibility(View.VISIBLE);
            }
        }

        // A saved result fills the edit text with its content, if there is any, and loads its
        // image; without a saved result the edit text is cleared.
        if (itemPoolDetailBean.getHomeworkItemResult() != null) {
            if (TextUtils.isEmpty(itemPoolDetailBean.getHomeworkItemResult().getAnswerContent())) {
                etCommonQuestionSubmitContent.setVisibility(View.VISIBLE);
            } else {
                etCommonQuestionSubmitContent.setVisibility(View.VISIBLE);
                etCommonQuestionSubmitContent.setText(itemPoolDetailBean.getHomeworkItemResult().getAnswerContent());
            }
            answerImage = itemPoolDetailBean.getHomeworkItemResult().getAnswerImage();
            if (!TextUtils.isEmpty(answerImage)) {
                ivCommonQuestionSubmitImg.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.no_img).centerCrop();
                // Glide loads through the application context with a placeholder and center crop,
                // so the load is not tied to this fragment's lifecycle.
                Glide.with(LCApplication.getInstance()).load(answerImage + "?x-oss-process=image/resize,w_640").apply(options).into(ivCommonQuestionSubmitImg);
                // imgUrl keeps the bare URL, without the query suffix added for loading; it is
                // reused as is when the answer is saved again.
                imgUrl = itemPoolDetailBean.getHomeworkItemResult().getAnswerImage();
                ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);
                tvCommonQuestionTakePictureTip.setVisibility(View.GONE);
            } else {
                ivCommonQuestionSubmitImg.setVisibility(View.GONE);
            }
        } else {
            etCommonQuestionSubmitContent.setText("");
            ivCommonQuestionSubmitImg.setVisibility(View.GONE);
        }
        // Review mode needs status 2, 3 or 4 and the device clock past finishTime. The edit text
        // is hidden and the saved answer is shown as plain text instead.
        if (("2".equals(status) || "3".equals(status) || "4".equals(status)) && TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
            tvCommonQuestionYourAnswerTitle.setVisibility(View.VISIBLE);
            tvCommonQuestionYourAnswer.setVisibility(View.VISIBLE);
            if (itemPoolDetailBean.getHomeworkItemResult() != null) {
                if (!TextUtils.isEmpty(itemPoolDetailBean.getHomeworkItemResult().getAnswerContent())) {
                    tvCommonQuestionYourAnswer.setText(itemPoolDetailBean.getHomeworkItemResult().getAnswerContent());
                }
            }
            etCommonQuestionSubmitContent.setVisibility(View.GONE);
            // The whole analysis area, right answer included, stays hidden when there is no
            // analysis text; an empty right answer shows a fixed placeholder.
            if (TextUtils.isEmpty(itemPoolDetailBean.getItemAnalysis())) {
                llCommonQuestionAnalysisArea.setVisibility(View.GONE);
            } else {
                llCommonQuestionAnalysisArea.setVisibility(View.VISIBLE);
                tvCommonQuestionRightAnswer.setText(TextUtils.isEmpty(itemPoolDetailBean.getItemAnswer()) ? "无" : itemPoolDetailBean.getItemAnswer());
                tvCommonQuestionAnalysis.setText(itemPoolDetailBean.getItemAnalysis());
            }
        } else {
            llCommonQuestionAnalysisArea.setVisibility(View.GONE);
        }

    }

    /**
     * Handles a gallery pick, a camera shot and the crop. Both pick paths start UCrop into a new
     * cache file named by the current time, so each crop writes a separate file. The crop result
     * replaces path with the single cropped file and shows it. A crop error only shows a snackbar,
     * and cancelled picks change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri cropUri = Uri.fromFile(new File(LCApplication.getInstance().getCacheDir(), System.currentTimeMillis() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(false);//设置是否为圆形截图
        options.setToolbarColor(LCApplication.getInstance().getResources().getColor(R.color.colorAccent));
        options.setStatusBarColor(LCApplication.getInstance().getResources().getColor(R.color.colorPrimaryDark));
        options.setActiveWidgetColor(LCApplication.getInstance().getResources().getColor(R.color.colorAccent));
        options.setCompressionQuality(100);
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            ivCommonQuestionSubmitImg.setVisibility(View.VISIBLE);
            // The gallery result replaces path with the returned selection; only its first entry
            // is cropped.
            path = data.getStringArrayListExtra("select_result");
            Uri uri = Uri.parse("file://" + path.get(0));
            startActivityForResult(UCrop.of(uri, cropUri)
                    .withOptions(options)
                    .getIntent(getActivity()), UCrop.REQUEST_CROP);
        } else if (requestCode == TAKE_PICTURE && resultCode == Activity.RESULT_OK) {
            ivCommonQuestionSubmitImg.setVisibility(View.VISIBLE);
            // temp_path is fixed when the fragment is built, so each shot overwrites the same
            // file. It is appended here and later replaced by the crop result.
            path.add(temp_path);
            Uri uri = Uri.parse("file://" + temp_path);
            startActivityForResult(UCrop.of(uri, cropUri)
                    .withOptions(options)
                    .getIntent(getActivity()), UCrop.REQUEST_CROP);
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);

            // Clear first so that path holds only the cropped file, whichever source led here.
            path.clear();
            path.add(resultUri.getPath());
            //glide
            RequestOptions options2 = new RequestOptions();
            options2.placeholder(R.mipmap.no_img).centerCrop();
            Glide.with(LCApplication.getInstance()).load(new File(resultUri.getPath())).apply(options2).into(ivCommonQuestionSubmitImg);
            ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);
            tvCommonQuestionTakePictureTip.setVisibility(View.GONE);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
            SnackBarUtil.show(tvCommonQuestionType, "图片裁剪失败，请重试！", R.color.colorError);
        }
    }

    /**
     * 上传作答图片
     *
     * @param filePath 文件在本地的路径
     */
    private void uploadFile(final String filePath, final boolean turnToNext) {
        // Compression and the multipart body are built on a new thread, off the main thread; the
        // upload then runs on io and replies on the main thread. The file-name part is the text
        // after the last slash: "/x/a/b.jpg" gives "b.jpg", and a path with no slash is used
        // whole. On "00" with a URL, the answer is sent with the current edit text, through the
        // path turnToNext selects; every failure calls restorePendingImage.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = ImageUtil.compressImage(filePath, 200);
                MultipartBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("objectName", "30")
                        .addFormDataPart("upload", filePath.substring(filePath.lastIndexOf("/") + 1),
                                RequestBody.create(MediaType.parse("image/jpeg"), file))
                        .build();
                Subscription subscription = homeworkService.upLoadFile(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<UploadFileLocal>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                SnackBarUtil.show(tvCommonQuestionType, "提交出错啦，请稍后重试！", R.color.colorError);
                                restorePendingImage(filePath, turnToNext);
                            }

                            @Override
                            public void onNext(UploadFileLocal uploadFileLocalBean) {
                                if ("00".equals(uploadFileLocalBean.getResultCd())) {
                                    if (!TextUtils.isEmpty(uploadFileLocalBean.getUrl())) {
                                        if (turnToNext) {
                                            QuestionTurnToNextEvent questionTurnToNextEvent = new QuestionTurnToNextEvent();
                                            questionTurnToNextEvent.setAnswerHomeworkItemV2Entity(getAnswerHomeworkItemV2Entity(etCommonQuestionSubmitContent.getText().toString(), uploadFileLocalBean.getUrl()));
                                            questionTurnToNextEvent.setPosition(currentPage);
                                            submitSingleSelectQuestion(questionTurnToNextEvent);
                                        } else {
                                            AnswerCommonQuestionEvent answerCommonQuestionEvent = new AnswerCommonQuestionEvent();
                                            answerCommonQuestionEvent.setPostion(currentPage);
                                            submitSingleSelectQuestion(getAnswerHomeworkItemV2Entity(etCommonQuestionSubmitContent.getText().toString(), uploadFileLocalBean.getUrl()), answerCommonQuestionEvent);
                                        }
                                    } else {
                                        SnackBarUtil.show(tvCommonQuestionType, "提交出错啦，请稍后重试！", R.color.colorError);
                                        restorePendingImage(filePath, turnToNext);
                                    }
                                } else if ("91".equals(uploadFileLocalBean.getResultCd())) {
                                    // Code "91" restores the image before calling reLogin, so a
                                    // later hide can try the upload again.
                                    restorePendingImage(filePath, turnToNext);
                                    ReLoginUtils.reLogin();
                                } else {
                                    SnackBarUtil.show(tvCommonQuestionType, "提交出错啦，请稍后重试！", R.color.colorError);
                                    restorePendingImage(filePath, turnToNext);
                                }
                            }
                        });
                ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
            }
        }).start();
    }

    /**
     * Puts a failed background upload's file back into path, which setUserVisibleHint had cleared,
     * so the next hide tries again. The submit path never cleared path, and a newer image already
     * in path is left alone.
     */
    private void restorePendingImage(String filePath, boolean turnToNext) {
        if (!turnToNext && path.isEmpty()) {
            path.add(filePath);
        }
    }

    /**
     * Gallery entry point, which needs both camera and storage permission. Without them it shows
     * the rationale dialog on the activity's framework fragment manager with RC_CAMERA, and a
     * later grant resumes with pickPhoto. showAllowingStateLoss lets the dialog show even after
     * the state was saved.
     */
    public void cameraTask2() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(LCApplication.getInstance(), perms)) {
            // Have permission, do the thing!
            pickPhoto();
        } else {
            FragmentManager fm = getActivity().getFragmentManager();
            RationaleDialogFragment dialog = RationaleDialogFragment.newInstance("确认", "取消", "请允许调用相机以便拍照上传到作业中", -1, RC_CAMERA, perms);
            dialog.showAllowingStateLoss(fm, "RationaleDialogFragment");
        }
    }

    /**
     * Opens the single-image selector without its own camera button and passes the current path as
     * the preselected list. The cast works because path is an ArrayList both as first created and
     * as stored by onActivityResult.
     */
    private void pickPhoto() {
        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", false);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 1);
        // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
        intent.putExtra("select_count_mode", 0);
        //传递已经选中的数据 用于界面回显
        ArrayList<String> images = (ArrayList<String>) path;
        intent.putStringArrayListExtra("default_list", images);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Camera entry point, which checks only the storage permission. Without it the rationale
     * carries RC_WRITE_EXTERNAL_STORAGE, and a later grant resumes with camera().
     */
    public void cameraTask() {
        // Always check for permission, even if you just requested it because the
        // grant could have been denied
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(LCApplication.getInstance(), perms)) {
            // Have permission, do the thing!
            camera();
        } else {
            FragmentManager fm = getActivity().getFragmentManager();
            RationaleDialogFragment dialog = RationaleDialogFragment.newInstance("确认", "取消", "请允许读写SD卡上传图片附件到作业中", -1, RC_WRITE_EXTERNAL_STORAGE, perms);
            dialog.showAllowingStateLoss(fm, "RationaleDialogFragment");
        }
    }

    /**
     * Asks a camera app to write the shot to temp_path. From Android N on, a FileProvider content
     * URI is needed because handing a file URI to another app throws there; older versions get the
     * file URI directly. The authority must match a provider registered under that name.
     */
    private void camera() {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(LCApplication.getInstance(), "com.yh.priverio.gscapsule.fileProvider", new File(temp_path));
        } else {
            uri = Uri.fromFile(new File(temp_path));
        }
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intentCamera, TAKE_PICTURE);
    }

    /**
     * Hands the system's answer to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied with the original request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // RC_CAMERA is requested by cameraTask2 (pick photo), RC_WRITE_EXTERNAL_STORAGE by cameraTask (camera)
        if (requestCode == RC_CAMERA) {
            pickPhoto();
        } else if (requestCode == RC_WRITE_EXTERNAL_STORAGE) {
            camera();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * The next item only posts TurnToNextEvent and saves nothing. The submit item needs saved
     * answer content in bean, so an image-only answer with null content gets the toast instead.
     * Otherwise it posts SubmitHomeworkItemEvent with this position and reloads the detail. Both
     * items fall through to the default return.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.next_question) {
            BusProvider.getInstance().post(new TurnToNextEvent());
        } else if (item.getItemId() == R.id.submit_answer) {
            if (bean != null && bean.getItemPoolDetail() != null && bean.getItemPoolDetail().getHomeworkItemResult() != null && bean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent() != null) {
                SubmitHomeworkItemEvent submitHomeworkItemEvent = new SubmitHomeworkItemEvent();
                submitHomeworkItemEvent.setPostion(currentPage);
                BusProvider.getInstance().post(submitHomeworkItemEvent);
                getQuestionDetailListData(getSelectItemPoolDetailByHomeworkIdEntity());
            } else {
                ToastUtil.showShortToast("请先提交本题答案");
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
