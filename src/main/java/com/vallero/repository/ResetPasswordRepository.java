/*
 * Routes password reset and phone steps to a new repository2 AccountRepository on each call.
 */
package com.vallero.repository;

import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.ResetPwd;
import com.vallero.data.repository2.AccountRepository;

import io.reactivex.Flowable;

public class ResetPasswordRepository {

    public Flowable<ResetPwd>  resetPwd(String phone, String pwd){

        AccountRepository  accountRepository = new AccountRepository();
        // Emits the ResetPwd returned by resetPassword for this phone and pwd.
        return accountRepository.resetPassword(phone, pwd);
    }

    public Flowable<ResStatus> verifyCode(String phone, String code) {
        AccountRepository  accountRepository = new AccountRepository();
        // Forwards to sendSmsCode with phone and code.
        return accountRepository.sendSmsCode(phone, code);
    }

    public Flowable<ResStatus> sendCode(String newPwd, String verify) {
        AccountRepository  accountRepository = new AccountRepository();
        // Passes newPwd and verify to verifySmsCode as they are.
        return accountRepository.verifySmsCode(newPwd, verify);
    }

    public Flowable<ResStatus> updatePassword(String newPwd, String verify) {
        AccountRepository  accountRepository = new AccountRepository();
        // Forwards newPwd and verify to bindPhone rather than to a password call.
        return accountRepository.bindPhone(newPwd, verify);
    }
}
