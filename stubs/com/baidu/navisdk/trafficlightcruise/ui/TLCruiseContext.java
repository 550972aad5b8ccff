// Stand-in for the navigation SDK's traffic-light cruise page context (TLCruiseContext): the
// activity hosting the cruise page, which inflates its layouts and tells whether the horizontal
// layout applies. It hands the page's models from the cruise logic context and tells the page's
// state: a phone page (no car screen), not full screen, with the map shown. It puts the page's
// parts into the frame as the SDK host's page does: the SDK center group and its components.
package com.baidu.navisdk.trafficlightcruise.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.baidu.navisdk.apicenter.ApiCenter;
import com.baidu.navisdk.cruise.logic.func.mapevent.MapEventAdapter;
import com.baidu.navisdk.cruise.logic.model.CruiseStateModel;
import com.baidu.navisdk.cruise.ui.CruiseUiContext;
import com.baidu.navisdk.pageframe.logic.LogicContext;
import com.baidu.navisdk.trafficlightcruise.logic.TLCruiseLogicContext;
import com.baidu.navisdk.trafficlightcruise.ui.component.TLCruiseAutoExitComponent;
import com.baidu.navisdk.trafficlightcruise.ui.component.TLCruiseEmptyTopComponent;
import com.baidu.navisdk.trafficlightcruise.ui.component.addradarBtn.TLCruiseAddRadarBtnComponent;
import com.baidu.navisdk.trafficlightcruise.ui.component.backbtn.TLCruiseBackBtnComponent;
import com.baidu.navisdk.trafficlightcruise.ui.component.backtoend.TLCruiseBackToOriginEndBtnComponent;
import com.baidu.navisdk.trafficlightcruise.ui.component.comaddr.TLCruiseCommonAddrComponent;
import com.baidu.navisdk.trafficlightcruise.ui.component.laneline.TLCruiseLaneLineComponent;
import com.baidu.navisdk.trafficlightcruise.ui.component.level.TLCruiseLevelComponent;
import com.baidu.navisdk.trafficlightcruise.ui.component.locatebtn.TLCruiseLocateBtnComponent;
import com.baidu.navisdk.trafficlightcruise.ui.component.notice.TLCruiseNoticeCardComponent;
import com.baidu.navisdk.trafficlightcruise.ui.component.search.TLCruiseSearchComponent;
import com.baidu.navisdk.trafficlightcruise.ui.component.speed.TLCruiseSpeedComponent;
import com.baidu.navisdk.trafficlightcruise.ui.component.ugc.TLCruiseUgcComponent;
import com.baidu.navisdk.trafficlightcruise.ui.component.voicebtn.TLCruiseVoiceBtnComponent;
import com.baidu.navisdk.trafficlightcruise.ui.group.center.TLCruiseSDKCenterGroup;
import com.baidu.navisdk.ui.routeguide.model.RGModelManager;
import com.baidu.navisdk.uiframe.state.UiStateModule;
import com.baidu.navisdk.uiframe.state.UiStateModuleGroup;

public class TLCruiseContext extends CruiseUiContext {
    /** What the page shows; the page shows all of its parts. */
    public static class PageConfig {
        public boolean isBackVisible() {
            return true;
        }

        public boolean isLocationVisible() {
            return true;
        }

        public boolean isSpeedVisible() {
            return true;
        }
    }

    /** The padding the host leaves around the page's content and the parts shown in it. */
    public static class LayoutPadding extends PageConfig {
        public int getLeftPadding() {
            return 0;
        }

        public int getTopPadding() {
            return 0;
        }

        public int getRightPadding() {
            return 0;
        }

        public int getBottomPadding() {
            return 0;
        }

        public boolean isScaleVisible() {
            return true;
        }

        public boolean isVoiceVisible() {
            return true;
        }

        public boolean isLaneLineVisible() {
            return true;
        }
    }

    private final LogicContext logicContext;
    private final LayoutPadding layoutPadding = new LayoutPadding();
    private final List<MapEventAdapter> mapEventListeners = new ArrayList<>();

    public TLCruiseContext(Activity activity) {
        this(activity, new TLCruiseLogicContext(activity, "tl_cruise"));
    }

    public TLCruiseContext(Activity activity, LogicContext logicContext) {
        super(activity);
        this.logicContext = logicContext;
    }

    public boolean supportsHorizontalLayout() {
        return isLandscape();
    }

    public boolean isHorizontalLayoutEnabled() {
        return supportsHorizontalLayout();
    }

