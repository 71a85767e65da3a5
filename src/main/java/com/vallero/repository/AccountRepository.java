/*
 * A thin pass-through for account calls: each method builds a new data-layer AccountRepository
 * from repository2 and returns its Flowable, keeping no state between calls.
 */
package com.vallero.repository;

import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.UserInfo;

import io.reactivex.Flowable;

public class AccountRepository {

    /**
     * The result is whatever loginByPhone emits for this phone and code.
     */
    public Flowable<ResStatus> verifyAccount(String phone, String code){
        com.vallero.data.repository2.AccountRepository accountRepository = new com.vallero.data.repository2.AccountRepository();

        return accountRepository.loginByPhone(phone, code);
    }


    /**
     * All seven arguments go to register in the same order, and register emits the UserInfo.
     */
    public Flowable<UserInfo> registerUser(String id,String name, String account, String pwd, String verify, String school, String major){
        com.vallero.data.repository2.AccountRepository accountRepository = new com.vallero.data.repository2.AccountRepository();

        return accountRepository.register(id, name, account, pwd, verify, school, major);
    }


    public Flowable<ResStatus> changePassword(String name, String newPwd) {
        com.vallero.data.repository2.AccountRepository accountRepository = new com.vallero.data.repository2.AccountRepository();

        // The name and new password pass through unchanged, with no checks here.
        return accountRepository.changePassword(name, newPwd);
    }
}
