// Stand-in for the navigation SDK's bucket config of the newenergy page (NewEnergyBucketConfig); its item
// catalogue is not in the commit, so its buckets start empty.
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.config;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig;

public class NewEnergyBucketConfig extends BucketConfig {
    public NewEnergyBucketConfig(UiContext context) {
    }
}
