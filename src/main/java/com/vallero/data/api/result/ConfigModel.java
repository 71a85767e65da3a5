/*
 * Wraps the zone list so it can be taken through the ListResult interface.
 */
package com.vallero.data.api.result;

import java.util.List;

/**
 * Zones from getCfg, under the JSON key "list".
 */
public class ConfigModel implements ListResult<Zone> {
    private List<Zone> list;

    @Override
    public List<Zone> getList() {
        return list;
    }
}
