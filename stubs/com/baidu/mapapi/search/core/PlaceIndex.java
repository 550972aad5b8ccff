/*
 * Not an SDK class: the local place list the search stand-ins (PoiSearch, GeoCoder,
 * RoutePlanSearch) answer from, read from stubs/com/baidu/mapapi/places.txt under the working
 * directory, or from the file named by the system property "baidu.places". Answers are posted to
 * the main thread, as the SDK delivers them.
 */
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PlaceIndex {
    private static List<Place> places;

    public static final class Place {
        public String province, city, district, name, address;
        public int adcode;
        public LatLng location;

        public boolean isCityCentre() {
            return name.equals(city);
        }

        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.uid = Integer.toHexString((name + location).hashCode());
            info.address = address;
            info.province = province;
            info.city = city;
            info.area = district;
            info.location = location;
            return info;
        }
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            places = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(Paths.get(System.getProperty("baidu.places",
                        "stubs/com/baidu/mapapi/places.txt")), StandardCharsets.UTF_8)) {
                    String[] f = line.split("\\|", -1);
                    if (line.startsWith("#") || f.length < 8) {
                        continue;
                    }
                    Place p = new Place();
                    p.province = f[0];
                    p.city = f[1];
                    p.district = f[2];
                    p.adcode = Integer.parseInt(f[3]);
                    p.name = f[4];
                    p.address = f[5];
                    p.location = new LatLng(Double.parseDouble(f[6]), Double.parseDouble(f[7]));
                    places.add(p);
                }
            } catch (IOException e) {
                // No place file: every search finds nothing
            }
        }
        return places;
    }

    /** "广州", "广州市" and the district "天河区" all name places of that area. */
    public static boolean inArea(Place p, String area) {
        String a = bare(area);
        return a.isEmpty() || bare(p.city).equals(a) || bare(p.district).equals(a) || bare(p.province).equals(a);
    }

    public static List<Place> search(String area, String keyword, boolean areaLimit) {
        List<Place> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        String k = keyword.trim();
        for (Place p : all()) {
            if ((!areaLimit || inArea(p, area)) && (p.name.contains(k) || p.address.contains(k)
                    || (!p.isCityCentre() && k.contains(p.name)) || (!p.address.isEmpty() && k.contains(p.address)))) {
                found.add(p);
            }
        }
        return found;
    }

    /** A place named in an area, else the area's centre, as a geocoder falls back to the city. */
    public static Place locate(String area, String name) {
        List<Place> found = search(area, name, true);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        for (Place p : all()) {
            if (p.isCityCentre() && !bare(area).isEmpty() && inArea(p, area)) {
                return p;
            }
        }
        return null;
    }

    /** Places within the radius, nearest first; the nearest place of all when none is that close. */
    public static List<Place> near(LatLng point, int radius) {
        List<Place> sorted = new ArrayList<>(all());
        Collections.sort(sorted, Comparator.comparingDouble(p -> DistanceUtil.getDistance(point, p.location)));
        List<Place> found = new ArrayList<>();
        for (Place p : sorted) {
            if (DistanceUtil.getDistance(point, p.location) <= radius) {
                found.add(p);
            }
        }
        if (found.isEmpty() && !sorted.isEmpty()) {
            found.add(sorted.get(0));
        }
        return found;
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static String bare(String name) {
        return name == null ? "" : name.trim().replaceAll("(省|市|区|县|自治区|街道|镇)$", "");
    }
}
