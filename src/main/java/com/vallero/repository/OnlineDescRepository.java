/*
 * Online consultation data goes through repository2's ConsultRepository, which is created per
 * call. The description list can also be read from a local source first. The other methods are
 * plain pass-throughs.
 */
package com.vallero.repository;

import com.vallero.data.api.result.OnlineDesc;
import com.vallero.data.api.result.Question;
import com.vallero.data.api.result.QuestionType;
import com.vallero.data.repository.realm.OnlineDescLocalSource;
import com.vallero.data.repository2.ConsultRepository;

import io.reactivex.Flowable;

import java.util.List;

public class OnlineDescRepository {


    public Flowable<List<QuestionType>> getQuestionTypes(){
        com.vallero.data.repository2.ConsultRepository onlineDescRepository2 = new ConsultRepository();
        return onlineDescRepository2.getQuestionTypes();
    }

    public Flowable<List<Question>> getQuestions(String typeId){
               com.vallero.data.repository2.ConsultRepository onlineDescRepository2 = new ConsultRepository();
        return onlineDescRepository2.getQuestions(typeId);
    }


    public Flowable<List<OnlineDesc>> getOnlineDescs() {

        com.vallero.data.repository.OnlineDescRepository onlineDescRepository = new OnlineDescLocalSource();
        // Here the remote ConsultRepository is held as the data-layer OnlineDescRepository type,
        // so only that type's getOnlineDescs is called.
        com.vallero.data.repository.OnlineDescRepository onlineDescRepository2 = new com.vallero.data.repository2.ConsultRepository();

        // Local descriptions are emitted first, then the remote ones once the local Flowable
        // completes; getOnlineList skips the local step.
        return Flowable.concat(onlineDescRepository.getOnlineDescs(), onlineDescRepository2.getOnlineDescs());
    }

    /**
     * Despite the getter name, this calls saveOnlineDesc with the post string and emits the
     * result.
     */
    public Flowable<OnlineDesc> getOnlineDesc(String onlineDescPost) {
        com.vallero.data.repository2.ConsultRepository onlineDescRepository2 = new ConsultRepository();

        return onlineDescRepository2.saveOnlineDesc(onlineDescPost);
    }

    public Flowable<List<OnlineDesc>> getOnlineList() {
        com.vallero.data.repository2.ConsultRepository onlineDescRepository2 = new ConsultRepository();

        return onlineDescRepository2.getOnlineDescs();
    }
}
