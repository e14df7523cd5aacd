/*
 * Wraps each server endpoint in a method that builds the Retrofit call and passes it, with the
 * caller's OnResult, to the inherited request. That method shows the OnResult's progress dialog,
 * if any, and enqueues the call, so answers arrive later on the main thread. Callers get a fresh
 * instance per use from with(). The private Api interface, turned into an implementation by the
 * inherited api helper, declares every endpoint as a GET with query parameters.
 */
package com.tellato.tube.network;

import com.tellato.tube.network.entity.ResAppConfig;
import com.tellato.tube.network.entity.ResCatSongList;
import com.tellato.tube.network.entity.ResCategoryList;
import com.tellato.tube.network.entity.ResCategoryRandom;
import com.tellato.tube.network.entity.ResNoticeFixList;
import com.tellato.tube.network.entity.ResSongList;
import com.tellato.tube.util.C;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app server's calls; each request carries the app id C.AP_ID.
 */
public class UNet extends UNetBase
{
    /**
     * Makes a new instance on each call, but the Retrofit client behind it is built once and
     * shared through a static field.
     */
    public static UNet with() { return new UNet(); }

    /**
     * Set as each instance is made, so the first UNet ever created also builds the shared Retrofit
     * client from the server_url string.
     */
    private final Api api = api(Api.class);

    public void getAutoStartList(OnResult<ResSongList> onResult) { request(api.getAutoStartList(C.AP_ID), onResult); }

    /**
     * Counts a view of the song; the answer is not read.
     */
    public void updateView(String vdId)
    {
        // An empty OnResult made without a Context, so no progress dialog shows and both success
        // and failure are dropped.
        request(api.updateView(C.AP_ID, vdId), new OnResult<ResponseBody>()
        {
            @Override
            public void onResult(boolean success, int code, ResponseBody result) { }
        });
    }

    public void getCategoryRandom(OnResult<ResCategoryRandom> onResult) { request(api.getCategoryRandom(C.AP_ID), onResult); }

    public void getCategoryList(int cgId, OnResult<ResCatSongList> onResult) { request(api.getCategoryList(C.AP_ID, cgId), onResult); }

    public void getThemeCategoryList(OnResult<ResCategoryList> onResult) { request(api.getThemeCategoryList(C.AP_ID), onResult); }

    public void getTopList(int cgId, OnResult<ResSongList> onResult) { request(api.getTopList(C.AP_ID, cgId), onResult); }

    public void getAppConfig(OnResult<ResAppConfig> onResult) { request(api.getAppConfig(C.AP_ID), onResult); }

    public void getSongSearch(String keyword, OnResult<ResSongList> onResult) { request(api.getSongSearch(C.AP_ID, keyword), onResult); }

    public void getRecommandList(OnResult<ResSongList> onResult) { request(api.getRecommandList(C.AP_ID), onResult); }

    public void getNoticeFix(OnResult<ResNoticeFixList> onResult) { request(api.getNoticeFix(C.AP_ID), onResult); }

    private interface Api
    {
        @GET("song/auto_start")
        Call<ResSongList> getAutoStartList(@Query("ap_id") int apId);

        @GET("song/view")
        Call<ResponseBody> updateView(@Query("ap_id") int apId, @Query("vd_id") String vdId);

        @GET("category/random")
        Call<ResCategoryRandom> getCategoryRandom(@Query("ap_id") int apId);

        @GET("category/songs")
        Call<ResCatSongList> getCategoryList(@Query("ap_id") int apId, @Query("cg_id") int cgId);

        @GET("category/theme")
        Call<ResCategoryList> getThemeCategoryList(@Query("ap_id") int apId);

        @GET("song/top")
        Call<ResSongList> getTopList(@Query("ap_id") int apId, @Query("cg_id") int cgId);

        @GET("app/config")
        Call<ResAppConfig> getAppConfig(@Query("ap_id") int apId);

        @GET("song/search")
        Call<ResSongList> getSongSearch(@Query("ap_id") int apId, @Query("keyword") String keyword);

        @GET("song/recommend")
        Call<ResSongList> getRecommandList(@Query("ap_id") int apId);

        @GET("notice/fix")
        Call<ResNoticeFixList> getNoticeFix(@Query("ap_id") int apId);
    }
}
