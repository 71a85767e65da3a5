/*
 * Submits user feedback text with a phone number to the user service and unwraps the ResStatus
 * reply on the io scheduler.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.service.UserService;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

public class UserStatusRepository {

    public Flowable<ResStatus> submitAdvice(String advice, String phone) {
        // The token is read when submitAdvice is called, before any subscription.
        String token = TokenStore.readToken();

        return ApiClient.getInstance().getRetrofit().create(UserService.class)
                .submitAdvice(token, advice, phone)
                .map(new UnwrapResultFunction<ResStatus>())
                .subscribeOn(Schedulers.io());
    }
}
