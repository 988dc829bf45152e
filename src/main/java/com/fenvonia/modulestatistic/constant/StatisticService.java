/*
 * Declares the HTTP calls of the class statistics module as a Retrofit interface, where each
 * method is a POST to a path under SCMXApp/ and returns an RxJava Observable of the decoded
 * response type. Callers build a request entity, pass it to a method, and subscribe; with
 * Retrofit's RxJava adapter no request is sent until subscription, and each new subscription sends
 * it again. getClassParamForStats sends form fields. Every other method sends one entity object as
 * the whole request body, converted by whatever converter the Retrofit builder registers. The
 * methods share no state, so they can be called in any order.
 */
package com.fenvonia.modulestatistic.constant;

import com.fenvonia.extra.http.bean.ResultBean;
import com.fenvonia.modulestatistic.bean.GetClassMemberDownloadInfoBean;
import com.fenvonia.modulestatistic.bean.GetExamItemInfoBean;
import com.fenvonia.modulestatistic.bean.GetParamForStatsBean;
import com.fenvonia.modulestatistic.bean.ItemInfoBean;
import com.fenvonia.modulestatistic.bean.ListOfClassBbsWrapBean;
import com.fenvonia.modulestatistic.bean.ListOfClassBean;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberDownloadBean;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberLoginRecordBean;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberTeachingStudyBean;
import com.fenvonia.modulestatistic.bean.ListOfClassTeachingBean;
import com.fenvonia.modulestatistic.bean.ListOfClassTeachingItemRateBean;
import com.fenvonia.modulestatistic.bean.ListOfExamStatusBean;
import com.fenvonia.modulestatistic.bean.ListOfLoginRecordBean;
import com.fenvonia.modulestatistic.bean.ListOfMemberUnfinishedTeachingBean;
import com.fenvonia.modulestatistic.bean.ListOfScmxExamItemResultBean;
import com.fenvonia.modulestatistic.bean.ListScmxExamBean;
import com.fenvonia.modulestatistic.entity.GetClassMemberDownloadInfoEntity;
import com.fenvonia.modulestatistic.entity.GetExamItemInfoEntity;
import com.fenvonia.modulestatistic.entity.ItemInfoEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassBbsEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassMemberDownloadEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassMemberLoginRecordEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassMemberTeachingStudyEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassTeachingEntity;
import com.fenvonia.modulestatistic.entity.ListOfClassTeachingItemRateEntity;
import com.fenvonia.modulestatistic.entity.ListOfExamStatusEntity;
import com.fenvonia.modulestatistic.entity.ListOfLoginRecordEntity;
import com.fenvonia.modulestatistic.entity.ListOfMemberUnfinishedTeachingEntity;
import com.fenvonia.modulestatistic.entity.ListOfScmxExamItemResultEntity;
import com.fenvonia.modulestatistic.entity.ListScmxExamEntity;
import com.fenvonia.modulestatistic.entity.SendWeekStatsEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from these annotations, resolving each relative
 * path against the base URL of the Retrofit instance. The constant is implicitly public static
 * final, so it is fixed at compile time and shared by all callers. The nested ClassAdminId
 * annotation has SOURCE retention and no elements, so the compiler drops it and it has no effect
 * at runtime; no code in this interface ties it to CLASSADMINID.
 */
public interface StatisticService {

    /**
     * 班主任ID
     */
    public static final String CLASSADMINID = "664";


    @FormUrlEncoded
    @POST("SCMXApp/getClassParamForStats.json")
    Observable<GetParamForStatsBean> getClassParamForStats(@Field("classId") String classId, @Field("year") String year);

    //------------------------------------数据统计--------------------------------------------------
    /**
     * 反馈统计
     *
     * @param listOfClassEntity
     */
    @POST("SCMXApp/listOfClass.json")
    Observable<ListOfClassBean> listOfClass(@Body ListOfClassEntity listOfClassEntity);


    /**
     * 教学统计
     *
     * @param listOfClassTeachingEntity
     */
    @POST("SCMXApp/listOfClassTeaching.json")
    Observable<ListOfClassTeachingBean> listOfClassTeaching(@Body ListOfClassTeachingEntity listOfClassTeachingEntity);

    /**
     * 班务讨论
     *
     * @param listOfClassBbsEntity
     */
    @POST("SCMXApp/listOfClassBbs.json")
    Observable<ListOfClassBbsWrapBean> listOfClassBbs(@Body ListOfClassBbsEntity listOfClassBbsEntity);

