// Stand-in for the navigation SDK's live data (NavLiveData): a MutableLiveData that also takes
// observers without a lifecycle.
package com.baidu.navisdk.framework.lifecycle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class NavLiveData<T> : MutableLiveData<T>() {
    interface NavObserver<T> {
        fun onChanged(state: T?)
    }

    fun observe(observer: NavObserver<T>) = observeForever(Observer { observer.onChanged(it) })
}
