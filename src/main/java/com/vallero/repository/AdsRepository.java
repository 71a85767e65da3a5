/*
 * Splits four reads across two data-layer sources. Ad beans and ad results go to repository2's
 * AdsRepository, and score maps and exam results go to ExamRepository. Each call creates its own
 * source object and returns that source's Flowable as is.
 */
package com.vallero.repository;

import com.vallero.data.api.result.AdsBean;
import com.vallero.data.api.result.AdsResBean;
import com.vallero.data.api.result.ExamRes;
import com.vallero.data.repository2.ExamRepository;

import io.reactivex.Flowable;

import java.util.Map;

public class AdsRepository {


    public Flowable<AdsBean> getAdsBean(){
        com.vallero.data.repository2.AdsRepository repository2 = new com.vallero.data.repository2.AdsRepository();

        return repository2.getAds();
    }


    public Flowable<Map<String, Map<String, String>>> getAdsMap(String age, String batch ) {
        ExamRepository examRepository = new ExamRepository();

        // The arguments are passed in swapped order, because getScoreMap takes batch first and age
        // second.
        return examRepository.getScoreMap(batch, age);
    }


    public Flowable<ExamRes> getExamRes(String pro, String major, String batch) {
        ExamRepository examRepository = new ExamRepository();

        return examRepository.getExam(pro, major, batch);
    }


    public Flowable<AdsResBean> getAdsResBean(String age, String score) {
        com.vallero.data.repository2.AdsRepository repository2 = new com.vallero.data.repository2.AdsRepository();
        return repository2.getAdsResult(age, score);
    }
}
