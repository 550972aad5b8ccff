// Stand-in for the navigation SDK's route ETA listener (EtaListener): the routes' remaining
// distance and time changed.
package com.baidu.navisdk.api.routeguide.eta.interfaces

interface EtaListener {
    fun onEtaUpdate()
}
