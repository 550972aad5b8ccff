// Stand-in for the navigation SDK's image loader options (util.navimageloader.ImageLoadOptions):
// the drawable shown while or instead of loading an image.
package com.baidu.navisdk.util.navimageloader;

public class ImageLoadOptions {
    private int defaultRes;

    public int getDefaultRes() {
        return defaultRes;
    }

    public static class Builder {
        private final ImageLoadOptions options = new ImageLoadOptions();

        public Builder setDefaultRes(int res) {
            options.defaultRes = res;
            return this;
        }

        public ImageLoadOptions build() {
            return options;
        }
    }
}
