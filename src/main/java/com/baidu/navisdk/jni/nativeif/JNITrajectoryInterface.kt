/*
 * Forwards trajectory recording, storage, sync, signing and upload-parameter calls from Kotlin to
 * a native engine whose address is held by JniInterface. Each public method checks jniEngineAddr
 * and either returns a fixed fallback or calls the private external of the same name with that
 * address prepended. The fallbacks differ by return type: -1 for Int, false for Boolean, null for
 * String, 0L for the length, and a silent skip for Unit. Many results come back by filling
 * caller-owned out-parameters (Bundle, Rect, lists, trajectory objects) rather than through the
 * return value. Nothing in this class enforces an order between the calls.
 */
package com.baidu.navisdk.jni.nativeif

import android.graphics.Rect
import android.os.Bundle
import com.baidu.navisdk.comapi.trajectory.MileageInfo
import com.baidu.navisdk.comapi.trajectory.NaviTrajectory
import com.baidu.navisdk.comapi.trajectory.NaviTrajectoryGPSData
import com.baidu.navisdk.comapi.trajectory.NaviTrajectoryStatusInfo

// Every public call returns a default value while the native engine address is not set.
class JNITrajectoryInterface(jniEngineAddr: Long) : JniInterface(jniEngineAddr) {

    /**
     * Each private external pairs with a public method of the same name that lacks the leading
     * engineAddr. Kotlin picks this overload in the wrapper because of that extra Long argument.
     * If a wrapper dropped the address argument, it would call itself endlessly instead.
     */
    private external fun cancelSync(engineAddr: Long): Int

    /**
     * Native methods are linked by JNI through package, class and method name. Renaming one,
     * changing its parameter types or moving this class breaks that link, and the compiler does
     * not catch it.
     */
    private external fun carNaviTrajectorySendPostRecord(
        engineAddr: Long,
        text: String?,
        text2: String?,
        text3: String?,
        text4: String?
    ): Boolean

    /**
     * This external has no return value, so its wrapper gives no sign when it skips the call
     * because the address is unset.
     */
    private external fun checkNaviDistForBusiness(engineAddr: Long, text: String?, bundle: Bundle?)
    private external fun delete(engineAddr: Long, uuid: String?): Int

    /**
     * Both Bundles are non-null, unlike the nullable strings. inBundle is built by the caller, and
     * outBundle is handed over to be written.
     */
    private external fun endRecord(
        engineAddr: Long,
        text: String?,
        text2: String?,
        text3: String?,
        text4: String?,
        text5: String?,
        text6: String?,
        text7: String?,
        text8: String?,
        flag: Boolean,
        inBundle: Bundle,
        outBundle: Bundle
    ): Int

    private external fun endRecordCarNavi(
        engineAddr: Long,
        text: String?,
        text2: String?,
        flag: Boolean,
        outBundle: Bundle
    ): Int

    /**
     * This is the only external here that takes a Long besides the engine address.
     */
    private external fun eventIdEncode(engineAddr: Long, eventId: Long): String?
    private external fun getGpsListBound(engineAddr: Long, uuid: String?, rect: Rect?): Int
    /**
     * The sync time is written into outSyncTime. The Int return is separate from that value.
     */
    private external fun getLastSyncTime(engineAddr: Long, text: String?, outSyncTime: Bundle): Int
    private external fun getMileageDataById(engineAddr: Long, uuid: String?, outTrajectory: MileageInfo): Int
    /**
     * The caller's list is passed directly to native code. Neither the wrapper nor this
     * declaration creates or clears it.
     */
    private external fun getNotSyncMileageByUser(
        engineAddr: Long,
        text: String?,
        text2: String?,
        outputList: ArrayList<Bundle>
    ): Int

