/*
 * Fetches the question type list from OnlineDescRepository and passes it unchanged to a
 * QuestionTypeView on the Android main thread. Only onSuccess is overridden; failures and the
 * other callbacks are left to BaseSubscriber.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.QuestionType;
import com.vallero.repository.OnlineDescRepository;
import com.vallero.jjzx.commen.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class QuestionTypePresenter extends BasePresenter
        implements com.vallero.jjzx.presenter.QuestionTypePresenter {
   private QuestionTypeView view;
   private OnlineDescRepository api;

   public QuestionTypePresenter(QuestionTypeView view,OnlineDescRepository api){
       this.view=view;
       this.api=api;
   }

    @Override
    public void loadTypes() {
       // An empty list is shown as it is; there is no separate empty-state call.
       api.getQuestionTypes().observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<QuestionType>>(view,this,true) {
           @Override
           protected void onSuccess(List<QuestionType> data) {
                    view.showTypes(data);
           }
       });
    }
}
