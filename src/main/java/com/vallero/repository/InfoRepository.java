/*
 * Forwards info queries to repository2's InfoRepository, except gaokao info, which goes to
 * GaokaoRepository. Each call creates its own source and returns its Flowable with nothing added.
 */
package com.vallero.repository;

import com.vallero.data.api.result.CollegeEye;
import com.vallero.data.api.result.ExamInfoBean;
import com.vallero.data.api.result.GaokaoInfoBean;
import com.vallero.data.api.result.InfoModel;
import com.vallero.data.api.result.InfoSpecialList;
import com.vallero.data.api.result.SearchInfo;
import com.vallero.data.repository2.GaokaoRepository;

import io.reactivex.Flowable;

import java.util.List;

public class InfoRepository {

    public Flowable<List<CollegeEye>> getCollegeEyes(int id){
        com.vallero.data.repository2.InfoRepository repository = new com.vallero.data.repository2.InfoRepository();
        // The int id passes straight to getCollegeEyes.
        return repository.getCollegeEyes(id);
    }

    public Flowable<List<SearchInfo>> getSearchInfos(int id, String keyWords){
        com.vallero.data.repository2.InfoRepository infoRepository = new com.vallero.data.repository2.InfoRepository();
        // id and keyWords go to getSearchInfo in the same order.
        return infoRepository.getSearchInfo(id, keyWords);
    }

    /**
     * year is a String here, unlike the int year that getGaokaoInfo takes.
     */
    public Flowable<InfoSpecialList> getInfoSpecial(int id, String keyWords, String year){
        com.vallero.data.repository2.InfoRepository infoRepository = new com.vallero.data.repository2.InfoRepository();
        return infoRepository.getSpecialList(id, keyWords, year);
    }


    /**
     * pro and the int year pass through to getGaokaoInfo unchanged.
     */
    public Flowable<GaokaoInfoBean> getGaokaoInfo(String pro, int year){
        GaokaoRepository gaokaoRepository = new GaokaoRepository();

        return gaokaoRepository.getGaokaoInfo(pro, year);
    }


    /**
     * Takes the same id and keyWords pair as the search call, but routes it to getExamInfo.
     */
    public Flowable<List<ExamInfoBean>>  getExamInfos(int id, String keyWords){
        com.vallero.data.repository2.InfoRepository  infoRepository = new com.vallero.data.repository2.InfoRepository();
        return infoRepository.getExamInfo(id, keyWords);
    }

    /**
     * The parameters are swapped on the way down, because getInfoModels takes index first and
     * content second.
     */
    public Flowable<List<InfoModel>> getInfoModels(String content, int index) {
        com.vallero.data.repository2.InfoRepository infoRepository = new com.vallero.data.repository2.InfoRepository();
        return infoRepository.getInfoModels(index, content);
    }
}
