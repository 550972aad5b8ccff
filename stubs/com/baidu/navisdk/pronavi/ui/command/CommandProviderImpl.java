// Stand-in for the navigation SDK's command table (pronavi.ui.command.CommandProviderImpl): the
// stand-in engine has no voice commands, so no request finds a command.
package com.baidu.navisdk.pronavi.ui.command;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.jumper.i.CommandProvider;
import com.baidu.navisdk.pageframe.ui.PageContainer;

public class CommandProviderImpl implements CommandProvider<PageContainer> {
    @Override
    public Command findCommand(PageContainer context, ApiRequest api) {
        return null;
    }
}
