/*
 * Parses two "lat,lng" strings and returns the haversine great-circle distance in metres on a
 * sphere of radius 6378137 m.
 */
package geo;

/**
 * 两点间球面距离（米），坐标写作 "lat,lng"
 */
public class DistanceCalculator {
    private static final double EARTH_RADIUS = 6378137;

    public static double distance(String from, String to) {
        String[] a = from.split(",");
        String[] b = to.split(",");
        double lat1 = Math.toRadians(Double.parseDouble(a[0].trim()));
        double lat2 = Math.toRadians(Double.parseDouble(b[0].trim()));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(b[1].trim()) - Double.parseDouble(a[1].trim()));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // E.g. "0,0" to "0,1": dLng ≈ 0.017453 rad, so about 2 × 6378137 × 0.008727 ≈ 111320 m.
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }
}
