package com.vallero.data.repository.realm;

import com.vallero.data.api.result.OnlineDesc;
import com.vallero.data.repository.OnlineDescRepository;

import io.reactivex.d_2;
import io.reactivex.functions.Function;
import io.realm.l;
import io.realm.v;

import java.util.ArrayList;
import java.util.List;

public class OnlineDescLocalSource implements OnlineDescRepository {
    @Override
    public d_2<List<OnlineDesc>> getOnlineDescs() {
        // Declared final because the anonymous Function below reads it in apply.
        final l realm = l.k();
        // The argument to d_2.b is built as soon as getOnlineDescs runs. A fresh empty ArrayList
        // is also created on each call.
        return d_2.b(
                realm.a(OnlineDesc.class).a())
                .b(new Function<v<OnlineDesc>, List<OnlineDesc>>() {
                    @Override
                    public List<OnlineDesc> apply(v<OnlineDesc> onlineDescs) throws Exception {
                        return realm.b(onlineDescs);
                    }
                })
                .c(new ArrayList<OnlineDesc>());
    }
}
