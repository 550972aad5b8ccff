// Stand-in for the navigation SDK's right button bucket of the route-guide page
// (RGRightBucketComponent): the left bucket's behaviour on the right bucket.
package com.baidu.navisdk.pronavi.ui.bucket;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGRightBucketComponent extends RGLeftBucketComponent<UiContext> {
    public RGRightBucketComponent(UiContext context) {
        super(context, 1);
    }
}