    /**
     * 登录统计
     *
     * @param listOfLoginRecordEntity
     */
    @POST("SCMXApp/listOfLoginRecord.json")
    Observable<ListOfLoginRecordBean> listOfLoginRecord(@Body ListOfLoginRecordEntity listOfLoginRecordEntity);

    /**
     * 下载统计
     *
     * @param listOfClassMemberDownloadEntity
     */

    @POST("SCMXApp/listOfClassMemberDownload.json")
    Observable<ListOfClassMemberDownloadBean> listOfClassMemberDownload(@Body ListOfClassMemberDownloadEntity listOfClassMemberDownloadEntity);

    //-------------------------周考统计-----------------------------------------------------------

    /**
     * 周考列表
     *
     * @param listScmxExamEntity
     */
    @POST("SCMXApp/listScmxExam.json")
    Observable<ListScmxExamBean> listScmxExam(@Body ListScmxExamEntity listScmxExamEntity);


    /**
     * 周考列表，展示成绩
     *
     * @param listOfClassMemberTeachingStudyEntity
     */
    @POST("SCMXApp/listOfClassMemberTeachingStudy.json")
    Observable<ListOfClassMemberTeachingStudyBean> listOfClassMemberTeachingStudy(@Body ListOfClassMemberTeachingStudyEntity listOfClassMemberTeachingStudyEntity);


    /**
     * 已提交成绩，可查看详情
     *
     * @param listOfScmxExamItemResultEntity
     */
    @POST("SCMXApp/listOfScmxExamItemResult.json")
    Observable<ListOfScmxExamItemResultBean> listOfScmxExamItemResult(@Body ListOfScmxExamItemResultEntity listOfScmxExamItemResultEntity);


    /**
     * 学生周考成绩录入情况列表页面
     *
     * @param itemInfoEntity
     */
    @POST("SCMXApp/itemInfo.json")
    Observable<ItemInfoBean> itemInfo(@Body ItemInfoEntity itemInfoEntity);


    //--------------------统计页面--------------------------------------------------------------
    /**
     * 统计页面
     *
     * @param listOfExamStatusEntity
     */
    @POST("SCMXApp/listOfExamStatus.json")
    Observable<ListOfExamStatusBean> listOfExamStatus(@Body ListOfExamStatusEntity listOfExamStatusEntity);


    //---------------周统计发送到主页面----------------------------------------------------------------
    @POST("SCMXApp/sendWeekStats.json")
    Observable<ResultBean> sendWeekStats(@Body SendWeekStatsEntity sendWeekStatsEntity);


    @POST("SCMXApp/listOfClassTeachingItemRate.json")
    Observable<ListOfClassTeachingItemRateBean> listOfClassTeachingItemRate(@Body ListOfClassTeachingItemRateEntity teachingItemRateEntity);

    //-----------------------登陆统计(已登陆人数)-------------------------------------

    @POST("SCMXApp/listOfClassMemberLoginRecord.json")
    Observable<ListOfClassMemberLoginRecordBean> listOfClassMemberLoginRecord(@Body ListOfClassMemberLoginRecordEntity memberLoginRecordEntity);


    //-----------------------学习统计列表-----------------------------------------------
    @POST("SCMXApp/listOfMemberUnfinishedTeaching.json")
    Observable<ListOfMemberUnfinishedTeachingBean> listOfMemberUnfinishedTeaching(@Body ListOfMemberUnfinishedTeachingEntity unfinishedTeachingBean);


    /**
     * Its entity carries classId and memberRoleId, not the pageSize and curPageNo strings that
     * listOfClassMemberDownload sends. Both calls take classId, but only this one takes a role.
     */
    @POST("SCMXApp/getClassMemberDownloadInfo.json")
    Observable<GetClassMemberDownloadInfoBean> getClassMemberDownloadInfo(@Body GetClassMemberDownloadInfoEntity infoEntity);


    //考试考点统计

    @POST("SCMXApp/getExamItemInfo.json")
    Observable<GetExamItemInfoBean> getExamItemInfo(@Body GetExamItemInfoEntity itemInfoEntity);
// ---------------------------------------注解-----------------------------------------
    @Retention(RetentionPolicy.SOURCE)
    public @interface ClassAdminId {
    }


}
