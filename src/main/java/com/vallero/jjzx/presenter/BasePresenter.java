package com.vallero.jjzx.presenter;

/**
 * Shared exit point; a screen leaving stops its presenter through stop().
 */
public interface BasePresenter {

    void stop();
}
