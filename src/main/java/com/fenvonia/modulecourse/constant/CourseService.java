package com.fenvonia.modulecourse.constant;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulecourse.bean.CheckSubmitBean;
import com.fenvonia.modulecourse.bean.GatherRefSignature;
import com.fenvonia.modulecourse.bean.GatherRefSignatureRequest;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.ListClassForLearningBean;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.bean.ListGatherRefForScmxBean;
import com.fenvonia.modulecourse.bean.ListGatherRefSubjectBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulecourse.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;
import com.fenvonia.modulecourse.entity.ListClassForLearningEntity;
import com.fenvonia.modulecourse.entity.ListGatherRefForScmxEntity;
import com.fenvonia.modulecourse.entity.ListGatherRefSubjectEntity;
import com.fenvonia.modulecourse.entity.ListUnfinishedGatherAndTeachingRefByClassIdEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 课程接口（RxJava 1）：班级、课程目录、课时与课时学习。
 */
public interface CourseService {

    //课程的课时与预习
    @FormUrlEncoded
    @POST("listTeachingRef.json")
    Observable<ListTeachingRefBean> listTeachingRef(@Field("teachingGatherId") String teachingGatherId, @Field("classId") String classId);

    //课程信息
    @FormUrlEncoded
    @POST("getTeachingGatherInfo.json")
    Observable<GetTeachingGatherInfoBean> getTeachingGatherInfo(@Field("teachingGatherId") String teachingGatherId);

    //课程协议与签名
    @POST("getGatherRefSignature.json")
    Observable<GatherRefSignature> getGatherRefSignature(@Body GatherRefSignatureRequest request);

    //班级未学完的课程
    @POST("listUnfinishedGatherAndTeachingRefByClassId.json")
    Observable<ListUnfinishedGatherAndTeachingRefByClassIdBean> listUnfinishedGatherAndTeachingRefByClassId(@Body ListUnfinishedGatherAndTeachingRefByClassIdEntity entity);

    //班级课程的科目
    @POST("listGatherRefSubject.json")
    Observable<ListGatherRefSubjectBean> listGatherRefSubject(@Body ListGatherRefSubjectEntity entity);

    //班级课程目录（按周）
    @POST("listGatherRefForScmx.json")
    Observable<ListGatherRefForScmxBean> listGatherRefForScmx(@Body ListGatherRefForScmxEntity entity);

    //问卷是否已提交
    @POST("checkSubmit.json")
    Observable<CheckSubmitBean> checkSubmit();

    //学习中的班级
    @POST("listClassForLearning.json")
    Observable<ListClassForLearningBean> listClassForLearning(@Body ListClassForLearningEntity entity);

    //班级的课程
    @FormUrlEncoded
    @POST("listGatherRef.json")
    Observable<ListGatherRefBean> listGatherRef(@Field("classId") String classId, @Field("curPageNo") String curPageNo, @Field("pageSize") String pageSize);

    //课时的教学文件
    @FormUrlEncoded
    @POST("selectTeachingRefForLearning.json")
    Observable<SelectTeachingRefForLearningBean> selectTeachingRefForLearning(@Field("teachingRefId") String teachingRefId);

    //教学文件上的题目
    @FormUrlEncoded
    @POST("getTeachingRefItemLearningInfo.json")
    Observable<GetTeachingRefItemLearningInfoBean> getTeachingRefItemLearningInfo(@Field("teachingRefId") String teachingRefId, @Field("trcId") String trcId);

    //提交答案
    @FormUrlEncoded
    @POST("answerTeachingRefItem.json")
    Observable<GetTeachingRefItemLearningInfoBean> answerTeachingRefItem(@Field("teachingRefId") String teachingRefId, @Field("itemId") String itemId, @Field("answer") String answer);

    //学习进度
    @FormUrlEncoded
    @POST("updateLearningProgress.json")
    Observable<ResultBean> updateLearningProgress(@Field("teachingRefId") String teachingRefId, @Field("pageNo") int pageNo, @Field("finished") String finished);
}
