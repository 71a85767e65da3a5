/*
 * Consult data comes from two places. Consult types are read from ConsultTypeLocalSource in the
 * realm package. Scores and consult results go through repository2's ConsultRepository with a url
 * the caller supplies. No source object lasts beyond a single call.
 */
package com.vallero.repository;

import com.vallero.data.api.result.ConsultResult;
import com.vallero.data.api.result.ConsultTypeBean;
import com.vallero.data.api.result.ScoreResult;
import com.vallero.data.repository.realm.ConsultTypeLocalSource;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class ConsultRepository {

    public Flowable<List<ConsultTypeBean>> getConsultTypes(String token){
        ConsultTypeLocalSource localSource = new ConsultTypeLocalSource();
        return localSource.getConsultTypes(token);
    }




    /**
     * The query map and the target url both pass through unchanged; this class builds neither of
     * them.
     */
    public Flowable<ScoreResult> getScores(Map<String, String> map, String url){
        com.vallero.data.repository2.ConsultRepository  consultRepository = new com.vallero.data.repository2.ConsultRepository();
        return consultRepository.getScore(map, url);
    }


    /**
     * Only the url is given; the data-layer call decides what is fetched from it.
     */
    public Flowable<ConsultResult> getConsultResult(String url){
        com.vallero.data.repository2.ConsultRepository  consultRepository = new com.vallero.data.repository2.ConsultRepository();
        return consultRepository.getConsultResult(url);
    }

}
