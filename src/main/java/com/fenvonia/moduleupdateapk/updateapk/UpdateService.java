/*
 * Retrofit interface with one call: a body-less POST to getLatestVersion.json that emits an
 * ApkVersionBean.
 */
package com.fenvonia.moduleupdateapk.updateapk;

import retrofit2.http.POST;

import rx.Observable;

public interface UpdateService {

    //最新版本
    @POST("getLatestVersion.json")
    Observable<ApkVersionBean> getLatestVersion();
}
