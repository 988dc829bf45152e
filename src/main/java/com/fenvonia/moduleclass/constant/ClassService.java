/*
 * Retrofit endpoints for the class module, each returning an RxJava 1 Observable.
 * selectClassDetail sends a SelectClassDetailEntity as the request body; the other methods send
 * classId as a form field. The three list calls share ClassItemsBean, so ClassItemsActivity
 * subclasses differ only in which method they call.
 */
package com.fenvonia.moduleclass.constant;

import com.fenvonia.moduleclass.bean.ClassItemsBean;
import com.fenvonia.moduleclass.bean.JoinPremiumClassBean;
import com.fenvonia.moduleclass.bean.SelectClassDetailBean;
import com.fenvonia.moduleclass.entity.SelectClassDetailEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 班级详情、开通高级班级，以及班级的投票、资助和通知。
 */
public interface ClassService {

    /**
     * The entity is written by the Retrofit instance's body converter, not form-encoded.
     */
    @POST("selectClassDetail.json")
    Observable<SelectClassDetailBean> selectClassDetail(@Body SelectClassDetailEntity entity);

    @FormUrlEncoded
    @POST("joinPremiumClass.json")
    Observable<JoinPremiumClassBean> joinPremiumClass(@Field("classId") String classId);

    @FormUrlEncoded
    @POST("listVoteInClass.json")
    Observable<ClassItemsBean> listVoteInClass(@Field("classId") String classId);

    @FormUrlEncoded
    @POST("listAidInClass.json")
    Observable<ClassItemsBean> listAidInClass(@Field("classId") String classId);

    @FormUrlEncoded
    @POST("listNoticeInClass.json")
    Observable<ClassItemsBean> listNoticeInClass(@Field("classId") String classId);
}
