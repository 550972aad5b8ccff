// Stand-in for the navigation SDK's before-navigation guidance service (NavService).
package com.baidu.navisdk.b4nav.service

interface NavService
