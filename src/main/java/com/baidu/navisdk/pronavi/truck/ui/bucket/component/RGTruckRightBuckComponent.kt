/*
 * Truck variant of the right bucket component: initComponents creates a TruckBucketConfig from
 * mContext and a BucketFactory only when they are still null, so values set earlier or by
 * subclasses are kept.
 */
package com.baidu.navisdk.pronavi.truck.ui.bucket.component

import com.baidu.navisdk.pronavi.truck.ui.bucket.config.TruckBucketConfig
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.RGRightBucketComponent
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory

open class RGTruckRightBuckComponent(context: UiContext) : RGRightBucketComponent(context) {

    override fun initComponents() {
        if (bucketConfig == null) {
            bucketConfig = TruckBucketConfig(mContext)
        }

        if (bucketFactory == null) {
            bucketFactory = BucketFactory()
        }
    }

}
