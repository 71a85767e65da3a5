/*
 * A record is assembled through Builder and then read as a map. Each setter puts one fixed key, so
 * only the fields that were set appear, and a null value is stored as given.
 */
package com.vallero.jjzx.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters of one analytics record (view or click of a page or an ad), sent by
 * DataHelper.uploadLog as the query of the log request.
 */
public class RequestParams {

    private final Map<String, String> params;

    private RequestParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        // The built map itself is returned, so changes by the caller alter this record.
        return params;
    }

    public static class Builder {
        /**
         * LinkedHashMap keeps keys in the order they were first set; setting a key again replaces
         * its value but keeps its place.
         */
        private final Map<String, String> params = new LinkedHashMap<>();

        /**
         * "View" or "Click".
         */
        public Builder setViewType(String viewType) {
            params.put("viewType", viewType);
            return this;
        }

        /**
         * What was seen or clicked, e.g. "page" or "ad".
         */
        public Builder setMainType(String mainType) {
            params.put("mainType", mainType);
            return this;
        }

        public Builder setMainId(String mainId) {
            params.put("mainId", mainId);
            return this;
        }

        public Builder setMainName(String mainName) {
            params.put("mainName", mainName);
            return this;
        }

        /**
         * The screen or ad slot the record comes from, e.g. "139" for the launch ad.
         */
        public Builder setMainArea(String mainArea) {
            params.put("mainArea", mainArea);
            return this;
        }

        public RequestParams build() {
            // Built on a copy, so builder calls after build leave earlier records unchanged, and
            // one builder can make several records.
            return new RequestParams(new LinkedHashMap<>(params));
        }
    }
}
