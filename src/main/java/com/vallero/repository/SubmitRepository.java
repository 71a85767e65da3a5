package com.vallero.repository;

import com.vallero.data.api.result.ResStatus;
import com.vallero.data.repository2.UserStatusRepository;

import io.reactivex.Flowable;

public class SubmitRepository {

    /**
     * Creates a fresh UserStatusRepository per call and forwards advice and phone unchanged.
     */
    public Flowable<ResStatus> submitAdvice(String advice, String phone){
        UserStatusRepository repository = new UserStatusRepository();
        return repository.submitAdvice(advice, phone);
    }

}
