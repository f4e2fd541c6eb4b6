/*
 * Builds an ImageLoader for a context, with a memory cache and a disk cache in the app cache
 * directory. createImageLoader gives the builder two Function0 factories, each calling a private
 * cache builder with the captured context. It then passes the builder and true through g_2.a and
 * calls c() on the result.
 */
package app.common;

import android.content.Context;

import java.io.File;

import C7.Function0;

import D7.Intrinsics;

import V8.Path;

import l4.ImageLoader;

import p4.DiskCache;

import u4.MemoryCache;

import z4.g_2;

import kotlin.io.FilesKt;

public final class ImageLoaderProvider {
    public static final ImageLoaderProvider INSTANCE = new ImageLoaderProvider();

    private ImageLoaderProvider() {
    }

    private static final MemoryCache createMemoryCache(Context context) {
        MemoryCache build = new MemoryCache.Builder().c(context, 0.25).b();
        return build;
    }

    private static final DiskCache createDiskCache(Context context) {
        File cacheDir = context.getCacheDir();
        // The disk cache folder is image_cache under context.getCacheDir(), and the long 157286400
        // equals 150 × 1024 × 1024.
        DiskCache build = new DiskCache.Builder().b(Path.Companion.d(Path.Companion, FilesKt.resolve(cacheDir, "image_cache"), false, 1, null)).c(157286400L).a();
        return build;
    }

    public final ImageLoader createImageLoader(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ImageLoader imageLoader = g_2.a(new ImageLoader.Builder(context).h(new Function0<MemoryCache>() {
            @Override
            public final MemoryCache invoke() {
                return createMemoryCache(context);
            }
        }).f(new Function0<DiskCache>() {
            @Override
            public final DiskCache invoke() {
                return createDiskCache(context);
            }
        }), true).c();
        return imageLoader;
    }
}