    public View inflate(int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(getActivity()).inflate(layoutId, root, attachToRoot);
    }

    public void addComponents(UiStateModuleGroup<?> root) {
        TLCruiseSDKCenterGroup center = new TLCruiseSDKCenterGroup(this);
        root.addModule(center);
        UiStateModule<?>[] components = {new TLCruiseEmptyTopComponent(this), new TLCruiseBackBtnComponent(this),
                new TLCruiseSearchComponent(this), new TLCruiseCommonAddrComponent(this),
                new TLCruiseNoticeCardComponent(this), new TLCruiseAddRadarBtnComponent(this),
                new TLCruiseVoiceBtnComponent(this), new TLCruiseLocateBtnComponent(this),
                new TLCruiseBackToOriginEndBtnComponent(this), new TLCruiseLevelComponent(this),
                new TLCruiseLaneLineComponent(this), new TLCruiseSpeedComponent(this),
                new TLCruiseUgcComponent(this), new TLCruiseAutoExitComponent(this)};
        for (UiStateModule<?> component : components) {
            center.addModule(component);
        }
    }

    /** The page itself, whose logic context holds the cruise services and models. */
    public TLCruiseContext getPage() {
        return this;
    }

    public TLCruiseContext getPageFrame() {
        return this;
    }

    public LogicContext getLogicContext() {
        return logicContext;
    }

    /** Requests to the page's handlers by name. */
    public ApiCenter getCommandDispatcher() {
        return logicContext.getApiCenter();
    }

    public <T> T getModel(Class<T> clz) {
        return logicContext.getModel(clz);
    }

    public <T> T getComponent(Class<T> clz) {
        return logicContext.getComponent(clz);
    }

    public <T> T getViewModel(Class<T> clz) {
        return logicContext.getComponent(clz);
    }

    public <T> T getGlobalModel(Class<T> clz) {
        return logicContext.getGlobalModel(clz);
    }

    public Context getAndroidContext() {
        return getActivity();
    }

    public Context getAppContext() {
        return getActivity().getApplicationContext();
    }

    public String getString(int resId) {
        return getActivity().getString(resId);
    }

    public PageConfig getPageConfig() {
        return layoutPadding;
    }

    public PageConfig getCruiseConfig() {
        return layoutPadding;
    }

    public LayoutPadding getLayoutPadding() {
        return layoutPadding;
    }

    public boolean isLandscape() {
        return getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isICar() {
        return false;
    }

    public boolean isICarPortrait() {
        return isICar() && !isLandscape();
    }

    public boolean isCarlife() {
        return false;
    }

    public boolean useCarlifeBackBtn() {
        return false;
    }

    /** Listeners of the page's map events. */
    public void addMapEventListener(MapEventAdapter listener) {
        mapEventListeners.add(listener);
    }

    public void removeMapEventListener(MapEventAdapter listener) {
        mapEventListeners.remove(listener);
    }

    public boolean isCompactLayout() {
        return isCompactStyle();
    }

    /** The scene the page's views are made for: the page's name. */
    public String getScene() {
        return logicContext.getPageName();
    }

    /** Whether the page's panel sits against the screen's edge (car screens only). */
    public boolean isAttachedToEdge() {
        return isICar();
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isMapHidden() {
        return false;
    }

    /** Compact when the screen is under 360dp in that direction. */
    public boolean isCompactWidth() {
        return getActivity().getResources().getConfiguration().screenWidthDp < 360;
    }

    public boolean isCompactHeight() {
        return getActivity().getResources().getConfiguration().screenHeightDp < 360;
    }

    public boolean isCompactStyle() {
        return isCompactWidth() || isCompactHeight();
    }

    public boolean isCruiseActive() {
        return getModel(CruiseStateModel.class).isCruising();
    }

    public boolean isNavigating() {
        return RGModelManager.getInstance().isNavigating();
    }

    public boolean isRouteGuide() {
        return isNavigating();
    }

    /** No other page covers the cruise page here, and it was not opened from another scene. */
    public boolean isSceneBlocked() {
        return false;
    }

    public String getCurrentScene() {
        return logicContext.getPageName();
    }

    public String getPageFrom() {
        return getActivity().getIntent().getStringExtra("page_from");
    }

    /** No voice-assistant navigation (moss) in this app. */
    public boolean isMossNaviBlocked() {
        return true;
    }

    public boolean isMossNaviDisabled() {
        return true;
    }
}
