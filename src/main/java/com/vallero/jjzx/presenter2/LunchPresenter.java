/*
 * Builds a date-based sign value, sends it with a fixed version code to TokenRepository, and shows
 * a launch image from the returned HomeData when one is present. Success and failure both end in
 * showLoading5, which lets the launch screen continue.
 */
package com.vallero.jjzx.presenter2;

import android.util.Base64;

import com.vallero.data.api.result.LunchModel;
import com.vallero.data.home.HomeData;
import com.vallero.repository.TokenRepository;
import com.vallero.jjzx.commen.BaseSubscriber;
import com.vallero.jjzx.presenter.SignUpPresenter;
import com.vallero.jjzx.presenter.SignUpPresenter.SignUpView;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LunchPresenter extends BasePresenter implements
        SignUpPresenter {

    private SignUpView view;
    private TokenRepository api;

    public LunchPresenter(SignUpView view,
                          TokenRepository api) {
        this.view = view;
        this.api = api;

    }


    @Override
    public void loadSignUp() {
        String encryptKey="SIGN_KEY_PLACEHOLDER";
        // The date is formatted as yyyyMMdd in the device's default time zone, so the sign changes
        // at local midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
        String currentDate = sdf.format(new Date());
        Charset utf8 = Charset.forName("UTF-8");
        // The date comes first, followed directly by the key, e.g. an eight-digit date then the
        // key text with no separator.
        String partSign=currentDate+encryptKey;
        // The UTF-8 bytes are Base64-encoded with NO_WRAP, so no line break is added to the sign.
        String sign = Base64.encodeToString(partSign.getBytes(utf8), Base64.NO_WRAP);
        int versionCode= 2025122602;
        api.loginAndLoadLunch(sign,versionCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HomeData>(view, this, false) {
                    @Override
                    protected void onSuccess(HomeData map) {
                        // The image is shown only when a LunchModel exists and its image URL is
                        // non-null and non-empty; the target URL, title and id are passed on
                        // without checks.
                        if (map.getLunchModel() != null) {
                            if (map.getLunchModel().getImg_url() != null &&
                                    !("".equals(map.getLunchModel().getImg_url()))) {
                                LunchModel lunchModel = map.getLunchModel();
                                view.showSignUp(lunchModel.getImg_url(),
                                        lunchModel.getTarget_url(),
                                        lunchModel.getTitle(),
                                        lunchModel.getId());
                            }
                        }
                        // showLoading5 is called on success and on error, so the launch flow
                        // never stalls on this request.
                        view.showLoading5();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This onError does not call super.onError, so BaseSubscriber's error
                        // handling is bypassed and only the stack trace is printed before
                        // continuing.
                        t.printStackTrace();
                        view.showLoading5();
                    }
                });
    }
}
