// Stand-in for the navigation SDK's car plate listener (PlateListener).
package com.baidu.navisdk.api.plate.interfaces

interface PlateListener<T> {
    fun onStart()

    fun onSuccess(data: T) {}

    fun onFail(code: Int) {}
}
