// Stand-in for the navigation SDK's indoor-park manager (IndoorParkManager): whether a route leads
// into an indoor car park; the stand-in's routes end at their destination point.
package com.baidu.navisdk.pronavi.logic.service.indoorpark;

public class IndoorParkManager {
    public static boolean isIndoorPark(Object route) {
        return false;
    }

    private static final java.util.Map<Object, androidx.lifecycle.MutableLiveData<Boolean>> remainStall = new java.util.WeakHashMap<>();

    /** Whether the page's car (the host) is in an indoor car park with spaces left. */
    public static synchronized androidx.lifecycle.MutableLiveData<Boolean> getIndoorParkLiveData(Object host) {
        androidx.lifecycle.MutableLiveData<Boolean> data = remainStall.get(host);
        if (data == null) {
            data = new androidx.lifecycle.MutableLiveData<>();
            remainStall.put(host, data);
        }
        return data;
    }
}
