// Stand-in for the navigation SDK's guidance view listener (IBNaviViewListener).
package com.baidu.navisdk.adapter;

public interface IBNaviViewListener {
    enum Action {ContinueNavi, OpenSetting, Quit}

    void onZoomLevelChange(int zoomLevel);

    void onBottomBarClick(Action action);

    void onMainInfoPanCLick();

    void onFullViewButtonClick(boolean isFullViewWindow);

    void onRefreshBtnClick();

    void onMapMoved();

    void onMapClicked(double latitude, double longitude);

    void onFullViewWindowClick(boolean isFullViewWindow);

    void onNaviBackClick();

    void onNaviTurnClick();

    void onNaviSettingClick();

    void onFloatViewClicked();
}
