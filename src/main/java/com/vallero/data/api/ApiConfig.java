/*
 * Holds the server base URL and derives the gaokao service base from it once, when the class
 * loads. Later assignments to baseUrl do not change getGaokaoBaseUrl.
 */
package com.vallero.data.api;

public class ApiConfig {
        // Read once: the system property "jjzx.baseUrl" points the app at another server (e.g. the
        // local backend stand-in); without it the production address stays.
        public static String baseUrl = System.getProperty("jjzx.baseUrl", "https://api.example");//正式服


    private static String gaokaoBaseUrl = baseUrl + "/jjzx/rest/gaokaoservice/";

    public static String getGaokaoBaseUrl() {
        return gaokaoBaseUrl;
    }
}
