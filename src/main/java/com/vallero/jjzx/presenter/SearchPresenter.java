package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.SearchInfo;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface SearchPresenter extends BasePresenter {
    /**
     * showResults replaces the list, appendResults adds to it, finishLoading stops the loading
     * indicators.
     */
    public interface SearchView extends LoadingView {
        public void finishLoading();
        public void showResults(List<SearchInfo> results);
        public void appendResults(List<SearchInfo> results);
        public void showNoResults(boolean firstPage);
    }
    public void search(String key);
    public void loadMore();

}
