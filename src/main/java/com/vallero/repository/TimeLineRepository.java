/*
 * Returns the time line list from a new repository2 TimeLineRepository on each call, with nothing
 * added.
 */
package com.vallero.repository;

import com.vallero.data.api.result.TimeLine;

import io.reactivex.Flowable;

import java.util.List;

public class TimeLineRepository {

    public Flowable<List<TimeLine>> getTimeLines() {
        com.vallero.data.repository2.TimeLineRepository timeLineRepository = new com.vallero.data.repository2.TimeLineRepository();

        return timeLineRepository.getTimeLines();
    }
}
