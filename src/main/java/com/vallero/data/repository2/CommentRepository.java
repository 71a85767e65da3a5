/*
 * Sends comment requests through the comment service without a token. It returns the service's
 * Flowables unchanged apart from subscribing on the io scheduler, so subscribers receive the raw
 * response objects.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.result.CommentModel;
import com.vallero.data.api.result.PublishCommentResult;
import com.vallero.data.api.service.CommentService;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

import java.util.Map;

public class CommentRepository {

    public Flowable<CommentModel> publishComment(String commentStr, String listId, String articleId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {

                }
            }
        }).start();

        // The comment text and both ids go to the service's getComments call; the request starts
        // only when the result is subscribed.
        return ApiClient.getInstance().getRetrofit().create(CommentService.class)
                .getComments(commentStr, listId, articleId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The parameter map is passed to the service as is, with no token added.
     */
    public Flowable<PublishCommentResult> publishCommentResult(Map<String, String> params) {
        return ApiClient.getInstance().getRetrofit().create(CommentService.class)
                .publishComment(params)
                .subscribeOn(Schedulers.io());
    }
}
