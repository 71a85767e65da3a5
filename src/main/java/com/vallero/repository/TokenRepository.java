/*
 * Chains login setup into one Flowable. It fetches a token for the id, saves it to the default
 * Realm as a TokenModel, then loads the lunch menu and wraps it in HomeData. These steps run in
 * order for each token emitted, and a failure at any step ends the stream with an error.
 */
package com.vallero.repository;

import com.vallero.data.api.result.LunchModel;
import com.vallero.data.api.result.TokenModel;
import com.vallero.data.home.HomeData;
import com.vallero.data.repository2.LunchRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;

import org.reactivestreams.Publisher;

public class TokenRepository {


    public Flowable<HomeData> loginAndLoadLunch(String id, int year) {
        com.vallero.data.repository2.TokenRepository repository = new com.vallero.data.repository2.TokenRepository();

        Flowable<HomeData> lunchBean = repository.fetchToken(id)
                .map(new Function<TokenModel, String>() {
                    @Override
                    public String apply(TokenModel tokenModel) throws Exception {
                        // In RxJava 2, a null token here ends the stream with a
                        // NullPointerException before the save step runs.
                        return tokenModel.getToken();
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String token) throws Exception {
                        TokenModel tokenModel = new TokenModel();
                        // The ID is always 1, so every saved token uses the same id value.
                        tokenModel.setID(1);
                        tokenModel.setToken(token);

                        // getDefaultInstance needs Realm to be initialised beforehand; the
                        // instance is opened and closed within this callback, on whichever thread
                        // emits the token.
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            realm.copyToRealm(tokenModel);
                            realm.commitTransaction();
                        } catch (Exception e) {
                            // Only an open transaction is cancelled, so a failed write leaves no
                            // partial change; the rethrow then turns the failure into an error on
                            // the Flowable.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            throw e;
                        } finally {
                            realm.close();
                        }
                    }
                }).flatMap(new Function<String, Publisher<HomeData>>() {
                    @Override
                    public Publisher<HomeData> apply(String token) throws Exception {
                        // The token is not used here, but because doOnNext runs first, the lunch
                        // request starts only after the save has finished.
                        LunchRepository lunchRepository = new LunchRepository();
                        return lunchRepository.getLunchMenu()
                                .map(new Function<LunchModel, HomeData>() {
                                    @Override
                                    public HomeData apply(LunchModel lunchModel) throws Exception {
                                        // HomeData gets null as its first argument, so only the
                                        // lunch part is filled in.
                                        return new HomeData(null, lunchModel);
                                    }
                                });
                    }
                });

        return lunchBean;

    }
}
