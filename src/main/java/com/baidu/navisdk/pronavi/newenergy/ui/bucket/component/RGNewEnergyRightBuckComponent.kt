/*
 * Right bucket counterpart of the left component, set up the same way with NewEnergyBucketConfig.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.component

import com.baidu.navisdk.pronavi.newenergy.ui.bucket.config.NewEnergyBucketConfig
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.RGRightBucketComponent
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory

open class RGNewEnergyRightBuckComponent(context: UiContext) : RGRightBucketComponent(context) {

    /**
     * Null checks keep any config or factory set earlier and make repeated initialization
     * harmless.
     */
    override fun initBucketConfig() {
        if (bucketConfig == null) {
            bucketConfig = NewEnergyBucketConfig(
                mContext as UiContext
            )
        }

        if (bucketFactory == null) {
            bucketFactory = BucketFactory()
        }
    }
}
