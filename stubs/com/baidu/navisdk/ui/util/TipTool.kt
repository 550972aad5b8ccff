// Stand-in for the navigation SDK's tips (TipTool): a toast.
package com.baidu.navisdk.ui.util

import android.content.Context
import android.widget.Toast

object TipTool {
    fun onCreateToastDialog2(context: Context?, msg: String) = onCreateToastDialog(context, msg)

    @JvmStatic
    fun onCreateToastDialog(context: Context?, msg: String) {
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
