/*
 * Obtains access tokens from InfoService in two ways. fetchToken sends only the caller's code,
 * with no stored token, in an io-scheduled Flowable. createTokenCall builds its own request key
 * and returns an unexecuted Retrofit Call that the caller must execute or enqueue.
 */
package com.vallero.data.repository2;

import android.util.Base64;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.TokenModel;
import com.vallero.data.api.service.InfoService;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;

public class TokenRepository {
   public Flowable<TokenModel> fetchToken(String code){
      return ApiClient.getInstance().getRetrofit().create(InfoService.class)
            .getAccessToken(code).map(new UnwrapResultFunction())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }

   // The request key is the Base64 of today's date (yyyyMMdd) followed by the app key
   public Call<BaseApi<TokenModel>> createTokenCall(){
      SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
      String date = format.format(new Date());
      // The date comes from the device clock in the default time zone, so the key changes at local
      // midnight. NO_WRAP stops Base64 from inserting line breaks into it.
      String token = Base64.encodeToString((date + "YOUR_APP_KEY").getBytes(),Base64.NO_WRAP);
      return ApiClient.getInstance().getRetrofit().create(InfoService.class)
            .getAccessTokenCall(token);
   }

}
