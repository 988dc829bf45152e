package com.fenvonia.modulebbs.constant;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulebbs.bean.GetShieldInfoForClassBean;
import com.fenvonia.modulebbs.bean.ListBbsRequestBean;
import com.fenvonia.modulebbs.bean.ListGatherRefClassBean;
import com.fenvonia.modulebbs.bean.SelectBbsDetailByBbsIdBean;
import com.fenvonia.modulebbs.bean.UploadFileListLocalBean;
import com.fenvonia.modulebbs.entity.AddBbsSCMXEntity;
import com.fenvonia.modulebbs.entity.AddBbsShieldClassEntity;
import com.fenvonia.modulebbs.entity.GetShieldInfoEntity;
import com.fenvonia.modulebbs.entity.ListBbsRequestEntity;
import com.fenvonia.modulebbs.entity.RemoveBbsShieldClassEntity;
import com.fenvonia.modulebbs.entity.SelectBbsDetailByBbsIdEntity;
import com.fenvonia.modulebbs.entity.UpdateBbsRequestEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 板报接口（RxJava 1）：发布、上传图片、可见班级、审核申请、黑名单。
 */
public interface BBSService {

    //上传多张图片
    @POST("uploadFileListLocal.json")
    Observable<UploadFileListLocalBean> uploadFileListLocal(@Body MultipartBody multipartBody);

    //发布板报
    @POST("addBbsGS.json")
    Observable<ResultBean> addBbsGS(@Body AddBbsSCMXEntity addBbsSCMXEntity);

    //可见班级
    @POST("listGatherRefClass.json")
    Observable<ListGatherRefClassBean> listGatherRefClass(@Body Object body);

    //待审核的申请
    @POST("listBbsRequest.json")
    Observable<ListBbsRequestBean> listBbsRequest(@Body ListBbsRequestEntity listBbsRequestEntity);

    //板报详情
    @POST("selectBbsDetailByBbsId.json")
    Observable<SelectBbsDetailByBbsIdBean> selectBbsDetailByBbsId(@Body SelectBbsDetailByBbsIdEntity selectBbsDetailByBbsIdEntity);

    //审核：3 通过，2 驳回
    @POST("updateBbsRequest.json")
    Observable<ResultBean> updateBbsRequest(@Body UpdateBbsRequestEntity updateBbsRequestEntity);

    //黑名单列表（班级或用户）
    @POST("getShieldInfoForClass.json")
    Observable<GetShieldInfoForClassBean> getShieldInfoForClass(@Body GetShieldInfoEntity getShieldInfoEntity);

    //拉黑班级
    @POST("addBbsShieldClass.json")
    Observable<ResultBean> addBbsShieldClass(@Body AddBbsShieldClassEntity addBbsShieldClassEntity);

    //取消黑名单
    @POST("removeBbsShieldClass.json")
    Observable<ResultBean> removeBbsShieldClass(@Body RemoveBbsShieldClassEntity removeBbsShieldClassEntity);
}
