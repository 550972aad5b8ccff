/*
 * Left bucket component for new-energy navigation that uses NewEnergyBucketConfig in place of the
 * base class's config.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.component

import com.baidu.navisdk.pronavi.newenergy.ui.bucket.config.NewEnergyBucketConfig
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.RGLeftBucketComponent
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory

open class RGNewEnergyLeftBuckComponent<C>(context: C) : RGLeftBucketComponent<C>(context) where C : UiContext {

    /**
     * Each field is built only when still null, so a value already assigned is kept and repeated
     * calls create nothing new.
     */
    override fun initBucketConfig() {
        if (bucketConfig == null) {
            bucketConfig = NewEnergyBucketConfig(
                mContext as UiContext
            )
        }

        // A plain BucketFactory is enough here; only the config is specific to new energy.
        if (bucketFactory == null) {
            bucketFactory = BucketFactory()
        }
    }
}
