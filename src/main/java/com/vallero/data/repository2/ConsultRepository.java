package com.vallero.data.repository2;

import android.util.Log;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.client.UnwrapResultFunction;
import com.vallero.data.api.result.ConsultCode;
import com.vallero.data.api.result.ConsultResult;
import com.vallero.data.api.result.ConsultTypeBean;
import com.vallero.data.api.result.OnlineDesc;
import com.vallero.data.api.result.Question;
import com.vallero.data.api.result.QuestionType;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.ScoreResult;
import com.vallero.data.api.result.UserInfo;
import com.vallero.data.api.service.ExamService;
import com.vallero.data.api.service.QuestionService;
import com.vallero.data.repository.OnlineDescRepository;
import com.vallero.data.session.UserSession;

import io.reactivex.b.e;
import io.reactivex.d.a;
import io.reactivex.d_2;
import io.realm.l;
import io.realm.v;

import java.util.List;
import java.util.Map;

import retrofit2.b_2;
import retrofit2.d;
import retrofit2.q;

/**
 * Every lookup of the user id falls back to the literal text "null" when the session has no
 * default user.
 */
public class ConsultRepository implements OnlineDescRepository {

    @Override
    public d_2<List<OnlineDesc>> getOnlineDescs() {
        String token = TokenStore.readToken();
        UserInfo info = UserSession.getInstance().getDefaultUser();
        // With no default user, the string "null" is sent as the user id, so the request still
        // goes out.
        String userId = (info == null ? "null" : info.getUserid());

        return ApiClient.getInstance().getRetrofit().a(QuestionService.class)
                .getOnlineDesc(token, userId)
                .b(new UnwrapListFunction<OnlineDesc>())
                .a(new e<List<OnlineDesc>>() {
                    @Override
                    public void a(List<OnlineDesc> onlineDescs) throws Exception {
                        l realm = l.k();
                        // The block below runs only when the response size differs from oldLength.
                        // A same-length response with changed entries skips it, e.g. 5 stored and
                        // 5 received means no write.
                        int oldLength = realm.a(OnlineDesc.class).a().size();
                        if (onlineDescs.size() != oldLength) {
                            realm.b();
                            realm.b(OnlineDesc.class);
                            realm.a(onlineDescs);
                            realm.c();
                        }
                    }
                })
                .b(a.a());
    }

    public d_2<List<Question>> getQuestions(String exam_type) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().a(QuestionService.class)
                .getQuestionList(token, exam_type)
                .b(new UnwrapListFunction<Question>())
                .b(a.a());
    }

    /**
     * Returns null instead of an observable if building the request throws; callers must check
     * before subscribing.
     */
    public d_2<ScoreResult> getScore(Map<String, String> params, String exam_type) {
        try {
            String token = TokenStore.readToken();
            UserInfo info = UserSession.getInstance().getDefaultUser();
            String userId = (info == null ? "null" : info.getUserid());

            return ApiClient.getInstance().getRetrofit().a(ExamService.class)
                    .postExamResult(token, userId, params, exam_type)
                    .b(a.a());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public d_2<List<QuestionType>> getQuestionTypes() {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().a(QuestionService.class)
                .getQuestionTypes(token)
                .b(new UnwrapListFunction<QuestionType>())
                .b(a.a());
    }

    /**
     * On success, a local OnlineDesc is built from the submitted text rather than read from the
     * response.
     */
    public d_2<OnlineDesc> saveOnlineDesc(String desc) {
        String token = TokenStore.readToken();
        UserInfo info = UserSession.getInstance().getDefaultUser();
        String userId = (info == null ? "null" : info.getUserid());

        return ApiClient.getInstance().getRetrofit().a(QuestionService.class)
                .submitAdvice(token, desc, userId)
                .b(new UnwrapResultFunction<ResStatus>())
                .b(new io.reactivex.b.f<ResStatus, OnlineDesc>() {
                    @Override
                    public OnlineDesc a(ResStatus resStatus) throws Exception {
                        OnlineDesc onlineDesc = new OnlineDesc();
                        onlineDesc.setDesc(desc);
                        onlineDesc.setUser_type("1");
                        // Device clock in epoch milliseconds, formatted as a decimal string.
                        onlineDesc.setTime("" + System.currentTimeMillis());
                        return onlineDesc;
                    }
                })
                .a(new e<OnlineDesc>() {
                    @Override
                    public void a(OnlineDesc onlineDesc) throws Exception {
                        l realm = l.k();
                        realm.b();
                        realm.a(onlineDesc);
                        realm.c();
                    }
                })
                .b(a.a());
    }

    /**
     * Returns null if building the request throws, like getScore.
     */
    public d_2<ConsultResult> getConsultResult(String majorStr) {
        try {
            String token = TokenStore.readToken();
            UserInfo info = UserSession.getInstance().getDefaultUser();
            String userId = (info == null ? "null" : info.getUserid());

            return ApiClient.getInstance().getRetrofit().a(ExamService.class)
                    .getExamForm(token, userId, majorStr)
                    .b(a.a());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Issues two requests with separate callbacks. Nothing orders one before the other, and each
     * tags its own rows before writing.
     */
    public void syncConsultTypes() {
        try {
            // The same realm instance is captured by both callbacks, which may use it after this
            // method has returned.
            final l realm = l.k();
            String token = TokenStore.readToken();
            UserInfo info = UserSession.getInstance().getDefaultUser();
            String userId = (info == null ? "null" : info.getUserid());

            ApiClient.getInstance().getRetrofit().a(ExamService.class)
                    .getExamTypeList(token, userId, "")
                    .a(new d<ConsultCode>() {
                        @Override
                        public void a(b_2<ConsultCode> call, Throwable t) {
                            // Failures are only logged; nothing is written and the caller is not
                            // told.
                            Log.i("throwable", t.getMessage());
                        }

                        @Override
                        public void a(b_2<ConsultCode> call, q<ConsultCode> response) {
                            List<ConsultTypeBean> types = response.d().getResult();
                            for (ConsultTypeBean bean : types) {
                                // The genre overwrites whatever the server sent, so rows from the
                                // two requests can be told apart once written.
                                bean.setGenre("gkcf");
                            }
                            realm.b();
                            realm.a(types);
                            realm.c();
                        }
                    });

            ApiClient.getInstance().getRetrofit().a(ExamService.class)
                    .getExamTypeList(token, userId, "lqcf")
                    .a(new d<ConsultCode>() {
                        @Override
                        public void a(b_2<ConsultCode> call, Throwable t) {
                            Log.i("throwable", t.getMessage());
                        }

                        @Override
                        public void a(b_2<ConsultCode> call, q<ConsultCode> response) {
                            // Same handling as the first callback, tagged "lqcf".
                            List<ConsultTypeBean> types = response.d().getResult();
                            for (ConsultTypeBean bean : types) {
                                bean.setGenre("lqcf");
                            }
                            realm.b();
                            realm.a(types);
                            realm.c();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The query runs before the block is passed in; the block acts on results only when it is
     * non-empty.
     */
    public void clearConsultTypes() {
        final l realm = l.k();

        final v<ConsultTypeBean> results = realm.a(ConsultTypeBean.class).a();

        try {
            realm.a(new l.a() {
                @Override
                public void a(l realm1) {
                    if (results.size() > 0) {
                        results.a();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
