/*
 * Connects a StudentsView to several StudentRepository calls. loadStudents and loadStudentsPage
 * send status requests and, on success, pass their own arguments back to the view instead of
 * reading the ResStatus. refresh, loadMore and loadStoredStudents each fetch a student list for
 * showStudents. Only loadStudentsPage adds its own error handling, calling showEmpty after
 * BaseSubscriber's onError.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.StudentsBean;
import com.vallero.repository.StudentRepository;
import com.vallero.jjzx.commen.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class StudentsPresenter extends BasePresenter
    implements com.vallero.jjzx.presenter.StudentsPresenter {
    private StudentsView view;
    private StudentRepository api;
    public StudentsPresenter(StudentsView view,StudentRepository api){
       this.view=view;
       this.api=api;
    }
    @Override
    public void loadStudents(final String gaoyi) {
        api.getStatus(gaoyi).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ResStatus>(view,this,true) {
            @Override
            protected void onSuccess(ResStatus data) {
                  // The view gets back the same gaoyi string that was passed in, not anything from
                  // the response.
                  view.showMessage(gaoyi);
            }
        });
    }

    @Override
    public void loadStudentsPage(final String uuid, final int page, final int flag) {
        // page and flag are sent as decimal strings built by concatenation; for example, page 3
        // and flag 0 become "3" and "0".
        api.sendStatus(uuid,page+"",flag+"").observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ResStatus>(view,this,true) {
            @Override
            protected void onSuccess(ResStatus data) {
               view.showStudentsPage(uuid,page,flag);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showEmpty();
            }
        });
    }

    @Override
    public void refresh() {
        // The true argument to observeOn lets items already queued on the main thread be delivered
        // before an error.
        api.getStudents().observeOn(AndroidSchedulers.mainThread(), true).subscribe(new BaseSubscriber<List<StudentsBean>>(view,this,true) {
            @Override
            protected void onSuccess(List<StudentsBean> data) {
                 view.showStudents(data);
            }
        });
    }

    @Override
    public void loadMore() {
           // refresh, loadMore and loadStoredStudents all replace the shown list through showStudents,
           // each from a different repository call.
           api.loadStudents().observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<StudentsBean>>(view,this,true) {
               @Override
               protected void onSuccess(List<StudentsBean> data) {
                    view.showStudents(data);
               }
           });
    }

    @Override
    public void loadStoredStudents() {
        // Uses fetchStudents, a different repository call from the loadStudents call that loadMore
        // uses.
        api.fetchStudents().observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<StudentsBean>>(view,this,true) {
            @Override
            protected void onSuccess(List<StudentsBean> data) {
                view.showStudents(data);
            }
        });
    }
}
