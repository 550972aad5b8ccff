// Stand-in for the navigation SDK's HUD guide info (pronavi.data.vm.GuideInfo): the texts and turn
// icons of the next and the following manoeuvre; -1 is no icon.
package com.baidu.navisdk.pronavi.data.vm;

public class GuideInfo {
    /** Whether the following manoeuvre is shown too. */
    public boolean isGuideActive;
    public int turnIcon = -1;
    public String distanceText;
    public String roadText;
    public String nextRoadText;
    public String laneText;
    public String timeText;
    public int nextTurnIcon = -1;
    public String nextRoadName;
    public String nextDistance;
    public String nextTime;

    @Override
    public String toString() {
        return distanceText + " " + roadText;
    }
}
