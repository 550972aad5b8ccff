package com.baidu.navisdk.cruise.ui

import android.view.View
import com.baidu.navisdk.pageframe.ui.BNUiFrame

/**
 * module : 巡航模块
 */
abstract class CruiseUiFrame<C: CruiseUiContext>(name: String, context: C, rootView: View) :  BNUiFrame(name, context,rootView) {

}
