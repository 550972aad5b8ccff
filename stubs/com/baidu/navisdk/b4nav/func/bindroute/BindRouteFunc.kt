// Stand-in for the navigation SDK's route binding func (BindRouteFunc): the page's BindRouteHelper.
package com.baidu.navisdk.b4nav.func.bindroute

typealias BindRouteFunc = BindRouteHelper
