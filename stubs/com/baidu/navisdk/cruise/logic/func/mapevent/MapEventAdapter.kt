// Stand-in for the navigation SDK's map event listener with empty handlers (MapEventAdapter).
package com.baidu.navisdk.cruise.logic.func.mapevent

open class MapEventAdapter
