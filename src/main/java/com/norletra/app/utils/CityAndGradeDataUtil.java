/*
 * Parses the province, city and area tree from the asset province.json with Gson. It derives two
 * nested name lists from that tree, indexed in the same order as the province list, for a
 * three-level picker. Every call re-reads and re-parses the asset, and the two derived lists each
 * trigger their own parse.
 */
package com.norletra.app.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norletra.app.bean.JsonBean;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级数据，来自assets/province.json，供地址选择器使用
 */
public class CityAndGradeDataUtil {

    public static List<JsonBean> getProvinceList(Context context) {
        try {
            InputStreamReader reader = new InputStreamReader(context.getAssets().open("province.json"), "UTF-8");
            ArrayList<JsonBean> list = new Gson().fromJson(reader, new TypeToken<ArrayList<JsonBean>>() {
            }.getType());
            reader.close();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 每个省的城市名
     */
    public static List<ArrayList<String>> getCityList(Context context) {
        ArrayList<ArrayList<String>> cityList = new ArrayList<>();
        for (JsonBean province : getProvinceList(context)) {
            ArrayList<String> cities = new ArrayList<>();
            // Outer index i matches province i of getProvinceList; for example,
            // getCityList(ctx).get(0).get(1) is the second city of the first province.
            for (JsonBean.CityBean city : province.getCityList()) {
                cities.add(city.getName());
            }
            cityList.add(cities);
        }
        return cityList;
    }

    /**
     * 每个省、每个城市的区县名
     */
    public static List<ArrayList<ArrayList<String>>> getAreaCityList(Context context) {
        ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();
        for (JsonBean province : getProvinceList(context)) {
            ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
            for (JsonBean.CityBean city : province.getCityList()) {
                // Each area list is copied into a new ArrayList, so the result does not share
                // lists with the parsed beans.
                cityAreas.add(new ArrayList<>(city.getArea()));
            }
            areaList.add(cityAreas);
        }
        return areaList;
    }
}
