// Stand-in for the navigation SDK's logic command table (CommandRouterImpl): the stand-in engine
// has no voice commands, so no request finds a command.
package com.baidu.navisdk.pronavi.logic.service.command;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.jumper.command.CommandRouter;
import com.baidu.navisdk.jumper.i.CommandProvider;
import com.baidu.navisdk.pronavi.logic.base.LogicContext;

public class CommandRouterImpl implements CommandRouter<LogicContext> {
    @Override
    public CommandProvider.Command resolve(LogicContext context, ApiRequest api) {
        return null;
    }
}
