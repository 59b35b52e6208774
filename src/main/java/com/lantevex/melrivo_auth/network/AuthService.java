/*
 * Retrofit API with two POST calls, requestPin and checkPin. Each sends a Pin as a JSON-typed body
 * to a URL the caller supplies, and both parse the reply as RequestPinResponse.
 */
package com.lantevex.melrivo_auth.network;

import com.lantevex.melrivo_auth.models.Pin;
import com.lantevex.melrivo_auth.models.RequestPinResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AuthService {
    @Headers( { "Content-Type:application/json","charset:utf-8" })
    @POST
    Call<RequestPinResponse> requestPin(@Url String url, @Body Pin Token);

    @Headers( { "Content-Type:application/json","charset:utf-8" })
    @POST
    Call<RequestPinResponse> checkPin(@Url String url, @Body Pin Pin);
}
