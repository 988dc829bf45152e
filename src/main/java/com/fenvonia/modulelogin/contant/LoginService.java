/*
 * Declares the login module's HTTP endpoints for Retrofit. Each method returns an RxJava
 * Observable that sends a POST to a path relative to the Retrofit base URL once it is subscribed
 * to. The endpoints send their arguments in three ways: as form-encoded fields, as query-string
 * parameters on a POST, or as a body serialized by the configured converter.
 */
package com.fenvonia.modulelogin.contant;

import com.fenvonia.extra.http.bean.LoginForMobileBean;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulelogin.bean.ClassBean;
import com.fenvonia.modulelogin.bean.GetIdentifyCodeBean;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.fenvonia.modulelogin.entity.SendVerCodeForAppEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every method here is a POST. resetMemberByPhoneForApp sends its four values as query parameters,
 * not as a body. getIdentifyCode accepts any Object as its body, so its wire format depends
 * entirely on the converter.
 */
public interface LoginService {

    //账号密码登录
    @FormUrlEncoded
    @POST("loginForMobileAppGS.json")
    Observable<LoginForMobileBean> loginForMobileApp(@Field("userId") String userId, @Field("password") String password,
                                                     @Field("terminalType") String terminalType);


    //更改密码
    //注册会员/重设密码
    @POST("resetMemberByPhoneForApp.json")
    Observable<ResultBean> resetMemberByPhoneForApp(@Query("registerMemberType") String registerMemberType, @Query("username") String username, @Query("msgCaptcha") String msgCaptcha, @Query("newpassword") String newpassword);

    //更改密码检查用户存在
    @FormUrlEncoded
    @POST("checkLoginPhone.json")
    Observable<ResultBean> checkLoginPhone(@Field("username") String username);

    //登录页发送验证码接口
    @POST("sendVerCodeForApp.json")
    Observable<ResultBean> sendVerCodeForApp(@Body SendVerCodeForAppEntity entity);

    //获取验证码接口
    @POST("getIdentifyCode.json")
    Observable<GetIdentifyCodeBean> getIdentifyCode(@Body Object phone);

    //根据服务输出的班级列表
    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity entity);


}
