/*
 * Declares the resource module's network endpoints as a Retrofit interface: each method POSTs its
 * argument as the request body to a path relative to the Retrofit base URL. Each returns an RxJava
 * 1 Observable of the parsed response. No request is sent when a method is called; it runs when
 * the Observable is subscribed, so callers pick threads with subscribeOn and observeOn.
 * uploadResourceSCMX and the folder, delete, move, rename, status and download calls all share
 * ResultBean as their response. The list and search calls return their own beans, and upLoadFile
 * returns UploadFileLocal.
 */
package com.fenvonia.moduleresource.constant;

import com.fenvonia.extra.http.bean.ResultBean;
import com.fenvonia.modulestatistic.bean.ClassBean;
import com.fenvonia.moduleresource.bean.ListClassForResourceBean;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.modulecourse.bean.UploadFileLocal;
import com.fenvonia.moduleresource.entity.CreateFileDomSCMXEntity;
import com.fenvonia.moduleresource.entity.DeleteResourceDomSCMXEntity;
import com.fenvonia.moduleresource.entity.DeleteResourceSCMXEntity;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.fenvonia.moduleresource.entity.ListClassForResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceSCMXEntity;
import com.fenvonia.moduleresource.entity.MoveResourceSCMXEntity;
import com.fenvonia.moduleresource.entity.RenameResourceSCMXEntity;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;
import com.fenvonia.moduleresource.entity.SearchResourceSCMXEntity;
import com.fenvonia.moduleresource.entity.UpdateResourceResultSCMXEntity;
import com.fenvonia.moduleresource.entity.UploadResourceSCMXEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface SourceService {
    /**
     * Sends the entity through the same body conversion as the other calls. The reply is only a
     * ResultBean, so the caller gets back nothing beyond what ResultBean carries.
     */
    @POST("uploadResourceSCMX.json")
    Observable<ResultBean> uploadResourceSCMX(@Body UploadResourceSCMXEntity entity);

    // 获取班级列表
    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity entity);
    // 获取班级资料列表
    @POST("listClassForResource.json")
    Observable<ListClassForResourceBean> listClassForResource(@Body ListClassForResourceEntity entity);
    // 获取资源审核班级列表
    @POST("listClassForExamineResource.json")
    Observable<ListClassForResourceBean> listClassForExamineResource(@Body ListClassForResourceEntity entity);
    // 获取文件列表
    @POST("listResource.json")
    Observable<ListResourceBean> listResource(@Body ListResourceEntity entity);
    // 获取文件列表（树形结构）
    @POST("listResourceSCMX.json")
    Observable<ListResourceBean> listResourceSCMX(@Body ListResourceSCMXEntity entity);
    // 搜索文件资源（树形结构）
    @POST("searchResourceSCMX.json")
    Observable<SearchResourceBean> searchResourceSCMX(@Body SearchResourceSCMXEntity entity);
    // 搜索文件资源
    @POST("searchResource.json")
    Observable<SearchResourceBean> searchResource(@Body SearchResourceEntity entity);

    //本地资源上传
    @POST("uploadFileLocal.json")
    Observable<UploadFileLocal> upLoadFile(@Body MultipartBody body);
    //下载资源
    @POST("downloadResource.json")
    Observable<ResultBean> downloadResource(@Body DownloadResourceEntity entity);
    // 新建文件夹
    @POST("createFileDomSCMX.json")
    Observable<ResultBean> createFileDomSCMX(@Body CreateFileDomSCMXEntity entity);
    // 删除文件
    @POST("deleteResourceSCMX.json")
    Observable<ResultBean> deleteResourceSCMX(@Body DeleteResourceSCMXEntity entity);
    // 删除文件（多选）
    @POST("deleteResourceDomSCMX.json")
    Observable<ResultBean> deleteResourceDomSCMX(@Body DeleteResourceDomSCMXEntity entity);
    // 移动文件(拷贝、剪切)
    @POST("moveResourceSCMX.json")
    Observable<ResultBean> moveResourceSCMX(@Body MoveResourceSCMXEntity entity);
    // 修改文件名称
    @POST("renameResourceSCMX.json")
    Observable<ResultBean> renameResourceSCMX(@Body RenameResourceSCMXEntity entity);
    // 更改文件状态（同意文件共享或拒绝）
    @POST("updateResourceResultSCMX.json")
    Observable<ResultBean> updateResourceResultSCMX(@Body UpdateResourceResultSCMXEntity entity);

}
