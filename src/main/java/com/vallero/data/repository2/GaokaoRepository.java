/*
 * Makes two requests to the gaokao service. The title request carries no token, and the paged info
 * request returns null instead of a Flowable if building it throws.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.result.GaokaoInfoBean;
import com.vallero.data.api.result.GaokaoTitle;
import com.vallero.data.api.service.GaokaoService;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

public class GaokaoRepository {

    public Flowable<GaokaoTitle> getGaokaoTitle() {
        return ApiClient.getInstance().getRetrofit()
                .create(GaokaoService.class)
                .getGaokaoExpress()
                .subscribeOn(Schedulers.io());
    }

    public Flowable<GaokaoInfoBean> getGaokaoInfo(String status, int page) {
        try {
            String token = TokenStore.readToken();
            // The service takes the page before the status, the reverse of this method's parameter
            // order.
            return ApiClient.getInstance().getRetrofit()
                    .create(GaokaoService.class)
                    .getInfoList(token, page, status)
                    .subscribeOn(Schedulers.io());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
