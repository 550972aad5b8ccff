// Stand-in for the navigation SDK's Talos event listener (pronavi.talos.TalosEventListener): ties a
// Talos page to its route-guide component and tracks whether the page shows.
package com.baidu.navisdk.pronavi.talos;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class TalosEventListener {
    private final TalosEventListenerBuilder builder;
    private boolean showing;

    private TalosEventListener(TalosEventListenerBuilder builder) {
        this.builder = builder;
    }

    public void onShow() {
        showing = true;
    }

    public void onHide() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public void release() {
        showing = false;
        builder.component = null;
        builder.context = null;
    }

    public void onRelease() {
        release();
    }

    public void destroy() {
        release();
    }

    public static class TalosEventListenerBuilder {
        String business;
        String entryId;
        UiContext context;
        TalosComponent component;

        public TalosEventListenerBuilder setBusiness(String business) {
            this.business = business;
            return this;
        }

        public TalosEventListenerBuilder setTag(String tag) {
            return setBusiness(tag);
        }

        public TalosEventListenerBuilder setEntryId(String entryId) {
            this.entryId = entryId;
            return this;
        }

        public TalosEventListenerBuilder setContext(UiContext context) {
            this.context = context;
            return this;
        }

        public TalosEventListenerBuilder setComponent(TalosComponent component) {
            this.component = component;
            return this;
        }

        public TalosEventListener build() {
            return new TalosEventListener(this);
        }
    }
}
