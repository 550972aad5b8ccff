// Stand-in for the navigation SDK's cruise network service actions (CruiseNetworkAction): the action ids its requests carry.
package com.baidu.navisdk.cruise.logic

class CruiseNetworkAction {
    class Ids {
        companion object {
            fun getRegisterNetworkId() = 301
        }
    }
}
