package com.vallero.data.repository;

import com.vallero.data.api.result.Zone;

import io.reactivex.d_2;

import java.util.List;

public interface ZoneRepository {

    /**
     * Takes no argument, so no selection by code or type is passed in.
     */
    d_2<List<Zone>> getZones();
}
