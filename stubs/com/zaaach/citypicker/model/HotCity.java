// Stand-in for CityPicker (modified 2.x) HotCity: a city listed under 热门城市.
package com.zaaach.citypicker.model;

public class HotCity extends City {
}
