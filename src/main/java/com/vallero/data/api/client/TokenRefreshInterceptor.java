/*
 * Adds fixed headers to every request. When the server answers 401, it fetches a new token through
 * TokenRepository, saves it to Realm, swaps it into the request URL and sends the request once
 * more. The token travels as a URL path segment, so the retry rebuilds the URL by replacing text.
 * The refresh call runs synchronously inside the interceptor, on the thread of the calling
 * request.
 */
package com.vallero.data.api.client;

import com.vallero.data.api.ApiConfig;
import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.TokenModel;
import com.vallero.data.repository2.TokenRepository;

import io.realm.Realm;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenRefreshInterceptor implements Interceptor {

    /**
     * Stores the token as a TokenModel with ID 1 in its own Realm transaction, then closes the
     * instance; TokenStore.readToken reads the last stored TokenModel back.
     */
    private void saveToken(String newToken) {
        TokenModel tokenModel = new TokenModel();
        tokenModel.setID(1);
        tokenModel.setToken(newToken);
        Realm instance = Realm.getDefaultInstance();
        instance.beginTransaction();
        instance.copyToRealm(tokenModel);
        instance.commitTransaction();
        instance.close();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // These headers are added to every request, including the retry, which is built from this
        // request.
        Request originalRequest = chain.request().newBuilder()
                .addHeader("lyType", "ANDROID")
                .addHeader("Referer", ApiConfig.baseUrl)
                .addHeader("Connection", "close")
                .build();

        //获取相应结果从服务端
        Response originalResponse = chain.proceed(originalRequest);
        //判断token是否过期,过期则更新
        if (originalResponse.code() == 401) {
            TokenRepository tokenRepository = new TokenRepository();
            // execute() blocks this thread until the refresh returns; body() is null for a
            // non-success reply, so the check below then lets the 401 through unchanged.
            BaseApi<TokenModel> tokenModelBaseApi = tokenRepository.createTokenCall().execute().body();
            //如果刷新的token有效，则将token设置为最新token
            if(tokenModelBaseApi!=null&&tokenModelBaseApi.getResult()!=null) {
                // The old token is the one this call carries, the path segment after the endpoint's
                // name: a call running beside this one may already have saved a newer one.
                String token = originalRequest.url().pathSegments().get(HttpUrl.parse(ApiConfig.getGaokaoBaseUrl()).pathSize());
                // String.replace swaps every occurrence of the old token text anywhere in the URL,
                // including the query, not only that path segment.
                String url = originalRequest.url().toString().replace(token, tokenModelBaseApi.getResult().getToken());
                saveToken(tokenModelBaseApi.getResult().getToken());
                //更新请求
                Request newUserInfoRequest_W = originalRequest.newBuilder().url(url).build();
                // The 401 body is closed before the chain proceeds again, so its connection is
                // released.
                originalResponse.body().close();
                // Only one retry is made; if the retry also gets a 401, that response goes back to
                // the caller as it is.
                return chain.proceed(newUserInfoRequest_W);
            }
        }
        return originalResponse;
    }
}
