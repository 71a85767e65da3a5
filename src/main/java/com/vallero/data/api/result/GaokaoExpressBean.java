/*
 * Groups ticker entries, each an InfoModel, under the tab name they are shown with.
 */
package com.vallero.data.api.result;

import java.util.List;

/**
 * One tab of the home news ticker: its name and its entries.
 */
public class GaokaoExpressBean {
    private String name;
    private List<InfoModel> list;

    public List<InfoModel> getList() {
        return list;
    }

    public String getName() {
        return name;
    }
}
