/*
 * City picker data: the full city list, the hot city list, and latelyCity as a single string. Full
 * and hot entries use separate classes with the same two fields, a name and a code.
 */
package com.norletra.app.bean;

import java.util.List;

public class CityCodeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CityListBean> cityList;
        private List<HotCityListBean> hotCityList;
        /**
         * A single string, not a city entry, so it carries no code of its own.
         */
        private String latelyCity;

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public List<HotCityListBean> getHotCityList() {
            return hotCityList;
        }

        public String getLatelyCity() {
            return latelyCity;
        }

        public static class CityListBean {
            private String cityName;
            private String cityCode;

            public String getCityName() {
                return cityName;
            }

            public String getCityCode() {
                return cityCode;
            }
        }

        /**
         * Same fields as CityListBean but a separate type, so the two lists cannot be mixed
         * without conversion.
         */
        public static class HotCityListBean {
            private String cityName;
            private String cityCode;

            public String getCityName() {
                return cityName;
            }

            public String getCityCode() {
                return cityCode;
            }
        }
    }
}
