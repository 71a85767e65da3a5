/*
 * Wraps the category list so list-based callers can take it through the ListResult interface.
 */
package com.vallero.data.api.result;

import java.util.List;

/**
 * Question types from getQuestionType, under the JSON key "list".
 */
public class QuestionTypeModel implements ListResult<QuestionType> {
    private List<QuestionType> list;

    @Override
    public List<QuestionType> getList() {
        return list;
    }
}
