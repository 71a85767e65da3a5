/*
 * Callback that hands over one college ad when it is available.
 */
package com.vallero.jjzx.commen;

import com.vallero.data.api.result.CollegeAd;

public interface CollegeAdCallback {
    void onCollegeAd(CollegeAd ad);
}
