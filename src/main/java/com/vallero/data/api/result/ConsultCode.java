/*
 * Wraps the query types of one genre as the list under result.
 */
package com.vallero.data.api.result;

import java.util.List;

/**
 * Query types of one genre from getExamTypeList.
 */
public class ConsultCode {
    private List<ConsultTypeBean> result;

    public List<ConsultTypeBean> getResult() {
        return result;
    }
}
