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

import io.reactivex.b.e;
import io.reactivex.d.a;
import io.reactivex.d_2;
import io.realm.l;

import java.util.List;

/**
 * The UserService instance is built once in the constructor and reused by every call on this
 * repository.
 */
public class StudentRepository {
    private UserService userApi;

    public StudentRepository() {
        userApi = ApiClient.getInstance().getRetrofit().a(UserService.class);
    }

    public d_2<List<StudentsBean>> getStudents2() {
        String token = TokenStore.readToken();
        // Precondition: the session must hold a default user, since its id is read directly.
        String userid = UserSession.getInstance().getDefaultUser().getUserid();

        return userApi.getBindStudents(token, userid)
                .b(new io.reactivex.b.f<BaseApi<BindUserInfo>, List<StudentsBean>>() {
                    @Override
                    public List<StudentsBean> a(BaseApi<BindUserInfo> studentsBaseApi) throws Exception {
                        // Success is only the exact string "200". Any other code becomes a
                        // ResultException carrying the server code and message.
                        if (!studentsBaseApi.getResult_code().equals("200")) {
                            // A non-numeric result code makes Integer.valueOf throw
                            // NumberFormatException instead of ResultException.
                            throw new ResultException(Integer.valueOf(studentsBaseApi.getResult_code()),
                                    studentsBaseApi.getResult_msg());
                        }
                        // Only the students list is kept; the rest of the BindUserInfo payload is
                        // dropped.
                        return studentsBaseApi.getResult().getStudents();
                    }
                })
                .a(new e<List<StudentsBean>>() {
                    @Override
                    public void a(List<StudentsBean> studentsBeen) throws Exception {
                        l realm = l.k();
                        realm.b();
                        realm.b(StudentsBean.class);
                        realm.a(studentsBeen);
                        realm.c();
                    }
                })
                .b(a.a());
    }

    public d_2<ResStatus> bindUser(String uid) {
        String token = TokenStore.readToken();
        // Same precondition as getStudents2: a default user must be present.
        String userid = UserSession.getInstance().getDefaultUser().getUserid();

        return userApi.unbindStudent(token, uid, userid)
                .b(new UnwrapResultFunction<ResStatus>())
                .b(a.a());
    }

    public d_2<ResStatus> unbindUser(String stuId, String type, String relation) {
        // Sends the token but no session user id.
        String token = TokenStore.readToken();

        return userApi.appoint(token, stuId, type, relation)
                .b(new UnwrapResultFunction<ResStatus>())
                .b(a.a());
    }
}
