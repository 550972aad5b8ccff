// Stand-in for the navigation SDK's bucket config of that screen (SmallScreenBucketConfig); its item catalogue is not
// in the commit, so its buckets start empty.
package com.baidu.navisdk.pronavi.smallscreen.bucket;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig;

public class SmallScreenBucketConfig extends BucketConfig {
    public SmallScreenBucketConfig(UiContext context) {
    }
}
