package com.vallero.data.repository.realm;

import com.vallero.data.api.result.LikeListBean;
import com.vallero.data.repository.LikeListRepository;

import io.reactivex.d_2;
import io.reactivex.functions.Function;
import io.realm.l;
import io.realm.v;

import java.util.ArrayList;
import java.util.List;

public class LikeListLocalSource implements LikeListRepository {
    @Override
    public d_2<List<LikeListBean>> getLikeList() {
        // Declared final so the anonymous Function can use the same realm in apply.
        final l realm = l.k();
        // The argument to d_2.b is evaluated when getLikeList is called, not later.
        return d_2.b(
                realm.a(LikeListBean.class).a())
                .b(new Function<v<LikeListBean>, List<LikeListBean>>() {
                    @Override
                    public List<LikeListBean> apply(v<LikeListBean> users) throws Exception {
                        return realm.b(users);
                    }
                })
                .c(new ArrayList<LikeListBean>());
    }
}
