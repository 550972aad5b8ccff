// Stand-in for the navigation SDK's voice instruction model of the route-guide page
// (InstructionModel): whether voice instructions are taken.
package com.baidu.navisdk.pronavi.data.model

class InstructionModel {
    var isEnabled = true
}
