/*
 * Stands in for the Baidu Map SDK's GeoCoder: reverse geocoding over the local place list
 * (PlaceIndex). The address is that of the nearest place; the places within the radius come
 * with it. Answers arrive on the main thread.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PlaceIndex;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        // The nearest-place lookup runs on the caller's thread before this method returns, and
        // only the listener call is posted. The Baidu SDK instead sends the reverse geocode to its
        // online service and answers later.
        List<PlaceIndex.Place> near = PlaceIndex.near(option.location, option.radius);
        if (near.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            PlaceIndex.Place nearest = near.get(0);
            ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
            detail.province = nearest.province;
            detail.city = nearest.city;
            detail.district = nearest.district;
            detail.street = nearest.address;
            detail.adcode = nearest.adcode;
            result.addressDetail = detail;
            result.address = nearest.province + (nearest.city.equals(nearest.province) ? "" : nearest.city)
                    + nearest.district + nearest.address;
            List<PoiInfo> pois = new ArrayList<>();
            for (PlaceIndex.Place p : near) {
                if (!p.isCityCentre()) {
                    pois.add(p.toPoiInfo());
                }
            }
            result.poiList = pois;
        }
        PlaceIndex.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
