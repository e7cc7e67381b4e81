/*
 * Models a named entry with a list of cities, each holding a list of area names, and gives its
 * name to the picker library as display text.
 */
package com.norletra.app.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
