/*
 * Configures Glide for the app by tuning its builder options and by sending every URL image load
 * through an OkHttp client that adds the logged-in user's token header. Glide calls applyOptions
 * and then registerComponents once, when it first builds its singleton. After that, each image
 * request passes through AuthTokenInterceptor. The interceptor reads the token fresh on every
 * request, so a login or logout takes effect without rebuilding Glide.
 */
package com.car.portal.glide;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.car.portal.entity.User;
import com.car.portal.service.BaseService;
import com.car.portal.service.UserService;

import network.OkHttpsClientProvider;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Glide 配置类
 * 统一处理图片加载的认证和配置
 */
@GlideModule
public final class GlideConfiguration extends AppGlideModule {

    private static final String DISK_CACHE_DIR = "car_portal_glide_cache";
    private static final int DISK_CACHE_SIZE = 100 * 1024 * 1024; // 100MB

    /**
     * Returning false stops Glide from also scanning the manifest for older-style modules, so only
     * the settings in this class apply.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Only errors are logged. Cached images go into a folder named by DISK_CACHE_DIR inside
        // the app's external cache directory, capped at DISK_CACHE_SIZE bytes.
        super.applyOptions(context, builder);

        // 设置日志级别
        builder.setLogLevel(Log.ERROR);

        // 设置磁盘缓存
        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, DISK_CACHE_DIR, DISK_CACHE_SIZE));
    }

    /**
     * The client is derived from the shared OkHttpsClientProvider client, so it keeps that
     * client's settings and gains the interceptor. Replacing the GlideUrl-to-InputStream loader
     * makes every network image load go through this client.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // 创建带认证拦截器的 OkHttpClient
        OkHttpClient okHttpClient = OkHttpsClientProvider.OkHttpsClient().newBuilder()
                .addInterceptor(new AuthTokenInterceptor())
                .build();

        // 替换默认的 OkHttp 加载器
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    /**
     * 认证令牌拦截器
     * 为所有图片请求自动添加 token 认证头
     */
    public static class AuthTokenInterceptor implements Interceptor {

        /**
         * The private constructor means only GlideConfiguration can create this interceptor.
         */
        private AuthTokenInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();

            // The header is added only when a service, a saved user and a non-empty token all
            // exist. Any exception while reading them is swallowed, so the image request still
            // goes out without the header instead of failing.
            try {
                // 获取用户 token
                BaseService userService = UserService.getUserService();
                if (userService != null) {
                    User user = userService.getSavedUser();
                    if (user != null) {
                        String token = user.getToken();
                        // 检查 token 是否有效
                        if (token != null && !token.isEmpty()) {
                            requestBuilder.addHeader("token", token);
                        }
                    }
                }
            } catch (Exception e) {
                // 安全处理：获取失败时不阻塞请求
            }

            return chain.proceed(requestBuilder.build());
        }
    }
}
