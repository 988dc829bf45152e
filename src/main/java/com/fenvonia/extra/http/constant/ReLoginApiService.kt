/*
 * Declares a Retrofit endpoint that posts the user id, password and terminal type as a
 * form-encoded body and returns the whole HTTP response with the login bean.
 */
package com.fenvonia.extra.http.constant

import com.fenvonia.extra.http.bean.LoginForMobileMSABean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ReLoginApiService {
    @FormUrlEncoded
    @POST("loginForMobileAppGS.json")
    suspend fun loginForMobileApp(@Field("userId") userId: String, @Field("password") password: String, @Field("terminalType") terminalType: String): Response<LoginForMobileMSABean>
}
