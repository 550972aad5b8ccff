// Stand-in for the navigation SDK's GPS state record (GpsStatusInfo): the same as GpsStatus.
package com.baidu.navisdk.model.datastruct

typealias GpsStatusInfo = GpsStatus
