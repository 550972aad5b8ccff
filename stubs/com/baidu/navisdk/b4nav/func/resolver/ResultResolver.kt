// Stand-in for the navigation SDK's route-result resolver (b4nav.func.resolver.ResultResolver):
// reads the bytes of a route-result extension; here they hold the destination-recommendation
// message itself.
package com.baidu.navisdk.b4nav.func.resolver

import com.baidu.entity.pb.DestRecInfo

object ResultResolver {
    class Extension(val destRecInfo: DestRecInfo?)

    @JvmStatic
    fun resolve(bytes: ByteArray?): Extension? = bytes?.let { Extension(DestRecInfo.parseFrom(it)) }
}
