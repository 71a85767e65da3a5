/*
 * Carries the code and message of a submitted form, with rows whose map keys are labels and whose
 * values are the answers.
 */
package com.vallero.data.api.result;

import java.util.List;
import java.util.Map;

/**
 * Result of a submitted query form: rows of label to value.
 */
public class ScoreResult {
    private String result_code;
    private String result_msg;
    private List<Map<String, String>> result;

    public List<Map<String, String>> getResult() {
        return result;
    }

    public String getResult_code() {
        return result_code;
    }

    public String getResult_msg() {
        return result_msg;
    }
}
