// Stand-in for the navigation SDK's yaw (off-route) data (YawData): the yaw panel's data and the
// notification it shows.
package com.baidu.navisdk.pronavi.data;

public class YawData {
    /** The notification of a yaw: 1 off route (re-planning), else re-planned. */
    public static class NotifyInfo {
        private final int action;
        private final String title;
        private final String subTitle;
        private final String ttsText;
        private final int showTime;

        public NotifyInfo(int action, String title, String subTitle, String ttsText, int showTime) {
            this.action = action;
            this.title = title;
            this.subTitle = subTitle;
            this.ttsText = ttsText;
            this.showTime = showTime;
        }

        public int getAction() {
            return action;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTtsText() {
            return ttsText;
        }

        /** Seconds the notification stays. */
        public int getShowTime() {
            return showTime;
        }
    }

    public static class PanelData {
        private final int panelType;
        private final NotifyInfo notifyInfo;

        public PanelData(int panelType, NotifyInfo notifyInfo) {
            this.panelType = panelType;
            this.notifyInfo = notifyInfo;
        }

        public int getPanelType() {
            return panelType;
        }

        public NotifyInfo getNotifyInfo() {
            return notifyInfo;
        }
    }
}
