/*
 * Serves the consultation and exam features. It reads the stored token and the current user's id
 * (the text "null" when signed out), calls the question and exam services, and caches some results
 * in Realm. Flowable methods subscribe on the io scheduler and write to Realm from the emitting
 * thread through a local instance. syncConsultTypes instead fires two callback-based Retrofit
 * calls that share one Realm instance and one AtomicInteger, and releaseIfDone closes that
 * instance only after both calls have reported.
 */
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

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsultRepository implements OnlineDescRepository {

    @Override
    public Flowable<List<OnlineDesc>> getOnlineDescs() {
        String token = TokenStore.readToken();
        UserInfo info = UserSession.getInstance().getDefaultUser();
        // A signed-out user is sent as the literal string "null", so the request still goes out
        // rather than failing here.
        String userId = (info == null ? "null" : info.getUserid());

        return ApiClient.getInstance().getRetrofit().create(QuestionService.class)
                .getOnlineDesc(token, userId)
                .map(new UnwrapListFunction<OnlineDesc>())
                .doOnNext(new Consumer<List<OnlineDesc>>() {
                    @Override
                    public void accept(List<OnlineDesc> onlineDescs) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            // The cache is rewritten only when the row count changes. For example,
                            // 5 cached and 5 received skips the write even if their contents
                            // differ, while 5 cached and 6 received replaces every row.
                            int oldLength = realm.where(OnlineDesc.class).findAll().size();
                            if (onlineDescs.size() != oldLength) {
                                realm.beginTransaction();
                                realm.delete(OnlineDesc.class);
                                realm.copyToRealm(onlineDescs);
                                realm.commitTransaction();
                            }
                        } finally {
                            realm.close();
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public Flowable<List<Question>> getQuestions(String exam_type) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().create(QuestionService.class)
                .getQuestionList(token, exam_type)
                .map(new UnwrapListFunction<Question>())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Exceptions while building the request are printed and null is returned, so callers must
     * check for null before subscribing; errors from the request itself arrive through the
     * Flowable.
     */
    public Flowable<ScoreResult> getScore(Map<String, String> params, String exam_type) {
        try {
            String token = TokenStore.readToken();
            UserInfo info = UserSession.getInstance().getDefaultUser();
            String userId = (info == null ? "null" : info.getUserid());

            return ApiClient.getInstance().getRetrofit().create(ExamService.class)
                    .postExamResult(token, userId, params, exam_type)
                    .subscribeOn(Schedulers.io());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Flowable<List<QuestionType>> getQuestionTypes() {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().create(QuestionService.class)
                .getQuestionTypes(token)
                .map(new UnwrapListFunction<QuestionType>())
                .subscribeOn(Schedulers.io());
    }

    public Flowable<OnlineDesc> saveOnlineDesc(String desc) {
        String token = TokenStore.readToken();
        UserInfo info = UserSession.getInstance().getDefaultUser();
        String userId = (info == null ? "null" : info.getUserid());

        return ApiClient.getInstance().getRetrofit().create(QuestionService.class)
                .submitAdvice(token, desc, userId)
                .map(new UnwrapResultFunction<ResStatus>())
                .map(new io.reactivex.functions.Function<ResStatus, OnlineDesc>() {
                    @Override
                    public OnlineDesc apply(ResStatus resStatus) throws Exception {
                        // The server's ResStatus is discarded. The emitted OnlineDesc is built
                        // locally from the submitted text, marked with user type "1" and stamped
                        // with the current epoch milliseconds as a string.
                        OnlineDesc onlineDesc = new OnlineDesc();
                        onlineDesc.setDesc(desc);
                        onlineDesc.setUser_type("1");
                        onlineDesc.setTime("" + System.currentTimeMillis());
                        return onlineDesc;
                    }
                })
                .doOnNext(new Consumer<OnlineDesc>() {
                    @Override
                    public void accept(OnlineDesc onlineDesc) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            // The new entry is added without deleting earlier rows, so it sits
                            // beside what getOnlineDescs stored until that method next rewrites
                            // the table.
                            realm.copyToRealm(onlineDesc);
                            realm.commitTransaction();
                        } finally {
                            realm.close();
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Like getScore, this returns null when building the request throws.
     */
    public Flowable<ConsultResult> getConsultResult(String majorStr) {
        try {
            String token = TokenStore.readToken();
            UserInfo info = UserSession.getInstance().getDefaultUser();
            String userId = (info == null ? "null" : info.getUserid());

            return ApiClient.getInstance().getRetrofit().create(ExamService.class)
                    .getExamForm(token, userId, majorStr)
                    .subscribeOn(Schedulers.io());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns as soon as both calls are queued; the Realm writes happen later in Retrofit's
     * callbacks, in whatever order the responses arrive.
     */
    public void syncConsultTypes() {
        try {
            final Realm realm = Realm.getDefaultInstance();
            // Counts the two outstanding calls. Each callback decrements it once, whether it
            // fails, gets no body or writes data, so the shared Realm is closed after the second
            // one finishes.
            final AtomicInteger pending = new AtomicInteger(2);
            String token = TokenStore.readToken();
            UserInfo info = UserSession.getInstance().getDefaultUser();
            String userId = (info == null ? "null" : info.getUserid());

            ApiClient.getInstance().getRetrofit().create(ExamService.class)
                    .getExamTypeList(token, userId, "")
                    .enqueue(new Callback<ConsultCode>() {
                        @Override
                        public void onFailure(Call<ConsultCode> call, Throwable t) {
                            Log.i("throwable", String.valueOf(t.getMessage()));
                            releaseIfDone(realm, pending);
                        }

                        @Override
                        public void onResponse(Call<ConsultCode> call, Response<ConsultCode> response) {
                            try {
                                // A response without a body writes nothing; the return still
                                // passes through finally, so the counter is released.
                                if (response.body() == null) {
                                    return;
                                }
                                List<ConsultTypeBean> types = response.body().getResult();
                                for (ConsultTypeBean bean : types) {
                                    // Tagging each bean with a genre keeps the two lists apart
                                    // once both are stored in the same table; this request passes
                                    // an empty type and is tagged "gkcf".
                                    bean.setGenre("gkcf");
                                }
                                realm.beginTransaction();
                                // Existing rows are not deleted first; in this class only
                                // clearConsultTypes removes them.
                                realm.copyToRealm(types);
                                realm.commitTransaction();
                            } finally {
                                releaseIfDone(realm, pending);
                            }
                        }
                    });

            // The second request differs only in its type argument "lqcf", and its beans are
            // tagged with that same value.
            ApiClient.getInstance().getRetrofit().create(ExamService.class)
                    .getExamTypeList(token, userId, "lqcf")
                    .enqueue(new Callback<ConsultCode>() {
                        @Override
                        public void onFailure(Call<ConsultCode> call, Throwable t) {
                            Log.i("throwable", String.valueOf(t.getMessage()));
                            releaseIfDone(realm, pending);
                        }

                        @Override
                        public void onResponse(Call<ConsultCode> call, Response<ConsultCode> response) {
                            try {
                                if (response.body() == null) {
                                    return;
                                }
                                List<ConsultTypeBean> types = response.body().getResult();
                                for (ConsultTypeBean bean : types) {
                                    bean.setGenre("lqcf");
                                }
                                realm.beginTransaction();
                                realm.copyToRealm(types);
                                realm.commitTransaction();
                            } finally {
                                releaseIfDone(realm, pending);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearConsultTypes() {
        // The query and the transaction both use the instance opened here, which is closed in
        // finally even if the transaction throws.
        final Realm realm = Realm.getDefaultInstance();

        final RealmResults<ConsultTypeBean> results = realm.where(ConsultTypeBean.class).findAll();

        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm1) {
                    // Deleting only when rows exist skips an empty delete. Either way
                    // executeTransaction commits, or it rolls back and rethrows into the catch
                    // below.
                    if (results.size() > 0) {
                        results.deleteAllFromRealm();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
    }

    private static void releaseIfDone(Realm realm, AtomicInteger pending) {
        // decrementAndGet checks and updates in one atomic step. With two callbacks racing, the
        // count goes from 2 to 1 and then from 1 to 0, so exactly one of them sees 0 and closes
        // the Realm once.
        if (pending.decrementAndGet() == 0) {
            realm.close();
        }
    }

}
