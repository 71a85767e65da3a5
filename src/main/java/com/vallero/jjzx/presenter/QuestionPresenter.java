/*
 * loadQuestions takes a type string, and the view receives the resulting Question list through
 * showQuestions.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.Question;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface QuestionPresenter extends BasePresenter {
    public interface QuestionView extends LoadingView {
        public void showQuestions(List<Question> questions);
    }
    public void loadQuestions(String type);
}
