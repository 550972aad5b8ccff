// Stand-in for the map app's permission request dialog (AppPermissRequestDialog): asks the user to
// turn the location service on and opens the system's location settings.
package com.baidu.baidumaps.common.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

object AppPermissRequestDialog {
    @JvmStatic
    fun confirmLocationServiceDialog(context: Context?, onCancel: DialogInterface.OnClickListener?) {
        if (context !is Activity) return
        AlertDialog.Builder(context)
            .setMessage("请开启定位服务")
            .setPositiveButton("去设置") { _, _ -> context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setNegativeButton("取消", onCancel)
            .show()
    }
}
