/*
 * Drives a ConsultView through three independent ConsultRepository calls: loading consult types
 * for a student key, submitting a form map for scores, and fetching a consult result. Each
 * response is delivered on the main thread. The last two compare a string result code with "200"
 * and, when it differs, show the server message as a toast.
 */
package com.vallero.jjzx.presenter2;

import com.vallero.data.api.result.ConsultResult;
import com.vallero.data.api.result.ConsultTypeBean;
import com.vallero.data.api.result.ScoreResult;
import com.vallero.repository.ConsultRepository;
import com.vallero.jjzx.commen.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConsultPresenter extends BasePresenter
    implements com.vallero.jjzx.presenter.ConsultPresenter {

    private ConsultView view;
    private ConsultRepository api;

    public ConsultPresenter(ConsultView view,ConsultRepository api){
           this.view=view;
           this.api=api;
    }
    @Override
    public void loadConsult(String xh) {
            api.getConsultTypes(xh).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<ConsultTypeBean>>(view,this,true) {
                @Override
                protected void onSuccess(List<ConsultTypeBean> data) {
                      // A placeholder entry with type id "-" is inserted at index 0, so the shown
                      // list opens with it. This adds to the list the repository returned, which
                      // therefore has to accept add.
                      ConsultTypeBean bean =new ConsultTypeBean();
                      bean.setTypeId("-");
                      bean.setTypeName("请选择");
                      data.add(0,bean);
                      view.showConsultTypes(data);
                }
            });
    }

    @Override
    public void submitConsult(Map<String,String> t2,String id) {
      api.getScores(t2,id).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ScoreResult>(view,this,true) {
          @Override
          protected void onSuccess(ScoreResult data) {
               // Any exception in this block, including one from a null result code, is only
               // printed, so the view then gets neither a list nor a toast.
               try{
                   if(data.getResult_code().equals("200")){

                       // The result is cast to a raw List and passed on unchecked; the empty
                       // ArrayList is overwritten at once.
                       List infos = new ArrayList<>();
                       infos = (List)data.getResult();
                       view.showConsultList(infos);
                   }else{
                        view.showToast(data.getResult_msg());
                   }
               }catch (Exception e){
                   e.printStackTrace();
               }
          }
      });
    }

    @Override
    public void loadConsultTypes(String func_id) {
        api.getConsultResult(func_id).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ConsultResult>(view,this,true) {
            @Override
            protected void onSuccess(ConsultResult data) {
                if(data.getResult_code().equals("200")){
                     view.showConsultResult(data);
                }else{
                     view.showToast(data.getResult_msg());
                }
            }
        });
    }
}
