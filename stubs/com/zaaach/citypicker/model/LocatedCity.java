// Stand-in for CityPicker (modified 2.x) LocatedCity: the city a location lookup found.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        setName(name);
        setCode(code);
    }
}