    private external fun getPostParams(engineAddr: Long, type: Int, text: String?, postParams: Bundle)
    /**
     * The parameter order differs from getPostParams, with the Bundle before the String. The
     * wrapper keeps this order.
     */
    private external fun getPostParamsForBdussUpdated(engineAddr: Long, postParams: Bundle, text: String?)
    private external fun getPostParamsForNavingUpload(
        engineAddr: Long,
        text: String?,
        postParams: Bundle
    ): Int

    private external fun getTrackPostResultData(engineAddr: Long, outBundle: Bundle): Boolean
    private external fun getTrajecotryFilePath(engineAddr: Long, uuid: String?): String?
    private external fun getTrajectoryById(
        engineAddr: Long,
        uuid: String?,
        outTrajectory: NaviTrajectory
    ): Int

    private external fun getTrajectoryCnt(engineAddr: Long, text: String?, text2: String?): Int
    private external fun getTrajectoryGPSListDirect(
        engineAddr: Long,
        uuid: String?,
        outGPSList: ArrayList<NaviTrajectoryGPSData>
    ): Int

    /**
     * This returns a Long, unlike the Int results of its neighbours.
     */
    private external fun getTrajectoryLength(engineAddr: Long, uuid: String?): Long
    private external fun getTrajectoryList(
        engineAddr: Long,
        text: String?,
        text2: String?,
        outList: ArrayList<NaviTrajectory>
    ): Int

    private external fun getTrajectoryStatusById(
        engineAddr: Long,
        uuid: String?,
        outTrajectoryData: NaviTrajectoryStatusInfo
    ): Int

    private external fun getUnSyncTrajectoryCnt(engineAddr: Long, text: String?, text2: String?): Int
    /**
     * The two signing variants take the same single params string and differ only in which native
     * routine runs.
     */
    private external fun getUrlParamsSign(engineAddr: Long, params: String?): String?
    private external fun getUrlParamsSignRp(engineAddr: Long, params: String?): String?
    private external fun logoutCleanUp(engineAddr: Long): Int
    /**
     * This takes a non-null list of uuids, whereas delete takes one nullable uuid.
     */
    private external fun patchDelete(engineAddr: Long, uuidList: ArrayList<String>): Int
    /**
     * The doubles, floats, time and two ints are passed through unchanged, with no validation or
     * unit conversion in Kotlin. Their order and units must match what the native side reads.
     */
    private external fun recording(
        engineAddr: Long,
        x: Double,
        y: Double,
        value: Float,
        value2: Float,
        value3: Float,
        time: Long,
        type: Int,
        type2: Int,
        text: String?
    ): Int

    /**
     * The first seven values are the same as recording's, without type2 and text.
     */
    private external fun recordingCarNavi(
        engineAddr: Long,
        x: Double,
        y: Double,
        value: Float,
        value2: Float,
        value3: Float,
        time: Long,
        type: Int
    ): Int

    private external fun rename(engineAddr: Long, uuid: String?, name: String?): Int
    private external fun setOriginNode(
        engineAddr: Long,
        text: String?,
        text2: String?,
        text3: String?,
        text4: String?,
        text5: String?,
        text6: String?
    ): Int

    /**
     * flag sits between type and text4. The wrapper repeats this order exactly, so swapping two
     * adjacent String arguments would still compile but send wrong data.
     */
    private external fun startRecord(
        engineAddr: Long,
        text: String?,
        text2: String?,
        text3: String?,
        type: Int,
        flag: Boolean,
        text4: String?,
        text5: String?,
        text6: String?
    ): Int

    private external fun startRecordCarNavi(
        engineAddr: Long,
        text: String?,
        text2: String?,
        text3: String?,
        type: Int,
        flag: Boolean
    ): Int

    private external fun startSync(engineAddr: Long, text: String?, text2: String?): Int
    private external fun trajectoryVdrRecodingWithJson(engineAddr: Long, json: String?): Boolean
    private external fun updateEndName(engineAddr: Long, uuid: String?, name: String?): Int
    private external fun updateStartName(engineAddr: Long, uuid: String?, name: String?): Int
    /**
     * This returns Unit, like checkNaviDistForBusiness and the two void getPostParams variants.
     */
    private external fun updateUserInfo(engineAddr: Long, text: String?, text2: String?, type: Int)

