/*
 * Answers API requests by handing each one to a lazily built command router. The router picks a
 * command from the current logic context and the request, and that command runs the request to
 * produce the result.
 */
package com.baidu.navisdk.pronavi.logic.service.command

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.jumper.command.CommandRouter
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger

class BNCommandService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {
    override fun getLogName(): String {
        return "BNCommandService"
    }

    private val commandLazy = lazy {
        CommandRouterImpl()
    }
    private val command: CommandRouter<LogicContext> by commandLazy

    override fun handleApi(api: ApiRequest): ApiResult? {
        val command = command.resolve(context, api)
        if (NavLogger.ASR.isEnabled) {
            NavLogger.ASR.log(logTag, "api : $api, command: $command")
        }
        // A null result means no command matched the request. The request is still logged when ASR
        // logging is on.
        return command?.execute(api)
    }
}
