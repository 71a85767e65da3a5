/*
 * Read-only head of a push: the title and content to show, and the type string that picks the
 * screen.
 */
package com.vallero.jjzx.bean;

/**
 * Head of a pass-through push payload: what the notification shows and which screen it opens.
 */
public class PushMessageBean {
    private String title;
    private String content;
    /**
     * "2" score, "3" admission, anything else news.
     */
    private String type;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
