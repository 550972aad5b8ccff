/*
 * Builds a collapsible panel of debug buttons for traffic-light cruise testing. The constructor
 * inflates the layout into this LinearLayout, and initViews wires a toggle button plus one click
 * handler per debug row. Most handlers pass fixed numeric triples to postDebugCommand, which waits
 * one second on the main handler and then calls TaskScheduler.dispatch. Other handlers switch a
 * mode, toggle lane-line testing or show a toast. The only state kept between clicks is
 * debugClickCount, which steps the camera-limit-speed button through three commands.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.test

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.navisdk.cruise.ui.screenutil.ScreenInfo
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.laneline.test.LaneLineTest
import com.baidu.navisdk.comapi.commontool.CommonTool
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.MainHandler
import com.baidu.navisdk.util.common.NavLogger.CRUISE
import com.baidu.navisdk.util.common.NavLogger.PRO_NAV
import com.baidu.navisdk.vi.TaskScheduler
import java.util.Random

class TLCruiseDebugView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tag: String = "CruiseDebugGate"
    /**
     * Cycles 0 → 1 → 2 → 0 in onCameraLimitSpeedClick, and its value picks the command the next
     * click sends.
     */
    private var debugClickCount = 0
    /**
     * Decides whether each debug row is VISIBLE or GONE at the moment initViews runs; changing it
     * later does not update rows already set up.
     */
    var DEBUG_OPEN: Boolean = true

    val DEBUG_DEFAULT: Int = 0x00000000

    init {
        ViewUtils2.inflate(context, R.layout.nsdk_layout_tlcriuse_debug_open_the_door, this, true);
        initViews()
    }

    private fun initViews() {
        // Has size zero because DEBUG_DEFAULT is 0, but containsValue returns true before scanning
        // it, so every block below runs.
        val includeFullScreen = IntArray(DEBUG_DEFAULT)
        val compactLayoutItem: Button = findViewById(R.id.debug_gate_btn)
        compactLayoutItem.visibility = View.VISIBLE
        val mLayoutDebugGate: ViewGroup = findViewById(R.id.debug_gate_layout)
        // Only this button is forced visible; it opens or closes the whole debug_gate_layout
        // group.
        compactLayoutItem.setOnClickListener { v -> toggleDebugLayout(mLayoutDebugGate, compactLayoutItem, v) }
        if (containsValue(includeFullScreen, DEBUG_DEFAULT)) {
            val cruise_speed_list: TextView = findViewById(R.id.cruise_speed_list)
            cruise_speed_list.visibility = if (DEBUG_OPEN) View.VISIBLE else View.GONE
            cruise_speed_list.setOnClickListener { v -> onDebugSpeedClick(v) }
        }
        if (containsValue(includeFullScreen, DEBUG_DEFAULT)) {
            val mCarNightChange: TextView = findViewById(R.id.tlcruise_night_change)
            mCarNightChange.visibility = if (DEBUG_OPEN) View.VISIBLE else View.GONE
            mCarNightChange.setOnClickListener { v -> onNightChangeClick(v) }
        }
        if (containsValue(includeFullScreen, DEBUG_DEFAULT)) {
            val mCarDayChange: TextView = findViewById(R.id.tlcruise_day_change)
            mCarDayChange.visibility = if (DEBUG_OPEN) View.VISIBLE else View.GONE
            // The day-change row shows the screen-info toast instead of switching mode.
            mCarDayChange.setOnClickListener { v -> showDebugInfoToast(v) }
        }
        if (containsValue(includeFullScreen, DEBUG_DEFAULT)) {
            val mCarDayChange: TextView = findViewById(R.id.tlcruise_debug_camera_limit_speed)
            mCarDayChange.visibility = if (DEBUG_OPEN) View.VISIBLE else View.GONE
            mCarDayChange.setOnClickListener { v -> onCameraLimitSpeedClick(v) }
        }
        if (containsValue(includeFullScreen, DEBUG_DEFAULT)) {
            val mCarDayChange: TextView = findViewById(R.id.tlcruise_debug_green_speed)
            mCarDayChange.visibility = if (DEBUG_OPEN) View.VISIBLE else View.GONE
            mCarDayChange.setOnClickListener { v -> onIntervalSpeedClick(v) }
        }

        if (containsValue(includeFullScreen, DEBUG_DEFAULT)) {
            val mCarDayChange: TextView = findViewById(R.id.tlcruise_debug_green_speed_2)
            mCarDayChange.visibility = if (DEBUG_OPEN) View.VISIBLE else View.GONE
            mCarDayChange.setOnClickListener { v -> onGreenSpeedWideClick(v) }
        }
        if (containsValue(includeFullScreen, DEBUG_DEFAULT)) {
            val laneLine: TextView = findViewById(R.id.tlcruise_debug_laneline)
            laneLine.visibility = if (DEBUG_OPEN) View.VISIBLE else View.GONE
            laneLine.setOnClickListener { v -> onLaneLineClick(v) }
        }
    }

    private fun showDebugInfoToast(v: View) {
        // The toast appears only when PRO_NAV toasts are enabled; otherwise the click does
        // nothing.
        if (PRO_NAV.isToastEnabled) {
            TipTool.onCreateToastDialog2(AppContextHolder.getInstance().context, "carlife=" + ScreenInfo.getCarlife() + " carlink=" + ScreenInfo.getCarlink() + " carlink类型=" + ScreenInfo.getCarlinkType())
        }
    }

    // Each click sends the next of three test commands, then starts over
    private fun onCameraLimitSpeedClick(v: View?) {
        if (CRUISE.isEnabled) {
            CRUISE.debug(tag, "onClick: cruise_debug_camera_limit_speed")
        }
        // Example: the first click (count 0) sets count to 1 and posts 4383 with 100 and 9999. The
        // second posts 4384 with 1 and a random value. The third posts 4385 with zeros and resets
        // the count to 0.
        if (debugClickCount == 0) {
            debugClickCount = 1
            postDebugCommand(4383, 100, 9999)
        } else if (debugClickCount == 1) {
            debugClickCount = 2
            // A new Random is made on each click, and nextInt(1000) yields a value from 0 to 999.
            postDebugCommand(4384, 1, Random().nextInt(1000))
        } else {
            debugClickCount = 0
            postDebugCommand(4385, 0, 0)
        }
    }

    private fun dispatchDebugCommand(sourceId: Int, arg1: Int, arg2: Int) {
        TaskScheduler.dispatch(sourceId, arg1, arg2)
    }

    /**
     * Chooses by the group's current visibility, so the first click opens it only if the layout
     * starts GONE; the button label follows the state.
     */
    private fun toggleDebugLayout(debugGateLayout: ViewGroup, compactLayoutItem: Button, v: View) {
        if (debugGateLayout.visibility == View.GONE) {
            debugGateLayout.visibility = View.VISIBLE
            compactLayoutItem.text = "Debug收起"
        } else {
            debugGateLayout.visibility = View.GONE
            compactLayoutItem.text = "Debug"
        }
    }

    private fun onDebugSpeedClick(v: View) {
        postDebugCommand(4405, 80, 0)
    }

    private fun onNightChangeClick(v: View) {
        CommonTool.instance.setMode(3)
    }

    /**
     * Every command waits 1000 ms on the main handler before dispatch, so commands posted in one
     * click run one after another once that delay passes, in the order they were posted.
     */
    private fun postDebugCommand(sourceId: Int, arg1: Int, arg2: Int) {
        MainHandler.getInstance().handler.postDelayed({ dispatchDebugCommand(sourceId, arg1, arg2) }, 1000)
    }

    /**
     * Returns true at once when value equals DEBUG_DEFAULT, without scanning the array; otherwise
     * it does a linear search of values.
     */
    private fun containsValue(values: IntArray, value: Int): Boolean {
        if (value == DEBUG_DEFAULT) {
            return true
        }
        for (aVal in values) {
            if (aVal == value) {
                return true
            }
        }
        return false
    }

    private fun onIntervalSpeedClick(v: View?) {
        if (CRUISE.isEnabled) {
            CRUISE.error(tag, "onClick: cruise_debug_interval_speed")
        }
        // Sends three commands in this fixed order. onGreenSpeedWideClick sends the same first two
        // and differs only in the last pair, using 40 and 100 instead of 20 and 40.
        postDebugCommand(4500, 3, 0)
        postDebugCommand(4501, 3, 99)
        postDebugCommand(4502, 20, 40)
    }

    private fun onGreenSpeedWideClick(v: View?) {
        if (CRUISE.isEnabled) {
            CRUISE.error(tag, "onClick: cruise_debug_interval_speed")
        }
        postDebugCommand(4500, 3, 0)
        postDebugCommand(4501, 3, 99)
        postDebugCommand(4502, 40, 100)
    }

    private fun onLaneLineClick(v: View?) {
        if (CRUISE.isEnabled) {
            CRUISE.error(tag, "onClick: cruise_debug_laneline")
        }
        // The flag is read before it is flipped, so the toast reports the new state: if lane lines
        // were enabled, it shows the "off" text.
        val enable = LaneLineTest.isEnabled()
        LaneLineTest.setEnabled(!enable)
        if (PRO_NAV.isToastEnabled) {
            TipTool.onCreateToastDialog(AppContextHolder.getInstance().context, "车道线--- " + if (enable) "关" else "开")
        }
    }
}
