/*
 * Builds the set of UI components for the new-energy navigation screen by extending the default
 * frame's three creation hooks: the standard layout, the ICar layout and the simple layout. Each
 * hook first lets the base class register its modules, then adds its own components on top, so
 * name lookups through findModule can reach groups the base created. Components are placed in one
 * of three ways: directly with addComponent, inside a group built with module and
 * addGroupComponent, or onto an existing group found by name. The standard layout splits at
 * skipNaviModules, and everything registered after that check exists only when the context does
 * not ask to skip navigation modules.
 */
package com.baidu.navisdk.pronavi.newenergy.ui

import android.view.View

import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.pronavi.base.RGDefaultBaseUiFrame
import com.baidu.navisdk.pronavi.car.ui.bubble.RGCarBubbleComponent
import com.baidu.navisdk.pronavi.car.ui.multimap.RGCarMultiMapComponent
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent
import com.baidu.navisdk.pronavi.car.ui.via.RGViaComponent
import com.baidu.navisdk.pronavi.icar.ui.guidepanel.RGICarTunnelGuidePanelComponent
import com.baidu.navisdk.pronavi.icar.ui.multimap.RGICarMultiMapComponent
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGJMessageComponent
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGXDVoiceComponent
import com.baidu.navisdk.pronavi.newenergy.NewEnergyContext
import com.baidu.navisdk.pronavi.newenergy.ui.bucket.component.RGNewEnergyBucketModuleGroup
import com.baidu.navisdk.pronavi.newenergy.ui.bucket.component.RGNewEnergyLeftBuckComponent
import com.baidu.navisdk.pronavi.newenergy.ui.bucket.component.RGNewEnergyRightBuckComponent
import com.baidu.navisdk.pronavi.newenergy.ui.charge.RGChargeStationListComponent
import com.baidu.navisdk.pronavi.newenergy.ui.charge.RGChargeStationListTalosComponent
import com.baidu.navisdk.pronavi.ui.ace.RGACEMapComponent
import com.baidu.navisdk.pronavi.ui.bucket.RGLandGuideBelowBucketComponent
import com.baidu.navisdk.pronavi.ui.entertips.RGEnterTipsComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGGuidePanel3DComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGTunnelGuidePanelComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.lottie.RGGuidePanelLottieComponent
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneComponent
import com.baidu.navisdk.pronavi.ui.multiRoute.MultiRoute3TabComponent
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGBottomBarStatusComponent
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewBottomComponent
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewContinueComponent
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewEtaComponent
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewQuitNaviComponent
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewRoadConditionComponent
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewRoadNameComponent
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewSimpleContinueComponent
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewSimpleEtaComponent
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewXDBtnComponent
import com.baidu.navisdk.pronavi.ui.park.component.RGParkingLotListComponent
import com.baidu.navisdk.pronavi.ui.park.component.RGParkingTipComponent
import com.baidu.navisdk.pronavi.ui.park.component.RGSaveParkComponent
import com.baidu.navisdk.pronavi.ui.parkrec.RGSmartSpaceParkComponent
import com.baidu.navisdk.pronavi.ui.recommend.along.RGAlongRecommendMapBubbleComponent
import com.baidu.navisdk.pronavi.ui.recommend.along.RGAlongRecommendTalosComponent
import com.baidu.navisdk.pronavi.ui.safety.RGSafetyEscortComponent
import com.baidu.navisdk.pronavi.ui.speed.RG3DSpeedComponent
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcComponent
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcGroupComponent
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcPicComponent
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcReportPanelTalosComponent
import com.baidu.navisdk.uiframe.UiModuleGroup

