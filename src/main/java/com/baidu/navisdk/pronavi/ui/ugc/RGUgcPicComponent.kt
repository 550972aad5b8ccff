/*
 * Opens a picture picker when API request 10001 arrives, then uploads the chosen picture as a UGC
 * report. takePicture stores the requested type, lazily creates one shared listener and asks
 * UgcDialogManager to show the picker; onActivityResult hands the camera or gallery result back to
 * that manager, which calls the listener. On a pick, the listener closes the picker, builds and
 * caches a report model, and uploads it. Success shows a notification, while every failure path
 * ends in showResultTip, which clears the reporting flag and shows a fallback toast.
 */
package com.baidu.navisdk.pronavi.ui.ugc

import android.content.Intent
import android.text.TextUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ugc.dialog.UgcDialogManager
import com.baidu.navisdk.ugc.https.UgcReportCache
import com.baidu.navisdk.ugc.https.UgcReportCallback
import com.baidu.navisdk.ugc.https.UgcReportRequest
import com.baidu.navisdk.ugc.listener.PickPictureListener
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailsManager
import com.baidu.navisdk.ugc.report.data.datastatus.UgcReportModel
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.NetworkUtils
import com.baidu.navisdk.util.common.PictureUtils
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask
import org.json.JSONObject

/**
 * 拍照、选图设置
 */
internal class RGUgcPicComponent<C : UiContext>(context: C) : RGUiModuleGroup<C>(context) {

    /**
     * Created once and reused for every later pick, so it reads picType at upload time rather than
     * when the picker opened.
     */
    private var picListener: PickPictureListener? = null
    private var picType = 0

    override fun getComponentName(): String = "RGCongestionPhotosComponent"
    /**
     * For 10001, "paramA" becomes the picture type and null is returned as the result; all other
     * ids go to the parent group.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.getApiId()) {
            // 拍照请求
            10001 -> {
                takePicture(api.getInt("paramA"))
                return null
            }

            else -> return super.handleApi(api)
        }
    }

    /**
     * Without this forwarding, the picker opened in takePicture would never receive its result,
     * and the listener would never fire.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UgcDialogManager.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    private fun dismissPicker() {
        UgcDialogManager.getInstance().dismiss()
    }

    private fun ensureListener() {
        if (picListener == null) {
            picListener = object : PickPictureListener {
                override fun onPicked(picInfo: PictureUtils.PictureInfo?) {
                    if (NavLogger.UGC.isEnabled()) {
                        NavLogger.UGC.e(logTag, "pick picture $picInfo")
                    }
                    dismissPicker()
                    // A missing picture or no network skips the upload, and the fail toast is
                    // posted 500 ms later instead of shown at once.
                    if (picInfo == null || !NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
                        showResultTip("", true)
                        return
                    }
                    val reportModel = buildReportData(picInfo)
                    UgcReportRequest.upload(reportModel, object : UgcReportCallback {
                        override fun onFail(str: String?) {
                            showResultTip("")
                        }

                        override fun onSuccess(response: JSONObject?) {
                            // Only the reporting flag is cleared here; the reset() in showToast
                            // runs only on the failure paths.
                            ReplenishDetailsManager.getInstance().setReporting(false)
                            // 上报成功
                            RouteGuideControl2.getInstance()
                                .showNotification(ViewUtils2.getString(R.string.ugc_string_rg_common_notification_report_success_content))
                        }
                    }, false, picType)
                }

                override fun onFailed(msg: String) {
                    dismissPicker()
                }
            }
        }
    }

    /**
     * The model is saved to UgcReportCache before it is returned, so the cache holds the report
     * before the upload starts.
     */
    private fun buildReportData(picInfo: PictureUtils.PictureInfo?): UgcReportModel {
        val taskId = UgcReportCache.getUploadId()
        val model = UgcReportModel().apply {
            type = 4
            reply = 1
            uploadId = taskId
            imageInfo = picInfo?.info
            val imageURLOrPath = UgcReportCache.getImagePath(false)
            // With no cached image path, the upload id stands in: for uploadId "abc",
            // imageURLOrPath and picPath both become "abc".
            if (TextUtils.isEmpty(imageURLOrPath)) {
                this.imageURLOrPath = this.uploadId
                if (NavLogger.UGC.isEnabled()) {
                    NavLogger.UGC.e(logTag, "get pic info but null")
                }
            } else {
                this.imageURLOrPath = imageURLOrPath
            }
            this.picPath = this.imageURLOrPath
        }
        UgcReportCache.save(model)
        return model
    }

    /**
     * The reporting flag is cleared before any toast, whether the toast is shown now or delayed.
     */
    private fun showResultTip(msg: String, delay: Boolean = false) {
        ReplenishDetailsManager.getInstance().setReporting(false)
        if (!delay) {
            showToast(msg)
            return
        }
        LiteWorker.postDelayed(object : WorkerTask("delayShowTip") {
            override fun run() {
                showToast(msg)
            }

        }, 500)
    }

    private fun showToast(msg: String) {
        // Every caller here passes an empty message, so the toast always shows the
        // nsdk_string_ugc_report_fail text.
        val tips = if (TextUtils.isEmpty(msg)) {
            JarUtils.getResources().getString(R.string.nsdk_string_ugc_report_fail)
        } else {
            msg
        }
        TipTool.onCreateToastDialog(AppContextHolder.getInstance().getContext(), tips)
        ReplenishDetailsManager.getInstance().reset()
    }

    private fun takePicture(type: Int) {
        if (NavLogger.UGC.isEnabled()) {
            NavLogger.UGC.e(logTag, "takePic $type")
        }
        // Set before the picker opens, because the shared listener uses this field for the
        // upload's type.
        picType = type
        ensureListener()
        UgcDialogManager.getInstance().pickPicture(context.getActivity(), 17, picListener, 1, )
    }

}
