package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.result.GaokaoInfoBean;
import com.vallero.data.api.result.GaokaoTitleBean;
import com.vallero.data.api.service.GaokaoService;

import io.reactivex.d.a;
import io.reactivex.d_2;

public class GaokaoRepository {

    /**
     * Sent without a token, unlike getGaokaoInfo.
     */
    public d_2<GaokaoTitleBean> getGaokaoTitle() {
        return ApiClient.getInstance().getRetrofit()
                .a(GaokaoService.class)
                .getGaokaoExpress()
                .b(a.a());
    }

    /**
     * The service takes page before status, so the argument order differs from this signature.
     * Returns null if building the request throws.
     */
    public d_2<GaokaoInfoBean> getGaokaoInfo(String status, int page) {
        try {
            String token = TokenStore.readToken();
            return ApiClient.getInstance().getRetrofit()
                    .a(GaokaoService.class)
                    .getInfoList(token, page, status)
                    .b(a.a());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
