// Stand-in for the navigation SDK's before-navigation data store (Repository).
package com.baidu.navisdk.b4nav.framework.repository

interface Repository {
    fun release()
}
