// Stand-in for the navigation SDK's route banner (YellowTip): a tip on the route by its id.
package com.baidu.navisdk.api.yellowtip.data

class YellowTip(val id: Int, val title: String?)
