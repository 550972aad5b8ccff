// Stand-in for the navigation SDK's map mode view model (MapModeViewModel): the guidance map's
// type (2D, 3D or split).
package com.baidu.navisdk.pronavi.data.vm;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.data.model.MapTypeModel;
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams;
import com.baidu.navisdk.pronavi.logic.func.multimap.params.MapSwitchParams;
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapTypeEnum;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;

public class MapModeViewModel {
    private MapTypeEnum mapType = MapTypeEnum.D2;

    public MapTypeEnum getMapType() {
        return mapType;
    }

    public void switchMapMode(MapTypeEnum type) {
        switchMapMode(type, false);
    }

    private void switchMapMode(MapTypeEnum type, boolean byClose) {
        MapTypeModel model = pageModel();
        if (model != null) {
            model.setClosedByUser(byClose);
        }
        mapType = type;
        multiMapState.setValue(new MapTypeModel.MapTypeState(type, multiMapState.getValue() == null ? null : multiMapState.getValue().getMapType()));
    }

    private final MutableLiveData<MapTypeModel.MapTypeState> multiMapState = new MutableLiveData<>();

    /** The map types as they change, with the type before. */
    public MutableLiveData<MapTypeModel.MapTypeState> getMultiMapState() {
        return multiMapState;
    }

    /** Whether a second (split) map shows. */
    public boolean isMultiMapEnabled() {
        return mapType == MapTypeEnum.SPLIT;
    }

    private final MutableLiveData<Integer> closeVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hdTip = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The split map's sizes (a SecondMapSize; its package name is a Java keyword). */
    private Object secondMapSize;
    private ContainerParams container;
    private int orientation;
    private boolean nightMode;

    /** The page's map type model, which the other modules observe. */
    private static MapTypeModel pageModel() {
        UiContext page = RouteGuideManager.getInstance().getUiContext();
        return page == null ? null : page.getDataModel(MapTypeModel.class);
    }

    /** The map type states as they change (the same data as getMultiMapState). */
    public LiveData<MapTypeModel.MapTypeState> mapTypeStateData() {
        return multiMapState;
    }

    /** Whether the second map's close button shows (a View visibility). */
    public LiveData<Integer> closeVisibilityData() {
        return closeVisibility;
    }

    /** true while the lane-level map tip is to show. */
    public LiveData<Boolean> hdTipData() {
        return hdTip;
    }

    public void setSecondMapSize(Object size) {
        secondMapSize = size;
    }

    public void setNightMode(boolean night) {
        nightMode = night;
    }

    public void updateContainer(int orientation, ContainerParams params) {
        updateContainer(orientation, params, true);
    }

    /** Keeps the second map's container; relayout sizes a shown one to the params now. */
    public void updateContainer(int orientation, ContainerParams params, boolean relayout) {
        this.orientation = orientation;
        if (params != null) {
            container = params;
            if (relayout && mapType == MapTypeEnum.SPLIT) {
                params.getContainer().requestLayout();
            }
        }
    }

    /** Applies a map type state: shows or hides the second map and the close button, after the delay if one is given. */
    public void switchMapType(int orientation, MapTypeModel.MapTypeState state, ContainerParams params, MapSwitchParams switchParams) {
        this.orientation = orientation;
        if (params != null) {
            container = params;
        }
        Runnable apply = () -> {
            boolean split = state.targetType() == MapTypeEnum.SPLIT;
            if (container != null) {
                container.getContainer().setVisibility(split ? View.VISIBLE : View.GONE);
            }
            closeVisibility.setValue(split || state.targetType() == MapTypeEnum.D3 ? View.VISIBLE : View.GONE);
            MapTypeModel model = pageModel();
            if (model != null) {
                model.getMapTypeLiveData().setValue(state);
            }
        };
        if (switchParams != null && switchParams.getDelay() > 0) {
            handler.postDelayed(apply, switchParams.getDelay());
        } else {
            apply.run();
        }
    }

    /** The user closed the second map: back to the 2D map. */
    public void onCloseClick(int orientation) {
        this.orientation = orientation;
        switchMapMode(MapTypeEnum.D2, true);
    }

    public void changeMapType(MapTypeEnum type) {
        switchMapMode(type);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
