// Stand-in for the navigation SDK's pass-by point of a route (PassByModel).
package com.baidu.navisdk.b4nav.service.idss

class PassByModel(val name: String?)
