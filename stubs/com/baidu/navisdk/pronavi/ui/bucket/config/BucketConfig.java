// Stand-in for the navigation SDK's bucket config (BucketConfig): the item configs of the left
// and right buckets of a route-guide screen.
package com.baidu.navisdk.pronavi.ui.bucket.config;

import java.util.ArrayList;

public class BucketConfig {
    protected final ArrayList<BucketItemConfig> left = new ArrayList<>();
    protected final ArrayList<BucketItemConfig> right = new ArrayList<>();

    public ArrayList<BucketItemConfig> getLeftBucketItems() {
        return left;
    }

    public ArrayList<BucketItemConfig> getRightBucketItems() {
        return right;
    }

    public ArrayList<BucketItemConfig> getLeftItemConfigs() {
        return left;
    }

    public ArrayList<BucketItemConfig> getRightItemConfigs() {
        return right;
    }
}
