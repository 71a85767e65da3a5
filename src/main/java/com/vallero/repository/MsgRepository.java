/*
 * Fetches a user's messages by passing userId to a new MessageRepository's getMessages and
 * returning its Flowable.
 */
package com.vallero.repository;

import com.vallero.data.api.result.Msg;
import com.vallero.data.repository2.MessageRepository;

import io.reactivex.Flowable;

import java.util.List;

public class MsgRepository {

    public Flowable<List<Msg>> getMsgs(String userId) {
        MessageRepository messageRepository = new MessageRepository();

        return messageRepository.getMessages(userId);
    }
}
