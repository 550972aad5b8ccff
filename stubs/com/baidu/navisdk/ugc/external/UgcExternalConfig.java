// Stand-in for the navigation SDK's external UGC config (UgcExternalConfig): whether the UGC panel
// follows the page's layout on rotation.
package com.baidu.navisdk.ugc.external;

public class UgcExternalConfig {
    public static boolean enabled = true;
}
