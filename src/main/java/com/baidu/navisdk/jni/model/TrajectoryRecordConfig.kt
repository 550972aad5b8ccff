package com.baidu.navisdk.jni.model

/**
 * 轨迹录制引擎参数
 */
data class TrajectoryRecordConfig(
    val uuid: String,
    val userId: String,
    val startPointName:String,
    val fromType: Int,
    val enableEnergyPromoteEvent:Boolean = false,
    val extraJson:String = "",
    val isCarRecodingFromCloud:Boolean = false //是否是云控打开的轨迹录制
    )
