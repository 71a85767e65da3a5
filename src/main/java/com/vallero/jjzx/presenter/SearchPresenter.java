package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.SearchInfo;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface SearchPresenter extends BasePresenter {
    /**
     * showResults replaces the list, appendResults adds to it, clearResults empties it.
     */
    public interface SearchView extends LoadingView {
        public void clearResults();
        public void showResults(List<SearchInfo> results);
        public void appendResults(List<SearchInfo> results);
        public void setLoading(boolean isLoading);
    }
    public void search(String key);
    public void clearHistory();

}
