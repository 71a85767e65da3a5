/*
 * Fetches majors, college lists and an ads bean. Each call creates a new data-layer repository and
 * returns its Flowable unchanged.
 */
package com.vallero.repository;

import com.vallero.data.api.result.AdsBean;
import com.vallero.data.api.result.College;
import com.vallero.data.api.result.MajorBean;
import com.vallero.data.repository2.AdsRepository;

import io.reactivex.Flowable;

import java.util.List;

public class MajorRepository {

    /**
     * Uses the remote AdsRepository from the data layer, not
     * com.vallero.repository.AdsRepository.
     */
    public Flowable<AdsBean> getAds(){
        AdsRepository repository = new AdsRepository();
        // Calls getAdsList, not getAds, on the data-layer source.
        return repository.getAdsList();
    }


    public Flowable<List<MajorBean>> getMajors(String subject, String pro) {
        com.vallero.data.repository2.MajorRepository majorRepository = new com.vallero.data.repository2.MajorRepository();

        // subject and then pro are forwarded in that order.
        return majorRepository.getMajors(subject, pro);
    }

    /**
     * All seven filters pass through in the same order to getColleges; none is checked or given a
     * default here.
     */
    public Flowable<List<College>> getColleges(String profession, String subject, String batch, String keyWords, String pro, String city, String hot) {
        com.vallero.data.repository2.MajorRepository repository = new com.vallero.data.repository2.MajorRepository();

        return repository.getColleges(profession,subject,batch,keyWords,pro,city,hot);
    }


    /**
     * Takes the same seven arguments as getColleges but routes them to getCollegesByFilter.
     */
    public Flowable<List<College>> getFilteredColleges(String profession, String subject, String batch, String keyWords, String pro, String city, String hot) {
        com.vallero.data.repository2.MajorRepository repository = new com.vallero.data.repository2.MajorRepository();
        return repository.getCollegesByFilter(profession,subject,batch,keyWords,pro,city,hot);
    }
}
