// Stand-in for the map app's image loader (com.baidu.mapframework.imageloader.ImageLoader):
// loads a URL into an ImageView through Glide.
package com.baidu.mapframework.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class ImageLoader {
    private final RequestManager manager;

    private ImageLoader(Context context) {
        manager = Glide.with(context);
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public Request load(String url) {
        return new Request(manager.load(url));
    }

    public static class Request {
        private final RequestBuilder<?> builder;

        Request(RequestBuilder<?> builder) {
            this.builder = builder;
        }

        public void into(ImageView view) {
            builder.into(view);
        }
    }
}
