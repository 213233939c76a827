package com.talrinia.networking.api7;

import com.google.gson.JsonObject;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The Strat (Api7) accounts backend: log in by email and password or by a Facebook or Google
 * token, register, reset the password, log out. Bodies are JSON.
 */
public interface Api7Service {

    @POST("api7/user/logout")
    Call<ResponseBody> logout(@QueryMap Map<String, String> queryMap);

    @POST("api7/user/login")
    Call<UserDataInfo> login(@Body HashMap<String, String> params);

    @POST("api7/user/login/facebook")
    Call<UserDataInfo> loginWithFacebook(@Body HashMap<String, String> credentials);

    @POST("api7/user/login/google")
    Call<UserDataInfo> loginWithGoogle(@Body JsonObject tokenId);

    @POST("api7/user/register")
    Call<UserDataInfo> register(@Body HashMap<String, Object> params);

    @POST("api7/user/password/reset")
    Call<ResponseBody> resetPassword(@Body JsonObject email);
}
