/*
 * Builds and shows the guidance bubbles for this screen: a setting tip anchored to the bottom
 * bar's setting view, the base class's default bubble, and five car tip bubbles anchored to views
 * fetched from the bucket-group component. showBubble is the entry point. It ignores a type that
 * is already on screen, dismisses the current bubble, picks a BubbleConfig factory by type and
 * builds a BubbleManager over containerView. Each config carries a listener: canShow gates
 * display, and onShow records the showing. The setting tip records into persistent settings and
 * the bubbleShown flag; the car tips record into the UI store and this instance's showCount.
 */
package com.baidu.navisdk.pronavi.car.ui.bubble;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.NaviFlags;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2;
import com.baidu.navisdk.module.newguide.settings.NewGuideSettings;
import com.baidu.navisdk.module.pronavi.ProNaviState;
import com.baidu.navisdk.pageframe.ui.PageContainer;
import com.baidu.navisdk.pronavi.data.model.SpeedInfo;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bubble.RGBubbleBaseComponent;
import com.baidu.navisdk.ui.bubble.BubbleConfig;
import com.baidu.navisdk.ui.bubble.BubbleListener;
import com.baidu.navisdk.ui.bubble.BubbleManager;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.util.ViewUtils2;
import com.baidu.navisdk.util.common.NavLogger;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

/**
 * 类描述: 车机气泡组件，负责设置气泡和提示气泡的创建与展示
 */
public class RGCarBubbleComponent<C extends UiContext> extends RGBubbleBaseComponent<C> {
    /**
     * Set the first time the setting tip shows in this instance and never reset here, so the tip
     * appears at most once per component.
     */
    private boolean bubbleShown = false;
    /**
     * Count of car tips shown by this instance, checked against the cloud maxSessionTimes cap; it
     * lasts as long as the component does.
     */
    private int showCount = 0;

    public RGCarBubbleComponent(C context) {
        super(context);
    }

    /**
     * Setting tip config: type 2, align 0, priority 100, shown for 5000 ms. It is anchored to the
     * bottom bar's setting view, which is null when that component gives no result.
     */
    private BubbleConfig createSettingBubble() {
        BubbleConfig bubbleConfig = new BubbleConfig();
        bubbleConfig.setType(2);
        bubbleConfig.setAlignType(0);
        bubbleConfig.setPriority(100);
        bubbleConfig.setText(ViewUtils2.getString(R.string.nsdk_rg_setting_bubble_tips));
        bubbleConfig.setAnchorView(findNewBottomView());
        bubbleConfig.setDuration(5000);
        BubbleConfig.BubbleConfigStyle bubbleConfigStyle = bubbleConfig.new BubbleConfigStyle();
        bubbleConfigStyle.setStyleType(0);
        bubbleConfig.setStyle(bubbleConfigStyle);
        bubbleConfig.setListener(new BubbleListener() {
            @Override
            public boolean canShow() {
                return shouldShow();
            }

            @Override
            public void onShow(BubbleConfig config) {
                bubbleShown = true;
                // The stored count is read and written back plus one. For example, a stored 2
                // becomes 3, and then 3 >= 3 in shouldShow blocks the tip for good.
                int rgSettingBubbleShowTimes = BNCommSettingManager.getInstance().getRGSettingBubbleShowTimes() + 1;
                BNCommSettingManager.getInstance().putRGSettingBubbleShowTimes(rgSettingBubbleShowTimes);
            }

            @Override
            public void onHide(BubbleConfig config) {

            }
        });
        return bubbleConfig;
    }

