// Stand-in for the navigation SDK's screen adapter helper (AdapterHelper); widgets only keep a
// reference to the page's helper.
package com.baidu.navisdk.ui.adapter;

public class AdapterHelper {
}
