package com.vallero.data.repository.realm;

import com.vallero.data.api.result.ConsultTypeBean;

import io.reactivex.d_2;
import io.reactivex.functions.Function;
import io.realm.l;
import io.realm.v;

import java.util.ArrayList;
import java.util.List;

public class ConsultTypeLocalSource {
    /**
     * genre is passed on as given, with no null or empty check. This class implements no
     * repository interface.
     */
    public d_2<List<ConsultTypeBean>> getConsultTypes(String genre) {
        // Declared final so the anonymous Function can reach it.
        final l realm = l.k();
        return d_2.b(
                realm.a(ConsultTypeBean.class).a("genre", genre).a())
                .b(new Function<v<ConsultTypeBean>, List<ConsultTypeBean>>() {
                    @Override
                    public List<ConsultTypeBean> apply(v<ConsultTypeBean> users) throws Exception {
                        return realm.b(users);
                    }
                })
                .c(new ArrayList<ConsultTypeBean>());
    }
}
