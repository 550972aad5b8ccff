// Stand-in for the navigation SDK's command provider (jumper.i.CommandProvider): finds the command
// that answers an API request on a page.
package com.baidu.navisdk.jumper.i;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;

public interface CommandProvider<C> {
    interface Command {
        ApiResult execute(ApiRequest api);
    }

    Command findCommand(C context, ApiRequest api);
}
