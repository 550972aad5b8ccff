// Stand-in for the navigation SDK's enlarged road map message (EnlargeShowData): the engine's
// message type (show, update, hide of a raster map, common window or street view), the window's
// page name and the map's details.
package com.baidu.navisdk.api.routeguide.enlarge.data

class EnlargeShowData(val type: Int, val pageName: String?, val detail: Detail?) {
    /** The map's title, enlarge type, whether the map may show, and the street view's sub type. */
    class Detail(val title: String?, val enlargeType: Int, val isAllowed: Boolean, val subType: Int) {
        override fun toString() = "Detail($title, $enlargeType, $isAllowed, $subType)"
    }

    override fun toString() = "EnlargeShowData($type, $pageName, $detail)"
}
