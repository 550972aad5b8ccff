/*
 * Receives clicks on an expandable layout's top fixed, dynamic and bottom fixed items. The top
 * fixed one defaults to reporting unhandled.
 */
package com.baidu.navisdk.ui.widget.expandlayout

import android.view.View

interface IExpandItemOnClickListener {

    /**
     * 处理上部固定 item 点击
     * @return 是否处理了逻辑
     */
    fun onClickTopFixedItem(view: View):Boolean{
        return false
    }

    /**
     * 处理动态 item 点击
     */
    fun onClickDynamicItem(item: String, view: View)

    /**
     * 处理底部固定的 item 点击
     */
    fun onClickBottomFixedItem(item: String, view: View)

}
