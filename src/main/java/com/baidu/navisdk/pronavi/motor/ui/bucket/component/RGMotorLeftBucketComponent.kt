/*
 * A left bucket component that falls back to a MotorBucketConfig and a plain BucketFactory when no
 * config or factory has been set.
 */
package com.baidu.navisdk.pronavi.motor.ui.bucket.component

import com.baidu.navisdk.pronavi.motor.ui.bucket.config.MotorBucketConfig
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.RGLeftBucketComponent
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory

class RGMotorLeftBucketComponent<C : UiContext>(context: C) : RGLeftBucketComponent<C>(context) {
    /**
     * The null checks keep any config or factory already assigned.
     */
    override fun initDefaults() {
        if (mConfig == null) {
            mConfig = MotorBucketConfig(mContext as UiContext)
        }
        if (mFactory == null) {
            mFactory = BucketFactory()
        }
    }
}
