/*
 * Stands in for the Baidu Map SDK's PoiSearch: keyword search in a city over the local place list
 * (PlaceIndex), answered page by page on the main thread.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PlaceIndex;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.city == null || option.keyword == null) {
            return false;
        }
        // Matching and paging run on the caller's thread before this method returns, and only the
        // listener call is posted. The Baidu SDK instead sends the search over the network.
        List<PlaceIndex.Place> found = PlaceIndex.search(option.city, option.keyword, option.cityLimit);
        PoiResult result = new PoiResult();
        int from = option.pageNum * option.pageCapacity;
        if (from >= found.size()) {
            result.error = PoiResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            List<PoiInfo> page = new ArrayList<>();
            for (PlaceIndex.Place p : found.subList(from, Math.min(found.size(), from + option.pageCapacity))) {
                page.add(p.toPoiInfo());
            }
            result.pois = page;
        }
        PlaceIndex.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