    /**
     * Example: with jniEngineAddr equal to 0 this returns -1 and native code is never entered.
     * With any nonzero address, the native result is returned as is.
     */
    fun cancelSync(): Int {
        return if (jniEngineAddr == 0L) -1 else cancelSync(jniEngineAddr)
    }

    fun carNaviTrajectorySendPostRecord(
        text: String?,
        text2: String?,
        text3: String?,
        text4: String?
    ): Boolean {
        // Boolean wrappers fall back to false, so a false result alone does not tell the caller
        // whether the engine was reached.
        return if (jniEngineAddr == 0L) false else carNaviTrajectorySendPostRecord(
            jniEngineAddr,
            text,
            text2,
            text3,
            text4
        )
    }

    fun checkNaviDistForBusiness(text: String?, bundle: Bundle?) {
        // Nothing happens when the address is 0. Otherwise the nullable Bundle is passed on as
        // given.
        if (jniEngineAddr != 0L) checkNaviDistForBusiness(jniEngineAddr, text, bundle)
    }

    fun delete(uuid: String?): Int {
        // A single nullable uuid is forwarded without any check in Kotlin.
        return if (jniEngineAddr == 0L) -1 else delete(jniEngineAddr, uuid)
    }

    fun endRecord(
        text: String?,
        text2: String?,
        text3: String?,
        text4: String?,
        text5: String?,
        text6: String?,
        text7: String?,
        text8: String?,
        flag: Boolean,
        inBundle: Bundle,
        outBundle: Bundle
    ): Int {
        // When the address is unset, outBundle is left exactly as the caller built it. Callers
        // should check for -1 before reading from it.
        return if (jniEngineAddr == 0L) -1 else endRecord(
            jniEngineAddr,
            text,
            text2,
            text3,
            text4,
            text5,
            text6,
            text7,
            text8,
            flag,
            inBundle,
            outBundle
        )
    }

    fun endRecordCarNavi(text: String?, text2: String?, flag: Boolean, outBundle: Bundle): Int {
        // This follows the same -1 fallback as endRecord, with only outBundle and no input Bundle.
        return if (jniEngineAddr == 0L) -1 else endRecordCarNavi(
            jniEngineAddr,
            text,
            text2,
            flag,
            outBundle
        )
    }

    fun eventIdEncode(eventId: Long): String? {
        // String results fall back to null, so a null here may mean an unset engine rather than a
        // native null.
        return if (jniEngineAddr == 0L) null else eventIdEncode(jniEngineAddr, eventId)
    }

    fun getGpsListBound(uuid: String?, rect: Rect?): Int {
        // rect is nullable and passed through as given. When the engine is unset, it is never
        // written.
        return if (jniEngineAddr == 0L) -1 else getGpsListBound(jniEngineAddr, uuid, rect)
    }

    fun getLastSyncTime(text: String?, outSyncTime: Bundle): Int {
        return if (jniEngineAddr == 0L) -1 else getLastSyncTime(jniEngineAddr, text, outSyncTime)
    }

    fun getMileageDataById(uuid: String?, outTrajectory: MileageInfo): Int {
        // outTrajectory is filled in place only when the native call runs. Otherwise it keeps
        // whatever fields it had.
        return if (jniEngineAddr == 0L) -1 else getMileageDataById(
            jniEngineAddr,
            uuid,
            outTrajectory
        )
    }

    fun getNotSyncMileageByUser(text: String?, text2: String?, outputList: ArrayList<Bundle>): Int {
        return if (jniEngineAddr == 0L) -1 else getNotSyncMileageByUser(
            jniEngineAddr,
            text,
            text2,
            outputList
        )
    }

    fun getPostParams(type: Int, text: String?, postParams: Bundle) {
        // The void post-parameter methods give no signal when skipped: postParams simply stays as
        // the caller passed it.
        if (jniEngineAddr != 0L) getPostParams(jniEngineAddr, type, text, postParams)
    }

