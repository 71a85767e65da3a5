/*
 * Holds one question's title and its answer text, which may need HTML rendering.
 */
package com.vallero.data.api.result;

/**
 * A frequently asked question; content may hold HTML.
 */
public class Question {
    private String title;
    private String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
