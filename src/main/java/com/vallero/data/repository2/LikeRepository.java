package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.result.LikeListBean;
import com.vallero.data.api.service.UserService;
import com.vallero.data.repository.LikeListRepository;
import com.vallero.data.session.UserSession;

import io.reactivex.b.e;
import io.reactivex.d.a;
import io.reactivex.d_2;
import io.realm.l;

import java.util.List;

/**
 * Stateless; the UserService instance is looked up on each call rather than held in a field.
 */
public class LikeRepository implements LikeListRepository {

    @Override
    public d_2<List<LikeListBean>> getLikeList() {
        String token = TokenStore.readToken();
        // Precondition: a default user must be present in the session, since its id is read
        // directly.
        String userid = UserSession.getInstance().getDefaultUser().getUserid();
        return ApiClient.getInstance().getRetrofit().a(UserService.class)
                .getLikeList(token, userid)
                .b(new UnwrapListFunction<LikeListBean>())
                .a(new e<List<LikeListBean>>() {
                    @Override
                    public void a(List<LikeListBean> likeListBeen) throws Exception {
                        l realm = l.k();
                        realm.b();
                        realm.b(LikeListBean.class);
                        realm.a(likeListBeen);
                        realm.c();
                    }
                })
                .b(a.a());
    }
}
