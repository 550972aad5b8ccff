// Stand-in for the navigation SDK's road name logic (RoadNameLogic): the road name the page shows.
package com.baidu.navisdk.pronavi.logic.roadname;

public class RoadNameLogic {
    public static class RoadNameInfo {
        public final String name;

        public RoadNameInfo(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
