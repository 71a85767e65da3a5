package com.vallero.jjzx.presenter;

/**
 * Shared entry point; every presenter here is started through start().
 */
public interface BasePresenter {

    void start();
}