    fun getPostParamsForBdussUpdated(postParams: Bundle, text: String?) {
        if (jniEngineAddr != 0L) getPostParamsForBdussUpdated(jniEngineAddr, postParams, text)
    }

    fun getPostParamsForNavingUpload(text: String?, postParams: Bundle): Int {
        // Unlike the two void post-parameter methods, this one returns an Int. A skipped call is
        // therefore visible as -1.
        return if (jniEngineAddr == 0L) -1 else getPostParamsForNavingUpload(
            jniEngineAddr,
            text,
            postParams
        )
    }

    fun getTrackPostResultData(outBundle: Bundle): Boolean {
        // The Boolean and the data written into outBundle are separate results. On an unset engine
        // both stay at their defaults.
        return if (jniEngineAddr == 0L) false else getTrackPostResultData(jniEngineAddr, outBundle)
    }

    fun getTrajecotryFilePath(uuid: String?): String? {
        // The path string comes only from native code. Kotlin builds no part of it.
        return if (jniEngineAddr == 0L) null else getTrajecotryFilePath(jniEngineAddr, uuid)
    }

    fun getTrajectoryById(uuid: String?, outTrajectory: NaviTrajectory): Int {
        return if (jniEngineAddr == 0L) -1 else getTrajectoryById(
            jniEngineAddr,
            uuid,
            outTrajectory
        )
    }

    fun getTrajectoryCnt(text: String?, text2: String?): Int {
        // The count is forwarded as is. The -1 fallback cannot be confused with a real count only
        // if counts are never negative.
        return if (jniEngineAddr == 0L) -1 else getTrajectoryCnt(jniEngineAddr, text, text2)
    }

    fun getTrajectoryGPSListDirect(
        uuid: String?,
        outGPSList: ArrayList<NaviTrajectoryGPSData>
    ): Int {
        // outGPSList belongs to the caller. It is neither cleared nor allocated here.
        return if (jniEngineAddr == 0L) -1 else getTrajectoryGPSListDirect(
            jniEngineAddr,
            uuid,
            outGPSList
        )
    }

    fun getTrajectoryLength(uuid: String?): Long {
        // This falls back to 0L rather than -1, so a returned 0 may mean either an unset engine or
        // a native length of zero.
        return if (jniEngineAddr == 0L) 0L else getTrajectoryLength(jniEngineAddr, uuid)
    }

    fun getTrajectoryList(text: String?, text2: String?, outList: ArrayList<NaviTrajectory>): Int {
        // outList is filled by native code only when the address is nonzero.
        return if (jniEngineAddr == 0L) -1 else getTrajectoryList(
            jniEngineAddr,
            text,
            text2,
            outList
        )
    }

    fun getTrajectoryStatusById(
        uuid: String?,
        outTrajectoryData: NaviTrajectoryStatusInfo
    ): Int {
        // outTrajectoryData is mutated in place. Keep the reference the caller passed, because no
        // new object is returned.
        return if (jniEngineAddr == 0L) -1 else getTrajectoryStatusById(
            jniEngineAddr,
            uuid,
            outTrajectoryData
        )
    }

    fun getUnSyncTrajectoryCnt(text: String?, text2: String?): Int {
        return if (jniEngineAddr == 0L) -1 else getUnSyncTrajectoryCnt(
            jniEngineAddr,
            text,
            text2
        )
    }

    fun getUrlParamsSign(params: String?): String? {
        // This shares its null fallback with getUrlParamsSignRp and getTrajecotryFilePath.
        return if (jniEngineAddr == 0L) null else getUrlParamsSign(jniEngineAddr, params)
    }

    fun getUrlParamsSignRp(params: String?): String? {
        return if (jniEngineAddr == 0L) null else getUrlParamsSignRp(jniEngineAddr, params)
    }

