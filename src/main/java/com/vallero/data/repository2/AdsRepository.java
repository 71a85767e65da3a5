package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.AdsBean;
import com.vallero.data.api.result.AdsResBean;
import com.vallero.data.api.service.ConfigService;

import io.reactivex.d.a;
import io.reactivex.d_2;

/**
 * Stateless: every method reads the token at call time, so a token stored later is used by the
 * next request.
 */
public class AdsRepository {

    public d_2<AdsBean> getAds() {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().a(ConfigService.class)
                .getScoreQueryAds(token)
                .b(new UnwrapResultFunction<AdsBean>())
                .b(a.a()) ;
    }

    /**
     * The score bounds are passed through as strings unchanged; no range, order or empty check is
     * made here.
     */
    public d_2<AdsResBean> getAdsResult(String lowScore, String highScore) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().a(ConfigService.class)
                .getScoreRecommendAds(token, lowScore, highScore)
                .b(new UnwrapResultFunction<AdsResBean>())
                .b(a.a());
    }

    /**
     * Same flow as getAds, against the assistant endpoint.
     */
    public d_2<AdsBean> getAdsList() {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().a(ConfigService.class)
                .getAssistantAds(token)
                .b(new UnwrapResultFunction<AdsBean>())
                .b(a.a());
    }
}
