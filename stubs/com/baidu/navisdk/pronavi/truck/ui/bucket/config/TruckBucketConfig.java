// Stand-in for the navigation SDK's bucket config of the truck page (TruckBucketConfig); its item
// catalogue is not in the commit, so its buckets start empty.
package com.baidu.navisdk.pronavi.truck.ui.bucket.config;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig;

public class TruckBucketConfig extends BucketConfig {
    public TruckBucketConfig(UiContext context) {
    }
}
