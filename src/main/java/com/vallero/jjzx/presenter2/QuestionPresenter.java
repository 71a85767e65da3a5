/*
 * Fetches the questions for one id from OnlineDescRepository and shows them through QuestionView
 * on the Android main thread; error handling is left to BaseSubscriber.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.Question;
import com.vallero.repository.OnlineDescRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.QuestionPresenter.QuestionView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class QuestionPresenter extends BasePresenter implements
        com.vallero.jjzx.presenter.QuestionPresenter {

    private QuestionView view;
    private OnlineDescRepository api;


    public QuestionPresenter(QuestionView view,
                        OnlineDescRepository api) {
        this.view = view;
        this.api = api;
    }
    @Override
    public void loadQuestions(String id) {
        // The id is forwarded unchanged, and the returned list goes to showQuestions as is.
        api.getQuestions(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Question>>(view, this, true) {
                    @Override
                    protected void onSuccess(List<Question> list) {
                        view.showQuestions(list);
                    }
        });
    }
}
