/*
 * Plain holder of a driver's name, phone, Baidu-coordinate position and total distance, filled
 * through Builder or by setting its public fields.
 */
package navi;

/**
 * 导航/路线预览使用的订单信息：司机、司机位置（百度坐标）与装卸总距离
 */
public class OrderInfo {
    public String driverName;
    public String driverTell;
    public double baiduLat;
    public double baiduLng;
    public String totalDistance;
    //有车辆信息时为司机端，可发起导航
    public String truckInfo;

    public static class Builder {
        /**
         * Builder fills one instance in place: build returns that same object every time, and
         * setters called after build still change it; truckInfo has no builder method and is set
         * on the built object.
         */
        private final OrderInfo info = new OrderInfo();

        public Builder driverName(String driverName) {
            info.driverName = driverName;
            return this;
        }

        public Builder driverTell(String driverTell) {
            info.driverTell = driverTell;
            return this;
        }

        public Builder baiduLat(double baiduLat) {
            info.baiduLat = baiduLat;
            return this;
        }

        public Builder baiduLng(double baiduLng) {
            info.baiduLng = baiduLng;
            return this;
        }

        public Builder totalDistance(String totalDistance) {
            info.totalDistance = totalDistance;
            return this;
        }

        public OrderInfo build() {
            return info;
        }
    }
}
