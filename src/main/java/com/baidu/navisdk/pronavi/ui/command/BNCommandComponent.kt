/*
 * Routes each API request to a command: the provider, built once on first use, finds a command for
 * the navigation context and request, and that command's execute result is returned, or null when
 * no command matches.
 */
package com.baidu.navisdk.pronavi.ui.command

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.jumper.i.CommandProvider
import com.baidu.navisdk.pageframe.ui.BNUiModule
import com.baidu.navisdk.pageframe.ui.PageContainer
import com.baidu.navisdk.util.common.NavLogger

/**
 * Command接收器
 */
class BNCommandComponent<C : PageContainer>(context: C) : BNUiModule<C>(context) {

    private object CommandCreator : () -> CommandProviderImpl {
        override fun invoke() = CommandProviderImpl()
    }

    override fun getComponentName(): String = "BNCommandComponent"

    /**
     * Kotlin lazy is synchronized by default, so concurrent first requests still create only one
     * provider.
     */
    private val commandLazy = lazy(CommandCreator)
    private val command: CommandProvider<PageContainer> get() = commandLazy.value

    override fun handleApi(api: ApiRequest): ApiResult? {
        val command = command.findCommand(naviContext(), api)
        if (NavLogger.ASR.isEnabled()) {
            NavLogger.ASR.log(tag, "api : $api, command: $command")
        }
        return command?.execute(api)
    }
}
