// Stand-in for the navigation SDK's UGC panel callbacks (UgcCallbacks.UgcPanelCallback).
package com.baidu.navisdk.ugc

import android.app.Activity
import android.os.Bundle

class UgcCallbacks {
    interface UgcPanelCallback {
        fun onCommand(command: Int, data: Bundle)

        fun getActivity(): Activity

        fun getStyle(): Int

        fun isCancelable(): Boolean

        fun isDismissOnTouchOutside(): Boolean

        fun onClose()
    }
}
