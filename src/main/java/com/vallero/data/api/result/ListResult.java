/*
 * Lets callers read the item list from different response types through one getList call.
 */
package com.vallero.data.api.result;

import java.util.List;

public interface ListResult<T> {
    List<T> getList();
}
