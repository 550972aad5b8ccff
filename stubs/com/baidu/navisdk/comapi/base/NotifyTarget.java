// Stand-in for the navigation SDK's notifying subject (comapi.base.NotifyTarget): what an observer's
// update(target, type, event, arg) hears from.
package com.baidu.navisdk.comapi.base;

public interface NotifyTarget {
}
