/*
 * Shows college eye entries page by page in an EyeView, using InfoRepository. loadEyes resets to
 * page 1. loadMoreEyes asks for page+1 and, only when that page has entries, advances page and
 * appends them. An empty page calls hideLoading2; an error calls showLoading2 after
 * BaseSubscriber's own onError.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.CollegeEye;
import com.vallero.repository.InfoRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.EyePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class CollegeEyePresenter extends BasePresenter
    implements EyePresenter {
   private InfoRepository api;
   private EyeView view;
   /**
    * Holds the last page that returned data, so a failed or empty loadMoreEyes leaves it unchanged
    * and the next call retries the same page. For example, with page at 3 a failed load leaves it
    * at 3, and the next request is again page 4.
    */
   private int page=1;
   public  CollegeEyePresenter(EyeView view,InfoRepository api){
       this.view=view;
       this.api=api;
   }



    @Override
    public void loadEyes() {
        this.page=1;
          api.getCollegeEyes(page).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<CollegeEye>>(view,this,false) {
              @Override
              protected void onSuccess(List<CollegeEye> data) {
                  if (data.size()>0){
                      view.showEyes(data);
                  }else{
                      view.hideLoading2();
                  }
              }
              @Override
              public void onError(Throwable e) {
                  super.onError(e);
                  view.showLoading2();
              }
          });
    }

    @Override
    public void loadMoreEyes() {
       api.getCollegeEyes(page+1).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<CollegeEye>>(view,this,false) {
           @Override
           protected void onSuccess(List<CollegeEye> data) {
               if(data.size()>0){
                   page++;
                   view.appendEyes(data);
               }else{
                   view.hideLoading2();
               }
           }
           @Override
           public void onError(Throwable e) {
               super.onError(e);
               view.showLoading2();
           }
       });
    }


}
