// Stand-in for the Baidu Maps app's location manager (mapframework LocationManager): the current
// position is the setting the Baidu Location stand-in reads (-Dbaidu.location=lat,lng), a GPS fix
// (type 61) in degrees x 100000; without it an empty fix (type 0).
package com.baidu.mapframework.location;

import com.baidu.location.BDLocation;

public class LocationManager {
    private static final LocationManager INSTANCE = new LocationManager();

    public static class LocData {
        public int type;
        public String networkLocType;
        public double longitude;
        public double latitude;
    }

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public LocData getCurLocation(Object option) {
        LocData loc = new LocData();
        String[] parts = System.getProperty("baidu.location", "").split(",");
        if (parts.length == 2) {
            loc.type = BDLocation.TypeGpsLocation;
            loc.latitude = Double.parseDouble(parts[0].trim()) * 100000;
            loc.longitude = Double.parseDouble(parts[1].trim()) * 100000;
        }
        return loc;
    }
}
