// Stand-in for the navigation SDK's guidance bubble component (pronavi.ui.bubble.RGBubbleBaseComponent):
// registered as "RGBubbleComponent", it shows the bubble type asked for by API 3002 in its own
// overlay container over the frame's view; one bubble at a time.
package com.baidu.navisdk.pronavi.ui.bubble;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.bubble.BubbleConfig;
import com.baidu.navisdk.ui.bubble.BubbleManager;

public abstract class RGBubbleBaseComponent<C extends UiContext> extends RGUiComponent<C> {
    protected final C context;
    protected final String tag = "RGBubbleComponent";
    /** The page's guidance mode (2 blocks the setting tip). */
    protected final int naviMode;
    protected BubbleManager bubbleManager;

    public RGBubbleBaseComponent(C context) {
        super(context);
        this.context = context;
        naviMode = context.getNaviMode();
    }

    @Override
    public String getComponentName() {
        return "RGBubbleComponent";
    }

    /** The bubbles' overlay over the frame's view. */
    @Override
    public ViewGroup createContainer(int type, View parent) {
        if (!(parent instanceof ViewGroup)) {
            return null;
        }
        FrameLayout overlay = new FrameLayout(context.getContext());
        ((ViewGroup) parent).addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return overlay;
    }

    /** The plain bubble (type 1); it has no text of its own. */
    protected BubbleConfig createDefaultBubble() {
        BubbleConfig config = new BubbleConfig();
        config.setType(1);
        config.setDuration(5000);
        return config;
    }

    public abstract void showBubble(int bubbleType);

    public void dismissBubble() {
        if (bubbleManager != null) {
            bubbleManager.dismiss();
        }
    }

    /** API 3002: show the bubble of the type in paramA. */
    @Override
    public ApiResult handleApi(ApiRequest api) {
        if (api.getId() == 3002) {
            showBubble((Integer) api.get("paramA"));
            return ApiResult.obtain();
        }
        return super.handleApi(api);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissBubble();
    }
}
