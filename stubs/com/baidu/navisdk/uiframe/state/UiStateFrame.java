// Stand-in for the navigation SDK's UI frame (UiStateFrame): builds the page's module root (and
// one module group per named view) and drives their lifecycle.
package com.baidu.navisdk.uiframe.state;

import android.content.res.Configuration;
import android.util.Pair;
import android.view.View;

import com.baidu.navisdk.pageframe.ui.PageContainer;
import com.baidu.navisdk.uiframe.UiModuleGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class UiStateFrame {
    protected final String LTAG;
    protected final PageContainer mContext;
    private final View rootView;
    private final Pair<String, View>[] pairs;
    private UiModuleGroup<?> moduleRoot;
    private final Map<String, UiModuleGroup<?>> moduleGroupMap = new LinkedHashMap<>();

    public UiStateFrame(String name, PageContainer context, View view, Pair<String, View>[] pairs) {
        LTAG = name;
        mContext = context;
        rootView = view;
        this.pairs = pairs;
    }

    public PageContainer getContext() {
        return mContext;
    }

    public UiModuleGroup<?> createModuleRoot(View rootView, String moduleName) {
        return null;
    }

    public UiModuleGroup<?> getModuleRoot() {
        return moduleRoot;
    }

    public UiModuleGroup<?> getModuleGroup() {
        return moduleRoot;
    }

    public Map<String, UiModuleGroup<?>> getModuleGroupMap() {
        return moduleGroupMap;
    }

    private List<UiModuleGroup<?>> groups() {
        List<UiModuleGroup<?>> all = new ArrayList<>();
        if (moduleRoot != null) {
            all.add(moduleRoot);
        }
        all.addAll(moduleGroupMap.values());
        return all;
    }

    public void create() {
        if (moduleRoot == null) {
            moduleRoot = createModuleRoot(rootView, "");
            if (pairs != null) {
                for (Pair<String, View> p : pairs) {
                    UiModuleGroup<?> group = createModuleRoot(p.second, p.first);
                    if (group != null) {
                        moduleGroupMap.put(p.first, group);
                    }
                }
            }
        }
        for (UiModuleGroup<?> g : groups()) g.create();
    }

    public void start() {
        create();
        for (UiModuleGroup<?> g : groups()) g.start();
    }

    public void resume() {
        start();
        for (UiModuleGroup<?> g : groups()) g.resume();
    }

    public void pause() {
        for (UiModuleGroup<?> g : groups()) g.pause();
    }

    public void stop() {
        for (UiModuleGroup<?> g : groups()) g.stop();
    }

    public void destroy() {
        for (UiModuleGroup<?> g : groups()) g.destroy();
    }

    public void onConfigurationChanged(Configuration configuration) {
    }
}
