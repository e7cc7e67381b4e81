// Stand-in for CityPicker (modified 2.x) City: a city's name, code and pinyin.
package com.zaaach.citypicker.model;

public class City {

    private String name;
    private String code;
    private String pinyin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
