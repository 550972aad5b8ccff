/*
 * Builds the component tree for the motorcycle navigation screen on top of the default UI frame.
 * initModules first lets the base frame add its modules. It then adds a bucket group with its
 * children and the components shown in every mode, and stops early in lite mode, so the remaining
 * components are added only in full mode. Child components are attached inside module blocks, so
 * they sit under their group rather than at the top level. initSimpleEtaModule separately adds the
 * simple ETA component with its continue child.
 */
package com.baidu.navisdk.pronavi.motor.ui

import android.view.View
import com.baidu.navisdk.FeatureConfig
import com.baidu.navisdk.pronavi.base.RGDefaultBaseUiFrame
import com.baidu.navisdk.pronavi.car.ui.bubble.RGCarBubbleComponent
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent
import com.baidu.navisdk.pronavi.car.ui.via.RGViaComponent
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGJMessageComponent
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGXDVoiceComponent
import com.baidu.navisdk.pronavi.motor.MotorContext
import com.baidu.navisdk.pronavi.motor.ui.bucket.component.RGMotorLeftBucketComponent
import com.baidu.navisdk.pronavi.motor.ui.bucket.component.RGMotorRightBucketComponent
import com.baidu.navisdk.pronavi.ui.ace.RGACEMapComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.RGLandGuideBelowBucketComponent
import com.baidu.navisdk.pronavi.ui.bucket.component.RGBucketGroupComponent
import com.baidu.navisdk.pronavi.ui.entertips.RGEnterTipsComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.lottie.RGGuidePanelLottieComponent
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
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcComponent
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcGroupComponent

/**
 * 描述:　摩托车模式
 */
class RGMotorUiFrame(context: MotorContext, view: View) :
    RGDefaultBaseUiFrame<MotorContext>(context, view) {
    public override fun initModules() {
        super.initModules()
        // The left, right and below-guide bucket components are nested under this group, and each
        // child is built from context rather than from the cast mContext.
        module(RGBucketGroupComponent(mContext as UiContext)) {
            addChildModule(this, RGMotorLeftBucketComponent(context))
            addChildModule(this, RGMotorRightBucketComponent(context))
            addChildModule(this, RGLandGuideBelowBucketComponent(context))
        }
        // Every mContext as UiContext cast throws ClassCastException if the context is not a
        // UiContext.
        addModule(RGCarBubbleComponent(mContext as UiContext))
        addModule(RGNotificationComponent(mContext as UiContext))
        addModule(RGViaComponent(mContext as UiContext))
        addModule(RGEnterTipsComponent(mContext as UiContext))
        addModule(RGNewRoadNameComponent(mContext as UiContext))
        // Both the voice component and its message child depend on this flag; with the flag off,
        // neither is added in lite or full mode.
        if (FeatureConfig.isVoiceAssistantEnabled()) {
            module(RGXDVoiceComponent(mContext as UiContext)) {
                addChildModule(
                    this, RGJMessageComponent(context)
                )
            }
        }
        // In lite mode the frame keeps only the bucket group, the bubble, notification, via, enter
        // tips and road name components and, if enabled, the voice component.
        if (mContext.isLiteMode()) {
            // the remaining full-screen components are not loaded in this mode
            return
        }
        addModule(RGNewBottomComponent(mContext as UiContext))
        addModule(RGNewEtaComponent(mContext as UiContext))
        addModule(RGBottomBarStatusComponent(mContext as UiContext))
        addModule(RGNewQuitNaviComponent(mContext as UiContext))
        addModule(RGNewRoadConditionComponent(mContext as UiContext))
        addModule(RGNewXDBtnComponent(mContext as UiContext))
        addModule(RGNewContinueComponent(mContext as UiContext))
        addModule(RGGuidePanelLottieComponent(mContext as UiContext))
        addModule(RGACEMapComponent(mContext as UiContext))
        addModule(MultiRoute3TabComponent(mContext as UiContext))
        // This group is added last and only in full mode, and the UGC component is its child.
        module(RGUgcGroupComponent(mContext as UiContext)) {
            addChildModule(this, RGUgcComponent(context))
        }
    }

    /**
     * Adds nothing beyond the base refresh.
     */
    override fun onRefresh() {
        super.onRefresh()
    }

    /**
     * The base version runs first, then the simple ETA component is added with the simple continue
     * component nested under it; the lite-mode return in initModules does not affect this method.
     */
    override fun initSimpleModules() {
        super.initSimpleModules()
        module(RGNewSimpleEtaComponent(mContext as UiContext)) {
            addChildModule(
                this,
                RGNewSimpleContinueComponent(context)
            )
        }
    }
}
