// Stand-in for the navigation SDK's bucket item config (BucketItemConfig): which item, in which
// bucket.
package com.baidu.navisdk.pronavi.ui.bucket.config;

public class BucketItemConfig {
    private final int id;
    public int bucketType;

    public BucketItemConfig(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getBucketType() {
        return bucketType;
    }

    public void setBucketType(int bucketType) {
        this.bucketType = bucketType;
    }
}
