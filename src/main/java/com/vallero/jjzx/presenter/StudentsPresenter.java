/*
 * The view receives StudentsBean lists, an empty state or a message. It also declares
 * showStudentsPage, which takes the same id, page and pageSize arguments as loadStudentsPage.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.StudentsBean;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

/**
 * Offers whole-list and paged loading plus refresh, loadMore and loadStoredStudents.
 */
public interface StudentsPresenter extends BasePresenter {

    interface StudentsView extends LoadingView {
        void showStudents(List<StudentsBean> students);

        void showStudentsPage(String id, int page, int pageSize);

        void showEmpty();

        void showMessage(String message);
    }

    void loadStudents(String id);

    void loadStudentsPage(String id, int page, int pageSize);

    void refresh();

    void loadMore();

    /**
     * Takes no id, unlike loadStudents and loadStudentsPage, which both key on an id string.
     */
    void loadStoredStudents();
}
