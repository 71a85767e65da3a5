/*
 * Lets a view receive info triples and college ads, and report messages and errors.
 */
package com.vallero.jjzx.commen;

public interface AdViewCallback extends StringTripleCallback, CollegeAdCallback {
    void showMessage(String msg);
    void showError(String ex);
}
