// Stand-in for the navigation SDK's before-navigation service context (ServiceContext): the
// context the route result page's services run on.
package com.baidu.navisdk.b4nav

abstract class ServiceContext : B4NavContext()
