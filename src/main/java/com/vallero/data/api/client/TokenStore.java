/*
 * Reads the current token from Realm, taking the last stored TokenModel, as written by
 * TokenRefreshInterceptor.saveToken.
 */
package com.vallero.data.api.client;

import com.vallero.data.api.result.TokenModel;

import io.realm.Realm;

public class TokenStore {
    public static String readToken() {
        Realm instance = Realm.getDefaultInstance();
        try {
            // With no stored rows, last returns the fresh TokenModel passed in, and its token is
            // then checked like any other.
            TokenModel tokenModel = instance.where(TokenModel.class).findAll().last(new TokenModel());
            if(tokenModel!=null&&tokenModel.getToken()!=null) {
                return tokenModel.getToken();
            }
            // Returns the literal text "null", never a null reference.
            return "null";
        } finally {
            // The Realm instance is closed on every path, including exceptions; the token String
            // has been read before this runs.
            instance.close();
        }
    }
}
