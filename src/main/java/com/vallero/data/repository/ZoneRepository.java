/*
 * Contract yielding a list of Zone records wrapped in a Flowable.
 */
package com.vallero.data.repository;

import com.vallero.data.api.result.Zone;

import io.reactivex.Flowable;

import java.util.List;

public interface ZoneRepository {

    Flowable<List<Zone>> getZones();
}
