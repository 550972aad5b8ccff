/*
 * Receives guidance updates from the route-guide engine, copies them into the panel data of the
 * service's GuideModel and then calls notifyDataChanged. Every callback gets a type code and
 * nullable info. The traffic, follow and guide callbacks drop type 2 and null info without
 * notifying. The highway callback instead treats them as a reason to clear highway state and still
 * notifies. Icons are resolved through CommonResourceApi and the service's getGuideDrawable.
 */
package com.baidu.navisdk.pronavi.logic.service.guidepanel

import android.text.TextUtils
import com.baidu.navisdk.api.commonresource.CommonResourceApi
import com.baidu.navisdk.api.routeguide.guidance.data.FollowGuideData
import com.baidu.navisdk.api.routeguide.guidance.data.GuideInfo
import com.baidu.navisdk.api.routeguide.guidance.data.GuideMode
import com.baidu.navisdk.api.routeguide.guidance.data.HighwayGuideInfo
import com.baidu.navisdk.api.routeguide.guidance.data.TrafficGuideInfo
import com.baidu.navisdk.api.routeguide.guidance.interfaces.GuidanceListener
import com.baidu.navisdk.util.common.NavLogger

/**
 * 引导信息更新监听器
 */
class GuideInfoListener(private val service: RGRouteGuideService) : GuidanceListener {

    /**
     * Type 2 or null info returns without touching the model or notifying.
     */
    override fun onTrafficInfoUpdate(type: Int, info: TrafficGuideInfo?) {
        if (type == 2) {
            return
        }
        if (info != null) {
            service.guideModel.apply {
                panelData().update(info)
                notifyDataChanged()
            }
        }
    }

    override fun onFollowInfoUpdate(type: Int, info: FollowGuideData?) {
        if (type == 2) {
            return
        }
        if (info != null) {
            service.guideModel.apply {
                panelData().update(info)
                val logger = NavLogger.PRO_NAV
                if (logger.isDebugEnabled()) {
                    logger.debug(service.tag, "onFollowInfoUpdate followInfo=$info")
                }
                // A followType of -1 leaves the existing follow icon in place; any other type is
                // mapped to a resource id and loaded through getGuideDrawable.
                if (info.followType() != -1) {
                    val res = CommonResourceApi.PROVIDER.get().getFollowIconId(info.followType())
                    panelData().followData().setFollowIcon(service.getGuideDrawable(res))
                }
                notifyDataChanged()
            }
        }
    }

    override fun onHighwayInfoUpdate(type: Int, info: HighwayGuideInfo?) {
        val logger = NavLogger.PRO_NAV
        // Type 2 and null info both take the else branch, which clears the highway data and exits
        // HIGHWAY mode.
        if (type != 2 && info != null) {
            // The mode is switched before update(info), and entering HIGHWAY also zeroes the guide
            // distance.
            if (info.isInHighway()) {
                if (logger.isInfoEnabled()) {
                    logger.info(service.tag, "onHighwayInfoUpdated enterGuideModel")
                }
                service.guideModel.apply {
                    panelData().enterMode(GuideMode.HIGHWAY)
                    updateGuideDistance(0)
                }
            } else {
                if (logger.isInfoEnabled()) {
                    logger.info(service.tag, "onHighwayInfoUpdated exitGuideModel")
                }
                service.guideModel.panelData().exitMode(GuideMode.HIGHWAY)
            }
            service.guideModel.panelData().update(info)
        } else {
            if (logger.isInfoEnabled()) {
                logger.info(service.tag, "onHighwayInfoUpdated hide exitGuideModel")
            }
            service.guideModel.apply {
                panelData().highwayData().clear()
                panelData().exitMode(GuideMode.HIGHWAY)
            }
        }
        // Every path, including the clearing one, hides the guide board and notifies.
        service.guideModel.apply {
            setGuideBoardVisible(false, false)
            notifyDataChanged()
        }


    }

    override fun onGuideInfoUpdate(type: Int, info: GuideInfo?) {
        if (type == 2) {
            return
        }
        if (info != null) {
            service.guideModel.apply {
                panelData().update(info)
                val logger = NavLogger.PRO_NAV
                if (logger.isDebugEnabled()) {
                    logger.debug(service.tag, "oxnGuideInfoUpdate guideInfo=$info")
                    logger.debug(service.tag, "oxnGuideInfoUpdate guideInfo=${info.distance()}")
                }
                // An empty icon name keeps the previous icon name and turn icon.
                if (!TextUtils.isEmpty(info.iconName())) {
                    panelData().turnData().setIconName(info.iconName())
                    panelData().turnData().setTurnIcon(CommonResourceApi.PROVIDER.get().getTurnIcon(info.iconName()))
                }
                setGuideBoardVisible(false, false)
                // The distance comes from the same info object, so panel text and distance stay
                // consistent within one notification.
                updateGuideDistance(info.distance())
                notifyDataChanged()
            }

        }
    }
}
