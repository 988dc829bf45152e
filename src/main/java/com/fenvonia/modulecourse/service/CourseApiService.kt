/*
 * Declares the suspend HTTP endpoints for the reading-plan screens, which a Retrofit instance
 * turns into calls that post to paths resolved against its base URL. Only listGsHomepage sends a
 * form-encoded field. The others send one request object as the body, serialized by the converter
 * the Retrofit instance was built with. Every call returns Response, so callers must check the
 * HTTP status and the nullable body themselves before using the result.
 */
package com.fenvonia.modulecourse.service

import com.fenvonia.librarycommon.bean.BaseResponseBody
import com.fenvonia.modulecourse.bean.CheckSubmitResponse
import com.fenvonia.modulecourse.bean.GetGsReadingPlan
import com.fenvonia.modulecourse.bean.GetGsReadingPlanRequest
import com.fenvonia.modulecourse.bean.GsFactoryRequest
import com.fenvonia.modulecourse.bean.GsHomePage
import com.fenvonia.modulecourse.bean.ListGatherRefGS
import com.fenvonia.modulecourse.bean.ListGatherRefGSRequest
import com.fenvonia.modulecourse.bean.ListGsReadingPlan
import com.fenvonia.modulecourse.bean.ListGsReadingPlanRequest
import com.fenvonia.modulecourse.bean.SubmitGsReadingPlanRequest
import com.fenvonia.modulecourse.bean.UpdateSignatureRequest
import com.fenvonia.modulecourse.bean.UploadFileLocal
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CourseApiService {

    /**
     * The classAdminId is sent as a form field, which is why this endpoint needs FormUrlEncoded
     * while the others post a body.
     */
    @POST("listGsHomepage.json")
    @FormUrlEncoded
    suspend fun listGsHomepage(@Field("classAdminId") classAdminId: String?): Response<GsHomePage>

    @POST("listGsReadingPlan.json")
    suspend fun listGsReadingPlan(@Body request: ListGsReadingPlanRequest): Response<ListGsReadingPlan>

    @POST("getGsReadingPlan.json")
    suspend fun getGsReadingPlan(@Body request: GetGsReadingPlanRequest): Response<GetGsReadingPlan>

    @POST("listGatherRef_GS.json")
    suspend fun listGatherRefGS(@Body request: ListGatherRefGSRequest): Response<ListGatherRefGS>

    @POST("submitGsReadingPlan.json")
    suspend fun submitGsReadingPlan(@Body request: SubmitGsReadingPlanRequest): Response<BaseResponseBody>

    @POST("updateGsFactory.json")
    suspend fun updateGsFactory(@Body gsFactoryRequest: GsFactoryRequest): Response<BaseResponseBody>

    @POST("updateSignature.json")
    suspend fun updateSignature(@Body updateSignatureRequest: UpdateSignatureRequest): Response<BaseResponseBody>

    /**
     * The parameter is typed Any, so whatever object the caller passes is serialized as the body
     * with no compile-time check of its shape.
     */
    @POST("checkSubmitV2.json")
    suspend fun checkSubmit(@Body any: Any): Response<CheckSubmitResponse>

    /**
     * The multipart body is posted as-is, so the caller must build the parts before calling.
     */
    @POST("uploadFileLocal.json")
    suspend fun uploadFile(@Body multipartBody: MultipartBody): Response<UploadFileLocal>
}
