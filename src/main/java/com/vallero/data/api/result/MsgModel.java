/*
 * Wraps the message page so it can be taken through the ListResult interface.
 */
package com.vallero.data.api.result;

import java.util.List;

/**
 * Page of messages from getMsgList, under the JSON key "list".
 */
public class MsgModel implements ListResult<Msg> {
    private List<Msg> list;

    @Override
    public List<Msg> getList() {
        return list;
    }
}
