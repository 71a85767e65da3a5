/*
 * Wraps one type's question page so it can be taken through the ListResult interface.
 */
package com.vallero.data.api.result;

import java.util.List;

/**
 * Questions of one type from getQuestionList, under the JSON key "list".
 */
public class QuestionListModel implements ListResult<Question> {
    private List<Question> list;

    @Override
    public List<Question> getList() {
        return list;
    }
}
