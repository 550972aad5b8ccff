// Stand-in for the navigation SDK's skin bean (api.assets.bean.SkinInfo): which skin the guide
// views wear.
package com.baidu.navisdk.api.assets.bean;

public class SkinInfo {
    public String id;
}
