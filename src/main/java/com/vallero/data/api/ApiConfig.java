package com.vallero.data.api;

public class ApiConfig {
        public static String baseUrl = "http://api.example";//正式服


    private static String gaokaoBaseUrl = baseUrl + "/jjzx/rest/gaokaoservice/";

    public static String getGaokaoBaseUrl() {
        return gaokaoBaseUrl;
    }
}
