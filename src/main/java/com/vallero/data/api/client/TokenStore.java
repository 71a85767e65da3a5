package com.vallero.data.api.client;

import com.vallero.data.api.result.TokenModel;

import io.realm.l;

public class TokenStore {
    /**
     * When no model or token is found, this returns the four-letter string "null", not a Java
     * null.
     */
    public static String readToken() {
        l instance = l.k();
        TokenModel tokenModel = instance.a(TokenModel.class).a().a(new TokenModel());
        if(tokenModel!=null&&tokenModel.getToken()!=null) {
            return tokenModel.getToken();
        }
        return "null";
    }
}
