package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.result.Zone;
import com.vallero.data.api.service.ConfigService;

import io.reactivex.b.e;
import io.reactivex.d_2;
import io.realm.l;

import java.util.List;

public class ZoneRepository implements com.vallero.data.repository.ZoneRepository {

   @Override
   public d_2<List<Zone>> getZones(){
      final String token = TokenStore.readToken();
      return ApiClient.getInstance().getRetrofit().a(ConfigService.class)
            .getConfig(token).b(new UnwrapListFunction())
            .a(new e<List<Zone>>() {
               @Override
               public void a(List<Zone> zones) throws Exception {
                  // Replace the cached zones with the fresh list
                  l realm = l.k();
                  realm.b();
                  realm.b(Zone.class);
                  realm.a(zones);
                  realm.c();
               }
            }).b(io.reactivex.d.a.a());
   }
}
