// Stand-in for the navigation SDK's cruise logic context (CruiseLogicContext): the cruise page's
// LogicContext.
package com.baidu.navisdk.cruise.logic;

import com.baidu.navisdk.pageframe.logic.LogicContext;

public abstract class CruiseLogicContext extends LogicContext {
}
