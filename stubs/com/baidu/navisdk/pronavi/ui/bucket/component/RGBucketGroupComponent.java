// Stand-in for the navigation SDK's bucket group of the route-guide page (RGBucketGroupComponent):
// the module group holding the side buckets.
package com.baidu.navisdk.pronavi.ui.bucket.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGBucketGroupComponent<C extends UiContext> extends RGUiModuleGroup<C> {
    public RGBucketGroupComponent(C context) {
        super(context);
    }

    @Override
    public String getComponentName() {
        return "RGBucketGroupComponent";
    }
}
