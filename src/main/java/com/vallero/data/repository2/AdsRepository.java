/*
 * Builds three ad requests against the configuration service. Each one reads the stored token when
 * the method is called, maps the response through UnwrapResultFunction and subscribes on the
 * RxJava io scheduler. Nothing is cached.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.AdsBean;
import com.vallero.data.api.result.AdsResBean;
import com.vallero.data.api.service.ConfigService;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

public class AdsRepository {

    public Flowable<AdsBean> getAds() {
        // The token is read when getAds is called, not when the Flowable is subscribed, so a token
        // stored in between is not picked up.
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().create(ConfigService.class)
                .getScoreQueryAds(token)
                .map(new UnwrapResultFunction<AdsBean>())
                .subscribeOn(Schedulers.io()) ;
    }

    /**
     * The score bounds are forwarded as strings, with no parsing or range check.
     */
    public Flowable<AdsResBean> getAdsResult(String lowScore, String highScore) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().create(ConfigService.class)
                .getScoreRecommendAds(token, lowScore, highScore)
                .map(new UnwrapResultFunction<AdsResBean>())
                .subscribeOn(Schedulers.io());
    }

    public Flowable<AdsBean> getAdsList() {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().create(ConfigService.class)
                .getAssistantAds(token)
                .map(new UnwrapResultFunction<AdsBean>())
                .subscribeOn(Schedulers.io());
    }
}
