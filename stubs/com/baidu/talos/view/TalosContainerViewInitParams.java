// Stand-in for the Talos page engine's container parameters (com.baidu.talos.view.
// TalosContainerViewInitParams): which page of which package a container shows.
package com.baidu.talos.view;

public class TalosContainerViewInitParams {
    public String packageName;
    public String moduleName;
    public boolean keepLoading;
    public Container.StateListener stateListener;

    public static class Builder {
        private final TalosContainerViewInitParams params = new TalosContainerViewInitParams();

        public Builder packageName(String name) {
            params.packageName = name;
            return this;
        }

        public Builder moudleName(String name) {
            params.moduleName = name;
            return this;
        }

        public Builder keepLoading(boolean keep) {
            params.keepLoading = keep;
            return this;
        }

        public Builder stateListener(Container.StateListener listener) {
            params.stateListener = listener;
            return this;
        }

        public TalosContainerViewInitParams build() {
            return params;
        }
    }
}