class RGNewEnergyUiFrame(
    context: NewEnergyContext,
    overlay: View?
) : RGDefaultBaseUiFrame<NewEnergyContext>(context, overlay) {

    /**
     * Calls super first, so the base frame's groups, including the one looked up as
     * RGGuidePanelGroupComponent, already exist before this method searches for them and attaches
     * to them.
     */
    override fun initModules() {
        super.initModules()

        // 左右气泡
        module(
            RGNewEnergyBucketModuleGroup(context),
        ) {
            // These three children take their context from the module block's receiver through
            // this.getContext(), not from the frame's context field.
            addGroupComponent(this, RGNewEnergyLeftBuckComponent(this.getContext()))
            addGroupComponent(this, RGNewEnergyRightBuckComponent(this.getContext()))
            addGroupComponent(this, RGLandGuideBelowBucketComponent(this.getContext()))
        }

        addComponent(RGCarBubbleComponent(context))

        // 通知栏
        addComponent(RGNotificationComponent(context))

        // 途径点
        addComponent(RGViaComponent(context))

        // 充电站列表
        if (context.useTalosChargeStationList()) {
            // Exactly one charge-station list is registered, and the context's
            // useTalosChargeStationList answer decides which one, so the two variants never
            // coexist.
            addComponent(RGChargeStationListTalosComponent(context))
        } else {
            addComponent(RGChargeStationListComponent(context))
        }

        addComponent(RGEnterTipsComponent(context))

        // 道路名
        addComponent(RGNewRoadNameComponent(context))

        // The voice group and its message child are added only when
        // NaviFlags.isExtendedUiEnabled() is true; the same flag also gates the UGC report panel
        // and the talos along-route recommendation further down.
        if (NaviFlags.isExtendedUiEnabled()) {
            module(
                RGXDVoiceComponent(context),
            ) {
                addGroupComponent(this, RGJMessageComponent(this.getContext()))
            }
        }

        // 隧道引导面板
        val guidePanelComponent = findModule("RGGuidePanelGroupComponent") as UiModuleGroup<NewEnergyContext>?
        if (guidePanelComponent != null) {
            // The lookup is cast to a nullable type, so if the named group is absent the tunnel
            // panel is simply not attached and no error is raised.
            guidePanelComponent.attachComponent(RGTunnelGuidePanelComponent(guidePanelComponent.getContext()))
        }

        // 不需要导航相关的模块时直接返回
        if (context.skipNaviModules()) {
            // Returning here skips every component below, including the bottom bar, ETA, parking,
            // the 3D guide panel, UGC, recommendations and safety escort, while everything
            // registered above stays in place. Navigation-only components therefore belong below
            // this check.
            return
        }

        addComponent(RGNewBottomComponent(context))
        addComponent(RGNewEtaComponent(context))
        addComponent(RGBottomBarStatusComponent(context))

        //底部UI
        // 结束导航按钮（新通用底部）
        addComponent(RGNewQuitNaviComponent(context))

        // 底部路况图标（路况、详情）
        addComponent(RGNewRoadConditionComponent(context))

        //XD场景下按钮组件
        addComponent(RGNewXDBtnComponent(context))

        addComponent(
            RGNewContinueComponent(context),
        )

        // 保存车位组件
        addComponent(RGSaveParkComponent(context))
        // 停车场列表
        addComponent(RGParkingLotListComponent(context))

        // ACE地图
        addComponent(RGACEMapComponent(context))

        // 停车提醒tips
        addComponent(RGParkingTipComponent(context))

        // Registration order follows the order of these calls, so inserting a component shifts
        // where it sits relative to its neighbours.
        addComponent(MultiRoute3TabComponent(context))

        // 3D引导面板
        val guidePanel3DComponent = findModule("RGGuidePanelGroupComponent") as UiModuleGroup<NewEnergyContext>?
        if (guidePanel3DComponent != null) {
            // The 3D panel is placed under the found guide-panel group through sub, and the speed
            // and lane components are attached inside that block using the block receiver's
            // context.
            sub(
                guidePanel3DComponent,
                RGGuidePanel3DComponent(guidePanel3DComponent.getContext())
            ) {
                this.attachComponent(RG3DSpeedComponent(this.getContext()))
                this.attachComponent(RG3DLaneComponent(this.getContext()))
            }
        }

        // 引导面板Lottie动画
        addComponent(RGGuidePanelLottieComponent(context))

        // 事件上报组件
        module(
            RGUgcGroupComponent(context),
        ){
            // The report panel joins the group only under the extended-UI flag, while the picture
            // component is attached with attachComponent regardless of that flag.
            addGroupComponent(this, RGUgcComponent(this.getContext()))
            if (NaviFlags.isExtendedUiEnabled()){
                addGroupComponent(this, RGUgcReportPanelTalosComponent(this.getContext()))
            }
            this.attachComponent(RGUgcPicComponent(this.getContext()))
        }
        // 沿途推荐（talos）
        if (NaviFlags.isExtendedUiEnabled()) {
            addComponent(RGAlongRecommendTalosComponent(context))
        }
        // 沿途推荐（map-bubble）
        addComponent(RGAlongRecommendMapBubbleComponent(context))

        // 智能空间泊车
        addComponent(RGSmartSpaceParkComponent(context))

        // 安全护航
        addComponent(RGSafetyEscortComponent(context))
    }

    /**
     * Follows the same order as the standard layout: base ICar modules first, then the ICar
     * multi-map, then the ICar tunnel panel, which is attached only if the named guide-panel group
     * exists.
     */
    override fun initOnlyICarModule() {
        super.initOnlyICarModule()

        addComponent(RGICarMultiMapComponent(context))

        // 隧道引导面板
        val guidePanelComponent = findModule("RGGuidePanelGroupComponent") as UiModuleGroup<NewEnergyContext>?
        if (guidePanelComponent != null) {
            guidePanelComponent.attachComponent(RGICarTunnelGuidePanelComponent(guidePanelComponent.getContext()))
        }

    }

    override fun initSimpleModules() {
        super.initSimpleModules()

        // The simple layout nests the simple continue component inside a group built around the
        // simple ETA component, then adds the car multi-map component at the top level.
        module(
            RGNewSimpleEtaComponent(context),
        ){
            addGroupComponent(this, RGNewSimpleContinueComponent(this.getContext()))
        }

        // 多图
        addComponent(RGCarMultiMapComponent(context))
    }
}
