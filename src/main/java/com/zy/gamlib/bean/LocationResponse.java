/*
 * Reaching the city walks result, then ad_info, then city, and any level is null when the reply
 * omits it.
 */
package com.zy.gamlib.bean;

/**
 * The reverse geocoding answer of the map service.
 */
public class LocationResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private AdInfo ad_info;

        public AdInfo getAd_info() {
            return ad_info;
        }

        public static class AdInfo {
            private String city;

            public String getCity() {
                return city;
            }
        }
    }
}