    fun logoutCleanUp(): Int {
        // This takes no arguments besides the address, so on an unset engine it returns -1 without
        // any work.
        return if (jniEngineAddr == 0L) -1 else logoutCleanUp(jniEngineAddr)
    }

    fun patchDelete(uuidList: ArrayList<String>): Int {
        // The whole list goes across in one native call, not one delete per uuid.
        return if (jniEngineAddr == 0L) -1 else patchDelete(jniEngineAddr, uuidList)
    }

    fun recording(
        x: Double,
        y: Double,
        value: Float,
        value2: Float,
        value3: Float,
        time: Long,
        type: Int,
        type2: Int,
        text: String?
    ): Int {
        // Every argument keeps its position, and only the engine address is prepended.
        return if (jniEngineAddr == 0L) -1 else recording(
            jniEngineAddr,
            x,
            y,
            value,
            value2,
            value3,
            time,
            type,
            type2,
            text
        )
    }

    fun recordingCarNavi(
        x: Double,
        y: Double,
        value: Float,
        value2: Float,
        value3: Float,
        time: Long,
        type: Int
    ): Int {
        // Seven values are forwarded. With the address at 0, -1 is returned.
        return if (jniEngineAddr == 0L) -1 else recordingCarNavi(
            jniEngineAddr,
            x,
            y,
            value,
            value2,
            value3,
            time,
            type
        )
    }

    fun rename(uuid: String?, name: String?): Int {
        return if (jniEngineAddr == 0L) -1 else rename(jniEngineAddr, uuid, name)
    }

    fun setOriginNode(
        text: String?,
        text2: String?,
        text3: String?,
        text4: String?,
        text5: String?,
        text6: String?
    ): Int {
        // The six strings are forwarded in the same order, so order errors between them are not
        // caught.
        return if (jniEngineAddr == 0L) -1 else setOriginNode(
            jniEngineAddr,
            text,
            text2,
            text3,
            text4,
            text5,
            text6
        )
    }

    fun startRecord(
        text: String?,
        text2: String?,
        text3: String?,
        type: Int,
        flag: Boolean,
        text4: String?,
        text5: String?,
        text6: String?
    ): Int {
        // The order type, flag, then three strings must match the external declaration above.
        return if (jniEngineAddr == 0L) -1 else startRecord(
            jniEngineAddr,
            text,
            text2,
            text3,
            type,
            flag,
            text4,
            text5,
            text6
        )
    }

    fun startRecordCarNavi(text: String?, text2: String?, text3: String?, type: Int, flag: Boolean): Int {
        // This is the shorter variant of startRecord, ending at flag.
        return if (jniEngineAddr == 0L) -1 else startRecordCarNavi(
            jniEngineAddr,
            text,
            text2,
            text3,
            type,
            flag
        )
    }

    fun startSync(text: String?, text2: String?): Int {
        // The two strings pass straight through. The -1 fallback is the same as cancelSync's.
        return if (jniEngineAddr == 0L) -1 else startSync(jniEngineAddr, text, text2)
    }

    fun trajectoryVdrRecodingWithJson(json: String?): Boolean {
        // The JSON string is not parsed or checked in Kotlin. It is handed to native code
        // untouched.
        return if (jniEngineAddr == 0L) false else trajectoryVdrRecodingWithJson(
            jniEngineAddr,
            json
        )
    }

    fun updateEndName(uuid: String?, name: String?): Int {
        // This uses the same uuid-and-name shape as rename and updateStartName.
        return if (jniEngineAddr == 0L) -1 else updateEndName(jniEngineAddr, uuid, name)
    }

    fun updateStartName(uuid: String?, name: String?): Int {
        return if (jniEngineAddr == 0L) -1 else updateStartName(jniEngineAddr, uuid, name)
    }

    fun updateUserInfo(text: String?, text2: String?, type: Int) {
        // This is a silent no-op when the address is 0, with no return value to report it.
        if (jniEngineAddr != 0L) updateUserInfo(jniEngineAddr, text, text2, type)
    }
}
