// Stand-in for the navigation SDK's worker task parameters (WorkerTaskParams).
package com.baidu.navisdk.util.worker

class WorkerTaskParams(val type: Int, val priority: Int)
