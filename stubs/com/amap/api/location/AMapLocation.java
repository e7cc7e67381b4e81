// Stand-in for AMap location: a position with its province, city and address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String province;
    private final String city;
    private final String address;

    /**
     * Unlike AMap's public AMapLocation(String) constructor, this one is package-private and fixes
     * every field.
     */
    AMapLocation(double latitude, double longitude, String province, String city, String address) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        this.province = province;
        this.city = city;
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
