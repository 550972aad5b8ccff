/*
 * Throttles car-logo offset updates and pushes a recomputed offset region to the map controller.
 * updateOffsetRegion always stores the offsets and scale level. Only in the "SimpleGuide" state
 * does it also keep weak references to the two view handlers and mark the region changed; the
 * first such call schedules updateRunnable after 200 ms. From then on the runnable reposts itself
 * every 1500 ms until onDestroy. On each pass with a pending change it gathers the bound views,
 * runs CarLogoOffsetCalculator against the map's car-logo offset, and writes the region only when
 * it differs.
 */
package com.baidu.navisdk.pronavi.logic.service.carlogooffset

import android.view.View
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.framework.interfaces.ApiHandler
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask
import java.lang.ref.WeakReference

class BNCarLogoOffsetRegionService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context),
    CarLogoOffsetListener {

    // method
    override fun getServiceName(): String {
        return "BNCarLogoOffsetRegionService"
    }

    override fun onCreate() {
        super.onCreate()
        // This resets the flag so the polling loop can run again after an earlier onDestroy.
        stopped = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling removes the queued task, and setting stopped makes a pass already running
        // return before it reposts itself.
        LiteWorker.cancelTask(updateRunnable)
        stopped = true
        // Clearing this lets the next updateOffsetRegion start the loop again.
        updateScheduled = false
        primaryViews = null
        secondaryViews = null
    }



    // property
    private val offsetCalculator = CarLogoOffsetCalculator()

    /**
     * Guards the view references and regionChanged between the caller and the worker thread.
     */
    private val lock = Any()

    @Volatile
    private var regionChanged: Boolean = false
    @Volatile
    private var updateScheduled: Boolean = false
    @Volatile
    private var stopped: Boolean = false

    private var primaryViews: WeakReference<ApiHandler>? = null
    private var secondaryViews: WeakReference<ApiHandler>? = null
    private var offsetX: Int = 0
    private var offsetY: Int = 0
    private var scaleLevel: Int = 0

    override fun updateOffsetRegion(offsetX: Int, offsetY: Int, primaryViews: ApiHandler?,
                                    secondaryViews: ApiHandler?, scaleLevel: Int) {
        if (NavLogger.PRO_NAV.isVerboseEnabled()) {
            NavLogger.PRO_NAV.verbose(logTag, "updateOffsetRegion: " + scaleLevel)
        }
        // These values are stored before the state check, so calls made outside SimpleGuide still
        // change what the next pass computes with.
        this.offsetX = offsetX
        this.offsetY = offsetY
        this.scaleLevel = scaleLevel

        if (!getLogicContext().isFsmStateIn("SimpleGuide")) {
            if (NavLogger.PRO_NAV.isVerboseEnabled()) {
                NavLogger.PRO_NAV.verbose(logTag, "updateOffsetRegion cur fsm: " + getLogicContext().getCurrentFsmState() + " ")
            }
            return
        }

        synchronized(lock) {
            this.primaryViews = if (primaryViews != null) WeakReference(primaryViews) else null
            this.secondaryViews = if (secondaryViews != null) WeakReference(secondaryViews) else null
            this.regionChanged = true
        }

        // The flag stays true until onDestroy because the runnable keeps reposting itself. For
        // example, three calls within 200 ms produce a single calculation using the last values.
        if (!updateScheduled) {
            updateScheduled = true
            LiteWorker.postDelayed(updateRunnable,200)
        }
    }

    private val updateRunnable: WorkerTask = object : WorkerTask("updateOffsetRegionRunnable") {
        override fun run() {
            if (stopped) {
                if (NavLogger.PRO_NAV.isVerboseEnabled()) {
                    NavLogger.PRO_NAV.verbose("BNWorkerCenter", "updateOffsetRegionRunnable: $stopped")
                }
                return
            }

            // 周期性刷新
            LiteWorker.postDelayed(this, 1500)

            if (!regionChanged) {
                if (NavLogger.PRO_NAV.isVerboseEnabled()) {
                    NavLogger.PRO_NAV.verbose("BNWorkerCenter", "updateOffsetRegionRunnable:  not change")
                }
                return
            }

            offsetCalculator.setOffset(offsetX, offsetY)
            val carLogoOffset = BNMapController.getInstance().carLogoOffsetXY
            val primaryViewList: ArrayList<WeakReference<View>> = ArrayList(16)
            val secondaryViewList: ArrayList<WeakReference<View>> = ArrayList(16)
            synchronized(lock) {
                // The flag is cleared inside the lock before the views are copied, so a change
                // that arrives after the copy sets it again and is picked up on the next pass.
                regionChanged = false

                primaryViews?.get()?.getBoundViews()?.let { views ->
                    for (view in views) {
                        if (view != null) {
                            primaryViewList.add(WeakReference(view))
                        }
                    }
                }

                secondaryViews?.get()?.getBoundViews()?.let { views ->
                    for (view in views) {
                        if (view != null) {
                            secondaryViewList.add(WeakReference(view))
                        }
                    }
                }
            }

            // A missing map offset is treated as (0, 0).
            offsetCalculator.calculate(carLogoOffset?.x ?: 0f, carLogoOffset?.y?: 0f,
                scaleLevel, primaryViewList, secondaryViewList)
            if (NavLogger.PRO_NAV.isVerboseEnabled()) {
                NavLogger.PRO_NAV.verbose("BNWorkerCenter", "updateOffsetRegionRunnable: $carLogoOffset")
            }
            // Writing only on a difference avoids pushing an identical region to the map every
            // 1500 ms.
            if (!offsetCalculator.isSameRegion(BNMapController.getInstance().carLogoOffsetRegion)) {
                BNMapController.getInstance().carLogoOffsetRegion = offsetCalculator.getRegion()
            }
        }
    }

}
