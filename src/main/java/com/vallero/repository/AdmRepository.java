/*
 * Fetches admission info lists by passing subject, pro and bat unchanged to a new ExamRepository's
 * getAdmInfoList on each call.
 */
package com.vallero.repository;

import com.vallero.data.api.result.AdmInfo;
import com.vallero.data.repository2.ExamRepository;

import io.reactivex.Flowable;

import java.util.List;

public class AdmRepository {

    public Flowable<List<AdmInfo>> fetchAdmList(String subject, String pro, String bat){
        ExamRepository repository  = new ExamRepository();
        return repository.getAdmInfoList(subject, pro, bat);
    }
}
