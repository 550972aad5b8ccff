// Stand-in for the navigation SDK's route plan node (BNRoutePlanNode, BD09LL coordinates).
package com.baidu.navisdk.adapter.struct;

public class BNRoutePlanNode {
    private final double latitude;
    private final double longitude;
    private final String name;
    private final String description;

    private BNRoutePlanNode(Builder b) {
        latitude = b.latitude;
        longitude = b.longitude;
        name = b.name;
        description = b.description;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public static class Builder {
        private double latitude;
        private double longitude;
        private String name;
        private String description;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public BNRoutePlanNode build() {
            return new BNRoutePlanNode(this);
        }
    }
}
