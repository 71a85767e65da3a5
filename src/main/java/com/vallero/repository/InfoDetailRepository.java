/*
 * Serves info detail data. The detail itself comes from a local source and then from the shared
 * remote InfoDetailRepository. Titles and comments go to other data-layer repositories, and info
 * actions go through the shared remote. Only the remote info source is kept as a field; every
 * other source is created per call.
 */
package com.vallero.repository;

import com.vallero.data.api.result.CommentModel;
import com.vallero.data.api.result.GaokaoTitle;
import com.vallero.data.api.result.InfoDetailModel;
import com.vallero.data.api.result.PublishCommentResult;
import com.vallero.data.api.result.ResStatus;
import com.vallero.data.repository.realm.InfoDetailLocalSource;
import com.vallero.data.repository2.CommentRepository;
import com.vallero.data.repository2.GaokaoRepository;

import io.reactivex.Flowable;

import java.util.Map;

public class InfoDetailRepository {

    /**
     * Created once in the constructor and reused by the detail, fallback and submit calls.
     */
    com.vallero.data.repository2.InfoDetailRepository infoRemote;

    public InfoDetailRepository() {
        infoRemote = new com.vallero.data.repository2.InfoDetailRepository();
    }

    public Flowable<GaokaoTitle> getGaokaoTitle(){
        GaokaoRepository  gaokaoRepository = new GaokaoRepository();
        return gaokaoRepository.getGaokaoTitle();
    }


    public Flowable<InfoDetailModel> getInfoDetail(String id) {
        InfoDetailLocalSource infoLocal = new InfoDetailLocalSource();
        // The local result is emitted first, and the remote request starts only after the local
        // Flowable completes.
        return Flowable.concat(infoLocal.getInfoDetail(id), infoRemote.getInfoDetail(id));
    }


    public Flowable<ResStatus> sendInfoAction(String userId, String infoId) {
        // Uses the shared remote and forwards to submitInfo with userId and infoId.
        return infoRemote.submitInfo(userId, infoId);
    }


    /**
     * Despite the getter name, this forwards to publishComment with the message id, content and
     * root.
     */
    public Flowable<CommentModel> getComments(String userMessageId, String content, String root) {
        CommentRepository commentRepository = new CommentRepository();
       return commentRepository.publishComment(userMessageId, content, root);
    }


    public Flowable<PublishCommentResult> publishComment( Map<String, String> params) {
        CommentRepository commentRepository = new CommentRepository();
        // The params map passes through unchanged to publishCommentResult.
        return commentRepository.publishCommentResult(params);

    }



    public Flowable<InfoDetailModel> getInfoDetailFallback(String id) {
        InfoDetailLocalSource infoLocal = new InfoDetailLocalSource();
        // Uses the same local-then-remote order as getInfoDetail, but the remote step calls
        // getInfoDetailByType with the id.
        return Flowable.concat(infoLocal.getInfoDetail(id), infoRemote.getInfoDetailByType(id));
    }
}
