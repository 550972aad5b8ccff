/*
 * Builds the component tree of the truck navigation screen. initModules first adds the base
 * frame's modules. It then adds a bucket group, the overlays present in every mode and, when ASR
 * is enabled, a voice component with a message child. In simple mode it stops there. Otherwise it
 * goes on to add the full bottom bar, guide-panel animation, ACE map, multi-route tabs, UGC group
 * and safety escort. initSimpleModules adds the simple-mode ETA component, with its continue
 * child, after the base simple modules.
 */
package com.baidu.navisdk.pronavi.truck.ui

import android.view.View
import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.pronavi.base.RGDefaultBaseUiFrame
import com.baidu.navisdk.pronavi.car.ui.bubble.RGCarBubbleComponent
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent
import com.baidu.navisdk.pronavi.car.ui.via.RGViaComponent
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGJMessageComponent
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGXDVoiceComponent
import com.baidu.navisdk.pronavi.truck.RGTruckContext
import com.baidu.navisdk.pronavi.truck.ui.bucket.component.RGTruckLeftBuckComponent
import com.baidu.navisdk.pronavi.truck.ui.bucket.component.RGTruckRightBuckComponent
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
import com.baidu.navisdk.pronavi.ui.safety.RGSafetyEscortComponent
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcComponent
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcGroupComponent

class RGTruckUiFrame(context: RGTruckContext, view: View) :
    RGDefaultBaseUiFrame<RGTruckContext>(context, view){

    override fun initModules() {
        super.initModules()
        // The truck-specific left and right buckets and the below-guide bucket are grouped under
        // one bucket group component rather than added as separate top-level modules.
        module(
            RGBucketGroupComponent(mContext as UiContext)
        ) {
            addSubModule(this, RGTruckLeftBuckComponent(uiContext))
            addSubModule(this, RGTruckRightBuckComponent(uiContext))
            addSubModule(this, RGLandGuideBelowBucketComponent(uiContext))
        }
        //泡泡
        addModule(RGCarBubbleComponent(mContext as UiContext))
        //消息 notification
        addModule(RGNotificationComponent(mContext as UiContext))
        //顺路添加
        addModule(RGViaComponent(mContext as UiContext))
        //进入tips
        addModule(RGEnterTipsComponent(mContext as UiContext))
        //道路名称
        addModule(RGNewRoadNameComponent(mContext as UiContext))
        //语音引导
        if (NaviFlags.isAsrEnabled()) {
            // This is registered only when ASR is enabled, matching the virtual-human logic
            // service the truck logic frame adds under the same flag.
            module(RGXDVoiceComponent(mContext as UiContext)) {
                addSubModule(this, RGJMessageComponent(uiContext))
            }
        }
        // Simple mode returns here, so none of the bottom bar, ETA, quit, road-condition,
        // animation, ACE, multi-route, UGC or safety escort components below are created. Its ETA
        // display comes from initSimpleModules instead.
        if ((mContext as RGTruckContext).isSimpleMode()){
            return
        }
        //底部
        addModule(RGNewBottomComponent(mContext as UiContext))
        // The ETA, bar status, quit, road condition, XD button and continue components are each
        // added as top-level modules next to the bottom component, not nested under it.
        addModule(RGNewEtaComponent(mContext as UiContext))
        addModule(RGBottomBarStatusComponent(mContext as UiContext))
        addModule(RGNewQuitNaviComponent(mContext as UiContext))
        addModule(RGNewRoadConditionComponent(mContext as UiContext))
        addModule(RGNewXDBtnComponent(mContext as UiContext))
        addModule(RGNewContinueComponent(mContext as UiContext))
        // lottie
        addModule(RGGuidePanelLottieComponent(mContext as UiContext))
        //ACE场景
        addModule(RGACEMapComponent(mContext as UiContext))
        //多路线tab
        addModule(MultiRoute3TabComponent(mContext as UiContext))
        // ugc
        module(RGUgcGroupComponent(mContext as UiContext)) {
            addSubModule(this, RGUgcComponent(uiContext))
        }
        //安全护航
        addModule(RGSafetyEscortComponent(mContext as UiContext))
    }

    override fun initSimpleModules() {
        super.initSimpleModules()
        //简导eta
        module(RGNewSimpleEtaComponent(mContext as UiContext)){
            // The simple continue component is nested under the simple ETA component. The full
            // layout instead adds ETA and continue as separate modules.
            addSubModule(this, RGNewSimpleContinueComponent(uiContext))
        }
    }
}
