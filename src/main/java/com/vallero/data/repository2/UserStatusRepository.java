package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.service.UserService;

import io.reactivex.d.a;
import io.reactivex.d_2;

/**
 * Stateless; the token is read fresh on every call.
 */
public class UserStatusRepository {

    /**
     * Both arguments go to the service exactly as given.
     */
    public d_2<ResStatus> updateUserStatus(String userid, String type) {
        String token = TokenStore.readToken();

        return ApiClient.getInstance().getRetrofit().a(UserService.class)
                .submitAdviceByPhone(token, userid, type)
                .b(new UnwrapResultFunction<ResStatus>())
                .b(a.a());
    }
}
