// Stand-in for the navigation SDK's worker task (WorkerTask): a named job with a parameter that
// returns a result.
package com.baidu.navisdk.util.worker

abstract class WorkerTask<K, V>(val taskName: String, val inData: K?) {
    abstract fun execute(): V?
}
