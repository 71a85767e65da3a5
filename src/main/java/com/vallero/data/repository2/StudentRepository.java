/*
 * Manages the students bound to the signed-in user through one shared UserService proxy.
 * getStudents2 checks the response code itself instead of using the unwrap helpers, then replaces
 * the cached StudentsBean table with the returned students on the io thread. The other two methods
 * post binding changes and unwrap the ResStatus reply.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.ResultException;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.BaseApi;
import com.vallero.data.api.result.BindUserInfo;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.StudentsBean;
import com.vallero.data.api.service.UserService;
import com.vallero.data.session.UserSession;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.realm.Realm;

import java.util.List;

public class StudentRepository {
    private UserService userApi;

    public StudentRepository() {
        userApi = ApiClient.getInstance().getRetrofit().create(UserService.class);
    }

    public Flowable<List<StudentsBean>> getStudents2() {
        String token = TokenStore.readToken();
        String userid = UserSession.getInstance().getDefaultUser().getUserid();

        return userApi.getBindStudents(token, userid)
                .map(new io.reactivex.functions.Function<BaseApi<BindUserInfo>, List<StudentsBean>>() {
                    @Override
                    public List<StudentsBean> apply(BaseApi<BindUserInfo> studentsBaseApi) throws Exception {
                        // Any code other than the string "200" becomes a ResultException carrying
                        // the numeric code and message, so "401" gives code 401. A code that is
                        // not a number makes Integer.valueOf throw NumberFormatException instead.
                        // Either exception ends the Flowable with an error before the cache is
                        // touched.
                        if (!studentsBaseApi.getResult_code().equals("200")) {
                            throw new ResultException(Integer.valueOf(studentsBaseApi.getResult_code()),
                                    studentsBaseApi.getResult_msg());
                        }
                        // Only the students list from the BindUserInfo result is emitted; the rest
                        // of the result is dropped.
                        return studentsBaseApi.getResult().getStudents();
                    }
                })
                .doOnNext(new Consumer<List<StudentsBean>>() {
                    @Override
                    public void accept(List<StudentsBean> studentsBeen) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            // Replace-all: the cache holds exactly the latest list, and a failure
                            // before commit is rolled back below.
                            realm.delete(StudentsBean.class);
                            realm.copyToRealm(studentsBeen);
                            realm.commitTransaction();
                        } finally {
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.close();
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public Flowable<ResStatus> bindUser(String uid) {
        String token = TokenStore.readToken();
        String userid = UserSession.getInstance().getDefaultUser().getUserid();

        // Sends uid and the current user id to the service's unbindStudent call.
        return userApi.unbindStudent(token, uid, userid)
                .map(new UnwrapResultFunction<ResStatus>())
                .subscribeOn(Schedulers.io());
    }

    public Flowable<ResStatus> unbindUser(String stuId, String type, String relation) {
        String token = TokenStore.readToken();

        // Sends the student id, type and relation to the service's appoint call; no user id is
        // included.
        return userApi.appoint(token, stuId, type, relation)
                .map(new UnwrapResultFunction<ResStatus>())
                .subscribeOn(Schedulers.io());
    }
}
