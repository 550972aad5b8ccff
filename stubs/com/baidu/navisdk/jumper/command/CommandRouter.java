// Stand-in for the navigation SDK's logic-side command router (jumper.command.CommandRouter): finds
// the command that answers an API request on a page's logic context.
package com.baidu.navisdk.jumper.command;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.jumper.i.CommandProvider;

public interface CommandRouter<C> {
    CommandProvider.Command resolve(C context, ApiRequest api);
}
