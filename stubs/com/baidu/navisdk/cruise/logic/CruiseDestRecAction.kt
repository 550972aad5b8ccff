// Stand-in for the navigation SDK's cruise destination-recommendation actions (CruiseDestRecAction): the action ids its requests carry.
package com.baidu.navisdk.cruise.logic

class CruiseDestRecAction {
    class Ids {
        companion object {
            fun getShowDestRecId() = 501
        }
    }
}
