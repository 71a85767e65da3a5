package com.vallero.jjzx.presenter2;

import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.List;

public class BasePresenter implements com.vallero.jjzx.presenter.BasePresenter {
    /**
     * Filled only through addSubscription. stop cancels entries but never removes them, so a
     * later stop cancels them again.
     */
    private List<Subscription> subscriptions=new ArrayList<>();
    // Cancels every subscription registered through addSubscription.
    @Override
    public void stop() {
           if(subscriptions.size()>0){
               for(Subscription sub:subscriptions){
                   sub.cancel();
               }
           }
    }
    public void addSubscription(Subscription sub){
        this.subscriptions.add(sub);
    }
}