    /**
     * Car tip config for types 3 to 7. All of them share the cloud-configured text, priority 120
     * (above the setting tip's 100) and align type 1; they differ only in the anchor view and the
     * statistics code.
     */
    private BubbleConfig createCarBubble(int bubbleType) {
        BubbleConfig bubbleConfig = new BubbleConfig();
        bubbleConfig.setType(bubbleType);
        bubbleConfig.setAlignType(1);
        bubbleConfig.setPriority(120);
        bubbleConfig.setText(CloudConfigManager2.getInstance().carBubbleConfig.tipsText);
        bubbleConfig.setAnchorView(findBubbleViewFor(bubbleType));
        bubbleConfig.setDuration(5000);
        BubbleConfig.BubbleConfigStyle bubbleConfigStyle = bubbleConfig.new BubbleConfigStyle();
        bubbleConfigStyle.setStyleType(0);
        bubbleConfig.setStyle(bubbleConfigStyle);
        bubbleConfig.setListener(new BubbleListener() {
            // Three gates run in order: a recorded long click blocks permanently, then the stored
            // TIP_TIMES total is checked against maxTotalTimes, then this instance's showCount
            // against maxSessionTimes. For example, with maxSessionTimes 2, the third request in
            // one component fails.
            @Override
            public boolean canShow() {
                // 若用户已使用 长按功能，则不在展示
                if (((UiContext) context).getStore().getBoolean("has_long_click", false)) return false;
                // 若已达展示上限
                if (((UiContext) context).getStore().getCount("TIP_TIMES") >= CloudConfigManager2.getInstance().carBubbleConfig.maxTotalTimes)
                    return false;
                return showCount < CloudConfigManager2.getInstance().carBubbleConfig.maxSessionTimes;
            }

            @Override
            public void onShow(BubbleConfig config) {
                // Both counters move together: showCount feeds the per-session cap and TIP_TIMES
                // in the store feeds the total cap.
                showCount++;
                ((UiContext) context).getStore().increase("TIP_TIMES");

                //埋点
                UserOpStatistics.getInstance().add("11.0.19.1866", getBubbleCodeText(bubbleType));
            }

            @Override
            public void onHide(BubbleConfig config) {

            }
        });
        return bubbleConfig;
    }

    /**
     * Maps a bubble type to the code string sent with the statistic. The mapping is not in numeric
     * order (type 6 gives 1, type 3 gives 4), and any other type gives 0.
     */
    private String getBubbleCodeText(int bubbleType) {
        switch (bubbleType) {
            case 3:
                return "4";
            case 4:
                return "5";
            case 5:
                return "3";
            case 6:
                return "1";
            case 7:
                return "2";
        }
        return "0";
    }

