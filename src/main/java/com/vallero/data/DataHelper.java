/*
 * Holds two static helpers. Each builds its own Retrofit client with only a Gson converter,
 * enqueues one asynchronous request and returns before any reply arrives. applyGrayscale asks the
 * server for a flag and, when the flag is set, draws the given view in gray. uploadLog sends a log
 * request whose headers come from a map shared across all calls, with the stored token and the
 * current user's id as path segments.
 */
package com.vallero.data;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.vallero.data.api.ApiConfig;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.result.UploadResult;
import com.vallero.data.api.result.UserInfo;
import com.vallero.data.api.service.UploadService;
import com.vallero.data.device.DeviceInfo;
import com.vallero.data.session.UserSession;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class DataHelper {
    /**
     * uploadLog sends this map as request headers. Each call overwrites the same two keys, lyType
     * and deviceId, so the one instance keeps those two entries in insertion order.
     */
    private static Map<String, String> logParams = new LinkedHashMap<>();

    public interface ShowLogService {
        /**
         * The leading slash makes Retrofit resolve this path against the host root, ignoring any
         * path part of the base URL.
         */
        @GET("/showLog.txt")
        Call<JsonObject> fetchShowLog();
    }

    public static String applyGrayscale(final View view) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        ShowLogService service = retrofit.create(ShowLogService.class);

        // The callback runs later on the Android main thread, which lets it change the view
        // directly. The method itself always returns an empty string at once.
        service.fetchShowLog().enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable throwable) {
                System.out.println(1);
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                System.out.println(response.body());
                //服务端返回 black 为 1 时将视图置灰
                JsonObject result = response.body() == null ? null : response.body().getAsJsonObject("result");
                // getAsString accepts a JSON string or a number. {"result":{"black":1}} and
                // {"result":{"black":"1"}} both yield "1" and gray the view, while "0" or a
                // missing key leave it as is.
                if (result != null && result.has("black") && "1".equals(result.get("black").getAsString()))
                {
                    Paint paint = new Paint();
                    ColorMatrix cm = new ColorMatrix();
                    // Saturation 0 maps every color to gray. Drawing through a hardware layer with
                    // this paint applies the filter to the whole view and its children.
                    cm.setSaturation(0);
                    paint.setColorFilter(new ColorMatrixColorFilter(cm));
                    view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                }
            }
        });
        return "";

    }

    /**
     * 上传信息
     */
    public static void uploadLog(Map<String, String> params) {
        // The trailing slash lets the relative path logstat/... append to this URL instead of
        // replacing its last segment.
        String logPath = ApiConfig.baseUrl + "/jjzx/rest/gaokaoservice/";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(logPath)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        UploadService service = retrofit.create(UploadService.class);
        com.vallero.data.DataHelper.logParams.put("lyType", "Android");
        String deviceIDString = DeviceInfo.getMacAddress2();
        Log.i("dream", "***deviceID=" + deviceIDString);
        com.vallero.data.DataHelper.logParams.put("deviceId", deviceIDString);
        String token = TokenStore.readToken();
        UserInfo user = UserSession.getInstance().getDefaultUser();
        // With no default user, the literal text "null" is sent as the user id segment.
        String userId = user == null ? "null" : user.getUserid();

        // params become query parameters, logParams become headers, and token and userId fill the
        // path.
        Call<UploadResult> call = service.uploadLog(com.vallero.data.DataHelper.logParams, token, userId, params);
        call.enqueue(new Callback<UploadResult>() {
            @Override
            public void onFailure(Call<UploadResult> call, Throwable t) {
                Log.i("uploadfailure", t.getMessage() + " " + t.toString());
            }

            @Override
            public void onResponse(Call<UploadResult> call, Response<UploadResult> response) {
                Log.i("uploadlog", response.message());
            }
        });

    }


}
