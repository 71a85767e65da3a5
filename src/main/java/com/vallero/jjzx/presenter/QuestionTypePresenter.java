/*
 * loadTypes takes no arguments, and the view receives the QuestionType list through showTypes.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.QuestionType;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface QuestionTypePresenter extends BasePresenter {
    public interface QuestionTypeView extends LoadingView {
        public void showTypes(List<QuestionType> types);
    }
    public void loadTypes();
}
