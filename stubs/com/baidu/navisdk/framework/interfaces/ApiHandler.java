// Stand-in for the navigation SDK's API handler marker (ApiHandler) of UI modules.
package com.baidu.navisdk.framework.interfaces;

public interface ApiHandler {
}
