// Stand-in for the navigation SDK's UI frame base (uiframe.UiFrame): the module-building calls of a
// route-guide UI frame. A module block runs with the module as its receiver, so the modules it adds
// become that module's children; top-level modules go to the frame.
package com.baidu.navisdk.uiframe

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.uiframe.state.UiStateModule

abstract class UiFrame<C> {
    abstract fun addComponent(component: RGUiComponent<*>)

    abstract fun getComponents(): List<RGUiComponent<*>>

    /** The frame's modules that are no route-guide components; they follow the frame's root module. */
    val plainModules = ArrayList<UiStateModule<*>>()

    fun <M : UiStateModule<*>> module(module: M, children: M.() -> Unit = {}): M {
        if (module is RGUiComponent<*>) addComponent(module) else plainModules.add(module)
        module.children()
        return module
    }

    fun addModule(module: RGUiComponent<*>) {
        addComponent(module)
    }

    fun addSubModule(parent: UiModuleGroup<*>, child: UiStateModule<*>) {
        parent.attachComponent(child)
    }

    fun addChildModule(parent: UiModuleGroup<*>, child: UiStateModule<*>) {
        parent.attachComponent(child)
    }

    fun addGroupComponent(parent: UiModuleGroup<*>, child: UiStateModule<*>) {
        parent.attachComponent(child)
    }

    fun <M : UiStateModule<*>> sub(parent: UiModuleGroup<*>, child: M, children: M.() -> Unit = {}): M {
        parent.attachComponent(child)
        child.children()
        return child
    }

    @JvmName("subOf")
    fun <M : UiStateModule<*>> UiModuleGroup<*>.sub(child: M, children: M.() -> Unit = {}): M {
        return sub(this, child, children)
    }

    /** The registered module of that name, at any depth; null if there is none. */
    fun findModule(name: String): Any? {
        for (c in getComponents()) {
            (if (name == c.moduleName) c else c.findModule(name))?.let { return it }
        }
        return null
    }
}
