/*
 * Declares Retrofit endpoints for posts: delete, comment, list, class-scoped list, fetch by id,
 * update and appraise. Each one sends its request object as a POST body to a path resolved against
 * the client's base URL. Each is a suspend function and must be called from a coroutine. Each
 * returns a Retrofit Response, so the caller checks the HTTP status before reading the parsed
 * body.
 */
package com.fenvonia.modulebbs.service

import com.fenvonia.librarycommon.bean.BaseResponseBody
import com.fenvonia.modulebbs.entity.AddAppraiseEntity
import com.fenvonia.modulebbs.entity.AddCommentInfoEntity
import com.fenvonia.modulebbs.entity.DeleteBbsEntity
import com.fenvonia.modulebbs.entity.GetBbsInfoByIdRequest
import com.fenvonia.modulebbs.entity.GetBbsInfoByIdResponse
import com.fenvonia.modulebbs.entity.ListBbsRequest
import com.fenvonia.modulebbs.entity.ListBbsResponse
import com.fenvonia.modulebbs.entity.UpdateBbsEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BbsApiService {

    /**
     * 删除文章
     */
    @POST("deleteBbs.json")
    suspend fun deleteBbs(@Body deleteBbsEntity: DeleteBbsEntity): Response<BaseResponseBody>

    @POST("addCommentInfo.json")
    suspend fun addCommentInfo(@Body addCommentInfoEntity: AddCommentInfoEntity): Response<BaseResponseBody>

    /**
     * This shares ListBbsRequest and ListBbsResponse with selectBbsListForClass; the two calls
     * differ only in the endpoint path.
     */
    @POST("listBbs.json")
    suspend fun listBbs(@Body listBbsRequest: ListBbsRequest): Response<ListBbsResponse>


    @POST("selectBbsListForClass.json")
    suspend fun selectBbsListForClass(@Body listBbsRequest: ListBbsRequest):Response<ListBbsResponse>

    @POST("getBbsInfoById.json")
    suspend fun getBbsInfoById(
        @Body request: GetBbsInfoByIdRequest
    ): Response<GetBbsInfoByIdResponse>

    @POST("updateBbs.json")
    suspend fun updateBbs(
        @Body updateBbsEntity: UpdateBbsEntity
    ): Response<BaseResponseBody>

    @POST("addAppraise.json")
    suspend fun addAppraise(
        @Body addAppraiseEntity: AddAppraiseEntity
    ): Response<BaseResponseBody>

}