    /**
     * Gate for the setting tip; every check must pass, and the order only decides which reason
     * gets logged.
     */
    private boolean shouldShow() {
        if (!NaviFlags.isEnabled()) {
            return false;
        }
        // Once the tip has shown in this instance, later showBubble(2) calls build a config whose
        // canShow returns false.
        if (bubbleShown) {
            return false;
        }
        // 若已展示次数超过限制
        int showTimes = BNCommSettingManager.getInstance().getRGSettingBubbleShowTimes();
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "show showTimes: " + showTimes);
        }
        // A lifetime cap of three showings, counted across sessions through BNCommSettingManager.
        if (showTimes >= 3) {
            return false;
        }
        // A naviMode of 2 or a locateMode of 2 blocks the tip; locateMode 2 is the case the log
        // below labels as route demo GPS.
        if (2 == naviMode) {
            return false;
        }
        if (ProNaviState.locateMode == 2) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(tag, "show: return NE_Locate_Mode_RouteDemoGPS");
            }
            return false;
        }

        // 若当前车速超过限制 不展示
        PageContainer pageContainer = RouteGuideManager.getInstance().getPageContainer();
        // Speed defaults to 0 when there is no page container or no SpeedInfo model, so missing
        // speed data lets the tip show.
        SpeedInfo speedInfo = null;
        if (pageContainer != null) {
            speedInfo = pageContainer.getModel(SpeedInfo.class);
        }
        int carSpeed = 0;
        if (speedInfo != null) {
            carSpeed = speedInfo.getSpeed();
        }
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("show carSpeed: " + carSpeed);
        }
        // Shows only at a speed of 10 or below, in whatever unit SpeedInfo.getSpeed returns; for
        // example, 10 passes and 11 is blocked.
        return carSpeed <= 10;
    }

    /**
     * Asks RGNewBottomComponent through the API center with action 5003 and unwraps the
     * NewGuideSettings stored under resultA. It returns null when there is no result or no
     * settings object.
     */
    private View findNewBottomView() {
        ApiResult resultA = ((UiContext) context)
                .getApiCenter()
                .target("RGNewBottomComponent")
                .action(5003)
                .call();
        if (resultA != null) {
            NewGuideSettings view = (NewGuideSettings) resultA.get("resultA", (Object) null);
            if (view != null) {
                return view.getSettingView();
            }
        }
        return null;
    }

    /*----------------------- 车机气泡定位 --------------------------*/

    private View findBubbleViewFor(int bubbleType) {
        // Picks a bucket-group action for each car tip type: 3 uses 2026, 4 uses 2025, 5 uses
        // 2024, 6 uses 2027 and 7 uses 2028. Any other type gets no anchor.
        switch (bubbleType) {
            case 3:
                return findBubbleView2026();
            case 4:
                return findBubbleView2025();
            case 5:
                return findBubbleView2024();
            case 6:
                return findBubbleView2027();
            case 7:
                return findBubbleView2028();
        }
        return null;
    }

    /**
     * Each of these helpers calls RGBucketGroupComponent with one action code and casts the
     * resultA value to a View. A missing result gives null, and a value that is not a View would
     * throw ClassCastException.
     */
    private View findBubbleView2024() {
        ApiResult resultA = ((UiContext) context)
                .getApiCenter()
                .target("RGBucketGroupComponent")
                .action(2024)
                .call();
        if (resultA != null) {
            return (View) resultA.get("resultA");
        }
        return null;
    }

    private View findBubbleView2025() {
        ApiResult resultA = ((UiContext) context)
                .getApiCenter()
                .target("RGBucketGroupComponent")
                .action(2025)
                .call();
        if (resultA != null) {
            return (View) resultA.get("resultA");
        }
        return null;
    }

    private View findBubbleView2026() {
        ApiResult resultA = ((UiContext) context)
                .getApiCenter()
                .target("RGBucketGroupComponent")
                .action(2026)
                .call();
        if (resultA != null) {
            return (View) resultA.get("resultA");
        }
        return null;
    }

    private View findBubbleView2027() {
        ApiResult resultA = ((UiContext) context)
                .getApiCenter()
                .target("RGBucketGroupComponent")
                .action(2027)
                .call();
        if (resultA != null) {
            return (View) resultA.get("resultA");
        }
        return null;
    }

    private View findBubbleView2028() {
        ApiResult resultA = ((UiContext) context)
                .getApiCenter()
                .target("RGBucketGroupComponent")
                .action(2028)
                .call();
        if (resultA != null) {
            return (View) resultA.get("resultA");
        }
        return null;
    }

    @Override
    public void showBubble(int bubbleType) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "showBubble: " + bubbleType);
        }
        // 若已存在该类型气泡 不做处理
        if (bubbleManager != null && bubbleManager.isShowing(bubbleType)) {
            return;
        }
        // 移除旧气泡
        dismissBubble();
        // 创建对应气泡
        BubbleManager.BubbleManagerBuilder bubbleManagerBuilder = new BubbleManager.BubbleManagerBuilder(((UiContext) context).getContext(), (FrameLayout) containerView);
        switch (bubbleType) {
            case 1:
                bubbleManagerBuilder.setConfig(createDefaultBubble());
                break;
            case 2:
                bubbleManagerBuilder.setConfig(createSettingBubble());
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                bubbleManagerBuilder.setConfig(createCarBubble(bubbleType));
                break;
            default:
                // For an unknown type the builder is nulled, so bubbleManager keeps its previous
                // value instead of being rebuilt.
                bubbleManagerBuilder = null;
                break;
        }
        if (bubbleManagerBuilder != null) {
            // The new manager replaces the field, and the next showBubble call checks it with
            // isShowing.
            bubbleManager = bubbleManagerBuilder.build();
        }
    }
}
