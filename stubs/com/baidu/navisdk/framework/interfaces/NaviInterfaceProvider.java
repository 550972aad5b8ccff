// Stand-in for the navigation SDK's host interface provider (NaviInterfaceProvider). This app is
// no in-car host, so it provides no pro-navigation interface.
package com.baidu.navisdk.framework.interfaces;

import com.baidu.navisdk.framework.interfaces.pronavi.ProNaviInterface;

public class NaviInterfaceProvider {
    private static final NaviInterfaceProvider INSTANCE = new NaviInterfaceProvider();

    public static NaviInterfaceProvider getInstance() {
        return INSTANCE;
    }

    public static NaviInterfaceProvider instance() {
        return INSTANCE;
    }

    /** The host's display options for the guidance page. */
    public static class Options {
        private boolean logoHidden;

        public boolean isLogoHidden() {
            return logoHidden;
        }

        public void setLogoHidden(boolean logoHidden) {
            this.logoHidden = logoHidden;
        }
    }

    private final Options options = new Options();

    public Options getOptions() {
        return options;
    }

    /** The host's voice packets. */
    public interface VoiceProxy {
        String getCurrentVoice();
    }

    /** None: the host has no voice packets. */
    public VoiceProxy getVoiceProxy() {
        return null;
    }

    /** The host's guidance callbacks. */
    public interface RouteGuideInterface {
        void onViaPointPassed(int index);
    }

    /** None: the host provides no guidance callbacks. */
    public RouteGuideInterface getRouteGuideInterface() {
        return null;
    }

    /** Nothing to prepare: the host provides no interfaces. */
    public void prepare() {
    }

    public ProNaviInterface getProNaviInterface() {
        return null;
    }

    /** None: the host takes no guidance page options. */
    public NaviOptions getNaviOptions() {
        return null;
    }

    /** The host's voice packets in the cloud's default TTS. */
    public interface VoiceInterface {
        boolean isCloudDefaultTTSSwitched();

        boolean isCloudDefaultTTSSwitchNotificationShow();
    }

    /** None: the host has no voice packets. */
    public VoiceInterface getVoiceInterface() {
        return null;
    }
}
