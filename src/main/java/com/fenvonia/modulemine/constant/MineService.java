package com.fenvonia.modulemine.constant;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulemine.bean.MemberInfoBean;
import com.fenvonia.modulemine.entity.SendChangeMsgCodeForAppEntity;
import com.fenvonia.modulemine.entity.UpdateMemberInfoEntity;
import com.fenvonia.modulemine.entity.UpdatePasswordForPersonEntity;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 我的：密码、绑定手机与个人资料。
 */
public interface MineService {

    //检查当前密码
    @FormUrlEncoded
    @POST("checkPassword.json")
    Observable<ResultBean> checkPassword(@Field("password") String password);

    //修改密码
    @POST("updatePasswordForPerson.json")
    Observable<ResultBean> updatePasswordForPerson(@Body UpdatePasswordForPersonEntity entity);

    //新手机号是否可以绑定（登录页的 checkLoginPhone.json 回答的是“已注册”，含义相反）
    @FormUrlEncoded
    @POST("checkNewLoginPhone.json")
    Observable<ResultBean> checkLoginPhone(@Field("mobile") String mobile);

    //发送修改绑定手机验证码
    @POST("sendChangeMsgCodeForApp.json")
    Observable<ResultBean> sendChangeMsgCodeForApp(@Body SendChangeMsgCodeForAppEntity entity);

    //修改绑定手机
    @FormUrlEncoded
    @POST("updateLoginPhone.json")
    Observable<ResultBean> updateLoginPhone(@Field("password") String password, @Field("mobile") String mobile,
                                            @Field("code") String code);

    //个人资料
    @POST("getMemberInfo.json")
    Observable<MemberInfoBean> getMemberInfo();

    //修改个人资料（只传要改的项）
    @POST("updateMemberInfo.json")
    Observable<ResultBean> updateMemberInfo(@Body UpdateMemberInfoEntity entity);

    //修改头像
    @Multipart
    @POST("updateMemberImage.json")
    Observable<ResultBean> updateMemberImage(@Part MultipartBody.Part file);
}
