// Stand-in for the navigation SDK's before-navigation load service (LoadService).
package com.baidu.navisdk.b4nav.service.load

interface LoadService
