/*
 * Holds one question category, read-only, pairing the request key with the tab label.
 */
package com.vallero.data.api.result;

/**
 * A question category: type is the key sent to getQuestionList, name the tab title.
 */
public class QuestionType {
    private String type;
    private String name;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
