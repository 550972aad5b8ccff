// Stand-in for the navigation SDK's UI module group (UiModuleGroup): a module that creates its
// content view for the screen orientation, puts it into its root view group, and passes its
// lifecycle on to the child modules in moduleMap.
package com.baidu.navisdk.uiframe;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.uiframe.state.UiStateModule;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UiModuleGroup<C> extends UiStateModule<C> {
    protected final Map<String, UiStateModule<?>> moduleMap = new LinkedHashMap<>();
    protected final View rootView;

    public UiModuleGroup(C context, View rootView) {
        super(context);
        this.rootView = rootView;
    }

    public String getModuleName() {
        return getGroupName();
    }

    public String getGroupName() {
        return getClass().getSimpleName();
    }

    /** Adds a child module under its module name (or tag). */
    public void attachComponent(UiStateModule<?> module) {
        moduleMap.put(module instanceof UiModuleGroup ? ((UiModuleGroup<?>) module).getModuleName() : module.getTag(), module);
    }

    /** The child module of that name at any depth; null if there is none. */
    public UiStateModule<?> findModule(String name) {
        for (UiStateModule<?> m : moduleMap.values()) {
            if (m instanceof UiModuleGroup) {
                UiModuleGroup<?> g = (UiModuleGroup<?>) m;
                UiStateModule<?> found = name.equals(g.getModuleName()) ? g : g.findModule(name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Where the child modules' views go inside this group's content view. */
    public ViewGroup getContainerView(int type, View contentView) {
        return contentView instanceof ViewGroup ? (ViewGroup) contentView : null;
    }

    public ViewGroup getRootViewGroup(int type, View groupRootView) {
        return groupRootView instanceof ViewGroup ? (ViewGroup) groupRootView : null;
    }

    public View createContentView(int type, View rootView) {
        return null;
    }

    @Override
    public void create() {
        if (contentView == null) {
            int type = Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
            contentView = createContentView(type, rootView);
            ViewGroup parent = getRootViewGroup(type, rootView);
            if (contentView != null && parent != null && contentView != parent && contentView.getParent() == null) {
                parent.addView(contentView);
            }
        }
        super.create();
        for (UiStateModule<?> m : moduleMap.values()) {
            if (m != null && this instanceof com.baidu.navisdk.uiframe.state.UiStateModuleGroup) m.attachParent(contentView);
            if (m != null) m.create();
        }
    }

    @Override
    public void start() {
        super.start();
        for (UiStateModule<?> m : moduleMap.values()) {
            if (m != null) m.start();
        }
    }

    @Override
    public void resume() {
        super.resume();
        for (UiStateModule<?> m : moduleMap.values()) {
            if (m != null) m.resume();
        }
    }

    @Override
    public void pause() {
        for (UiStateModule<?> m : moduleMap.values()) {
            if (m != null) m.pause();
        }
        super.pause();
    }

    @Override
    public void stop() {
        for (UiStateModule<?> m : moduleMap.values()) {
            if (m != null) m.stop();
        }
        super.stop();
    }

    @Override
    public void destroy() {
        for (UiStateModule<?> m : moduleMap.values()) {
            if (m != null) m.destroy();
        }
        super.destroy();
    }
}
