/*
 * Downloads the zone list from ConfigService and, as each list arrives, replaces every cached Zone
 * in the default Realm before the subscriber receives the list. It implements the repository
 * package's ZoneRepository interface, so callers can depend on that interface instead.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.result.Zone;
import com.vallero.data.api.service.ConfigService;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.realm.Realm;

import java.util.List;

public class ZoneRepository implements com.vallero.data.repository.ZoneRepository {

   @Override
   public Flowable<List<Zone>> getZones(){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().create(ConfigService.class)
            .getConfig(token).map(new UnwrapListFunction())
            .doOnNext(new Consumer<List<Zone>>() {
               @Override
               public void accept(List<Zone> zones) throws Exception {
                  // Replace the cached zones with the fresh list
                  Realm realm = Realm.getDefaultInstance();
                  // doOnNext runs on the io thread, so the Realm is opened and closed there. If
                  // delete or copy throws, the finally block cancels the open transaction so the
                  // previous zones remain, and the error reaches the subscriber as onError.
                  try {
                     realm.beginTransaction();
                     realm.delete(Zone.class);
                     realm.copyToRealm(zones);
                     realm.commitTransaction();
                  } finally {
                     if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                     }
                     realm.close();
                  }
               }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }
}
