// Stand-in for the navigation SDK's cloud configuration (CloudConfigManager2): no config server
// here, so every switch has its default.
package com.baidu.navisdk.module.cloudconfig;

public class CloudConfigManager2 {
    private static final CloudConfigManager2 INSTANCE = new CloudConfigManager2();

    public static class DestRecConfig {
        public int requestInterval = 30;
    }

    public static class CommonConfig {
        public boolean routeDebugDialogEnabled;
    }

    public final DestRecConfig destRecConfig = new DestRecConfig();
    public final CommonConfig commonConfig = new CommonConfig();

    /** 1 turns the lane line animation off. */
    public static class Config {
        public int laneAnimSwitch;
        /** Whether the tunnel panel shows. */
        public boolean tunnelEnabled = true;
        /** 1 turns HD location on. */
        public int hdLocationSwitch;
        /** How long a route notice shows (s); 0 for the default. */
        public int t0;
    }

    public final Config config = new Config();

    /** Parking recommendation: ask for free spaces within this remaining time (s), every loopIntervalSec. */
    public static class ParkRecConfig {
        public int remainTimeThreshold = 600;
        public int loopIntervalSec = 60;
    }

    public final ParkRecConfig parkRecConfig = new ParkRecConfig();

    /** A city's green-wave texts. */
    public static class CityConfig {
        public java.util.List<String> texts;
    }

    public final java.util.Map<Integer, CityConfig> cityConfigs = new java.util.HashMap<>();

    /** The prompt to turn Bluetooth on for voice over car speakers: off without a config. */
    public static class BluetoothDialogConfig {
        public boolean enabled;
        public int intervalMinutes = 24 * 60;
    }

    public final BluetoothDialogConfig bluetoothDialog = new BluetoothDialogConfig();

    /** The cruise page's add-radar-to-home offer and its search box hint. */
    public static class RadarConfig {
        public boolean isShowAble;
        public String imgUrl;
    }

    public static class SearchBoxConfig {
        public String hintText;
    }

    public final RadarConfig radarConfig = new RadarConfig();
    public final SearchBoxConfig searchBoxConfig = new SearchBoxConfig();

    public static class TalosConfig {
        public boolean enabled;
    }

    public final TalosConfig talosConfig = new TalosConfig();

    /** HD (lane-level) guidance: off without a config; delaySwitch delays map type switches. */
    public static class HdConfig {
        public boolean hdNaviEnabled;
        public boolean delaySwitch;
    }

    public final HdConfig hdConfig = new HdConfig();

    public static CloudConfigManager2 getInstance() {
        return INSTANCE;
    }

    /** Guidance start: 0 lets the voice assistant's notice show. */
    public static class GuideConfig {
        public int voiceSwitch;
    }

    public final GuideConfig guideConfig = new GuideConfig();

    /** The car tip bubbles: their text and how often they may show in all and per guidance. */
    public static class CarBubbleConfig {
        public String tipsText = "长按可查看更多";
        public int maxTotalTimes = 3;
        public int maxSessionTimes = 1;
    }

    public final CarBubbleConfig carBubbleConfig = new CarBubbleConfig();
}
