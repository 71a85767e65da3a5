package com.vallero.repository;

import com.vallero.data.api.result.ResStatus;
import com.vallero.data.repository2.UserStatusRepository;

import io.reactivex.Flowable;

public class SubmitRepository {

    /**
     * Creates a fresh UserStatusRepository per call and forwards id and status unchanged.
     */
    public Flowable<ResStatus> submitStatus(String id, String status){
        UserStatusRepository repository = new UserStatusRepository();
        return repository.updateUserStatus(id, status);
    }

}
