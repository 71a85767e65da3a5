package com.vallero.data.repository.realm;

import com.vallero.data.api.result.StudentsBean;

import io.reactivex.d_2;
import io.reactivex.functions.Function;
import io.realm.l;
import io.realm.v;

import java.util.ArrayList;
import java.util.List;

public class StudentsLocalSource {
    /**
     * Unlike the other local sources, this class implements no repository interface.
     */
    public d_2<List<StudentsBean>> getStudents() {
        // Declared final because the anonymous Function below captures it.
        final l realm = l.k();
        return d_2.b(
                realm.a(StudentsBean.class).a())
                .b(new Function<v<StudentsBean>, List<StudentsBean>>() {
                    @Override
                    public List<StudentsBean> apply(v<StudentsBean> users) throws Exception {
                        return realm.b(users);
                    }
                })
                .c(new ArrayList<StudentsBean>());
    }
}
