/*
 * A right bucket component with the same defaulting as the left one: a MotorBucketConfig and a
 * BucketFactory, each set only if still null.
 */
package com.baidu.navisdk.pronavi.motor.ui.bucket.component

import com.baidu.navisdk.pronavi.motor.ui.bucket.config.MotorBucketConfig
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.RGRightBucketComponent
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory

class RGMotorRightBucketComponent(context: UiContext) :
    RGRightBucketComponent(context) {

    /**
     * Values assigned before this call are left untouched.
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
