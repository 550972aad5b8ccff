/*
 * Client for the city dictionary endpoints (provinces, cities, counties, towns, frequent cities)
 * and the loading-period and car dictionaries. Paths and reply routing as in UserService (through
 * ServiceRequest).
 */
package com.car.portal.service;

import com.car.portal.R;
import com.car.portal.entity.City;
import com.car.portal.entity.CityTown;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.http.HttpCallBack;
import com.google.gson.reflect.TypeToken;
import com.handly.ppv.entity.LoadingPeriodEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CitysService extends BaseService {
    /**
     * Shared instance, made on the first call to getCitysService and returned by every later call.
     */
    private static CitysService citysService;

    public static CitysService getCitysService() {
        if (citysService == null) {
            citysService = new CitysService();
        }
        return citysService;
    }

    /**
     * Calls back with how many counties carry this name (0 when none).
     */
    public void findCountyListOf3LevelWithName(String name, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        // The TypeToken subclass keeps the full List<City> type, which a class literal cannot
        // carry; only the list's size is passed on.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findCountyListOf3LevelWithName), params, new TypeToken<List<City>>() {
        }.getType(), ServiceRequest.DATA, new HttpCallBack() {
            @Override
            public void onSuccess(Object... objects) {
                List<?> counties = (List<?>) objects[0];
                // A null list counts as zero, so the caller always gets one Integer; for example,
                // three matching counties give 3.
                callBack.onSuccess(counties == null ? 0 : counties.size());
            }

            @Override
            public void onFail(int type, String message, boolean isHaveToast) {
                // Failures and errors go to the caller unchanged, so only the success value
                // differs from the server's reply.
                callBack.onFail(type, message, isHaveToast);
            }

            @Override
            public void onError(Object... objects) {
                // The varargs array itself is passed on, so the caller sees the same elements
                // rather than an array nested in an array.
                callBack.onError(objects);
            }
        });
    }

    /**
     * Counts one more use of the city in the user's frequent cities; the reply is not awaited.
     */
    public void updateCityFrequency(City city) {
        Map<String, Object> params = new HashMap<>();
        params.put("cid", city.getCid());
        params.put("level", city.getLevel());
        // With a null callback nobody hears the outcome; only cid and level identify the city to
        // the server.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_updateCityFrequency), params, Object.class, ServiceRequest.ENTITY, null);
    }

    /**
     * The uid goes in the path; the reply text is handed over as it is.
     */
    public void findLatestDetailedAddress(int uid, Map<String, Object> params, HttpCallBack callBack) {
        // Unlike the other calls, the URL comes straight from myHttpUtil and the uid's digits are
        // appended to the path text with no separator added here.
        ServiceRequest.send(ServiceRequest.POST, myHttpUtil.getUrl(R.string.url_findLatestDetailedAddress) + uid, params, Object.class, ServiceRequest.RAW, callBack);
    }

    /**
     * Calls back with two lists: the matching cities (level 2), then the matching counties.
     */
    public void citySearchList(String searchKey, HttpCallBack callBack, int level) {
        Map<String, Object> params = new HashMap<>();
        params.put("searchKey", searchKey);
        params.put("level", level);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_citySearchList), params, new TypeToken<List<City>>() {
        }.getType(), ServiceRequest.DATA, new HttpCallBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object... objects) {
                List<City> cities = new ArrayList<>(), counties = new ArrayList<>();
                // A null data list still calls back, with two empty lists.
                if (objects[0] != null) {
                    // Each entry goes into exactly one list: level 2 into cities, any other level
                    // into counties. For example, levels 2, 3, 2 give two cities and one county.
                    for (City c : (List<City>) objects[0]) (c.getLevel() == 2 ? cities : counties).add(c);
                }
                // Sent as two varargs, so the caller reads the cities from objects[0] and the
                // counties from objects[1].
                callBack.onSuccess(cities, counties);
            }

            @Override
            public void onFail(int type, String message, boolean isHaveToast) {
                callBack.onFail(type, message, isHaveToast);
            }

            @Override
            public void onError(Object... objects) {
                callBack.onError(objects);
            }
        });
    }

    /**
     * level and cityCode go out as strings here, whereas findProvinceList sends its level as an
     * int.
     */
    public void findCityList(String level, String cityCode, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("level", level);
        params.put("cityCode", cityCode);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findCityList), params, new TypeToken<List<City>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void findDicListToType(int type, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findDicListToType), params, new TypeToken<List<DataDicEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void findFrequencyCitysNew(int newLevel, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("newLevel", newLevel);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findFrequencyCitysNew), params, new TypeToken<List<City>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    /**
     * No parameters are needed, but an empty map is still sent; this call uses ENTITY handling
     * with a list type, unlike the other dictionary lists here.
     */
    public void findLoadingPeriodAll(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findLoadingPeriodAll), params, new TypeToken<List<LoadingPeriodEntity>>() {
        }.getType(), ServiceRequest.ENTITY, callBack);
    }

    public void findProvinceList(HttpCallBack callBack, int level) {
        Map<String, Object> params = new HashMap<>();
        params.put("level", level);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findProvinceList), params, new TypeToken<List<City>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void findTownList(int areaId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findTownList), params, new TypeToken<List<CityTown>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void townSearchList(String str, int parentCode, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("str", str);
        params.put("parentCode", parentCode);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_townSearchList), params, new TypeToken<List<CityTown>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    /**
     * The reply is parsed into a single City, not a list.
     */
    public void findGoodsThreeCity(String code, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findGoodsThreeCity), params, City.class, ServiceRequest.DATA, callBack);
    }
}
