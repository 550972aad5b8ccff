// Stand-in for the navigation SDK's cruise model (CruiseModel): the cruise exit state, which the
// engine side keeps as ExitCruiseModel.
package com.baidu.navisdk.cruise.logic.model

typealias CruiseModel = ExitCruiseModel
