/*
 * Wraps the timeline entries so they can be taken through the ListResult interface.
 */
package com.vallero.data.api.result;

import java.util.List;

/**
 * Timeline entries from getTimeline, under the JSON key "list".
 */
public class TimeLineModel implements ListResult<TimeLine> {
    private List<TimeLine> list;

    @Override
    public List<TimeLine> getList() {
        return list;
    }
}
