/*
 * Truck variant of the left bucket component: initComponents lazily supplies a TruckBucketConfig
 * built from mContext and a plain BucketFactory, and keeps any config or factory that is already
 * set.
 */
package com.baidu.navisdk.pronavi.truck.ui.bucket.component

import com.baidu.navisdk.pronavi.truck.ui.bucket.config.TruckBucketConfig
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.RGLeftBucketComponent
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory

class RGTruckLeftBuckComponent<C : UiContext>(context: C) : RGLeftBucketComponent<C>(context) {

    override fun initComponents() {
        if (bucketConfig == null) {
            bucketConfig = TruckBucketConfig(mContext)
        }

        if (bucketFactory == null) {
            bucketFactory = BucketFactory()
        }
    }

}
