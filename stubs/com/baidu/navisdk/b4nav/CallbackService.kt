// Stand-in for the navigation SDK's host callback service as the load service names it
// (CallbackService): the page's B4NavCallbackService.
package com.baidu.navisdk.b4nav

typealias CallbackService = B4NavCallbackService
