/*
 * Carries an update model and a launch model, both set only by the constructor since there are no
 * setters; only the launch model has a getter.
 */
package com.vallero.data.home;

import com.vallero.data.api.result.LunchModel;
import com.vallero.data.api.result.UpdateModel;

public class HomeData {
    private UpdateModel updateModel;
    private LunchModel lunchModel;

    public HomeData(UpdateModel updateModel, LunchModel lunchModel) {
        this.updateModel = updateModel;
        this.lunchModel = lunchModel;
    }

    public LunchModel getLunchModel() {
        return lunchModel;
    }
}
