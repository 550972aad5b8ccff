// Stand-in for the navigation SDK's service area data (ServiceAreaInfo): a service area ahead and
// its distance.
package com.baidu.navisdk.api.common.data.servicearea;

public class ServiceAreaInfo {
    private final String name;
    private final int remainDist;

    public ServiceAreaInfo(String name, int remainDist) {
        this.name = name;
        this.remainDist = remainDist;
    }

    public String getName() {
        return name;
    }

    public int getRemainDist() {
        return remainDist;
    }
}
