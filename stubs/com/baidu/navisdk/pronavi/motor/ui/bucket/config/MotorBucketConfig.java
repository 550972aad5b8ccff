// Stand-in for the navigation SDK's bucket config of the motor page (MotorBucketConfig); its item
// catalogue is not in the commit, so its buckets start empty.
package com.baidu.navisdk.pronavi.motor.ui.bucket.config;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig;

public class MotorBucketConfig extends BucketConfig {
    public MotorBucketConfig(UiContext context) {
    }
}
