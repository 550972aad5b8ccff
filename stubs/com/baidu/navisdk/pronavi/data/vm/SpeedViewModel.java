// Stand-in for the navigation SDK's speed view model (SpeedViewModel): the current speed shown.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

public class SpeedViewModel {
    public static class SpeedInfo {
        private final String speed;
        private final boolean overSpeed;
        private final boolean superOverSpeed;

        private final int speedLimit;

        public SpeedInfo(String speed, int speedLimit, boolean overSpeed, boolean superOverSpeed) {
            this.speed = speed;
            this.speedLimit = speedLimit;
            this.overSpeed = overSpeed;
            this.superOverSpeed = superOverSpeed;
        }

        public int getSpeedLimit() {
            return speedLimit;
        }

        /** 2: over the limit by far, 1: over the limit, 0: normal. */
        public int getSpeedState() {
            return superOverSpeed ? 2 : overSpeed ? 1 : 0;
        }

        public String getSpeed() {
            return speed;
        }

        /** The speed icon's type: the speed state. */
        public int getSpeedType() {
            return getSpeedState();
        }

        public boolean isOverSpeed() {
            return overSpeed;
        }

        public boolean isSuperOverSpeed() {
            return superOverSpeed;
        }

        public String getSpeedUnit() {
            return "km/h";
        }

        /** -1 turns the over-speed colour off. */
        public int getYellowConfig() {
            return 0;
        }
    }

    private final MutableLiveData<SpeedInfo> curSpeed = new MutableLiveData<>();

    public MutableLiveData<SpeedInfo> getCurSpeed() {
        return curSpeed;
    }

    public MutableLiveData<SpeedInfo> getSpeedInfo() {
        return curSpeed;
    }
}
