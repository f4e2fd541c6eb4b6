/*
 * Gives static access to locally stored videos: ChannelStore handles listing and lookup by id, and
 * ChannelStorage records handle deletion. init must run first. Until it does, listVideos returns
 * an empty list and deleteVideo returns false, while getVideo makes no such check. Exceptions in
 * listing or deleting are printed to standard output and turned into an empty list or false
 * instead of being thrown.
 */
package ui.screens;

import android.content.Context;

import app.common.ChannelStorage;
import app.common.ChannelStore;
import app.download.DownloadProgress;

import java.io.File;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocalVideos {
    private static Context appContext;

    /**
     * Stores only the application context, so the static field does not keep the caller's own
     * context, such as an activity, alive.
     */
    public static final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        appContext = applicationContext;
    }

    /**
     * Calls reload on the store before every read, then returns its items. A failure during reload
     * or read yields an empty list rather than an exception.
     */
    public static final Object listVideos(Continuation $completion) {
        try {
            if (appContext == null) {
                return CollectionsKt.emptyList();
            }
            ChannelStore store = ChannelStore.INSTANCE;
            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                context = null;
            }
            store.reload(context);
            return store.getItems();
        } catch (Exception e) {
            String str = "Error getting local videos: " + e.getMessage();
            System.out.println((Object) str);
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Looks the id up directly in ChannelStore without reloading it or checking that init has run,
     * unlike the other two methods.
     */
    public static final DownloadProgress getVideo(long id) {
        return ChannelStore.INSTANCE.findById(id);
    }

    public static final Object deleteVideo(long id, Continuation $completion) {
        boolean ok = false;
        try {
            if (appContext == null) {
                return Boxing.boxBoolean(false);
            }
            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                context = null;
            }
            // Reads the records through a new ChannelStorage on each call and keeps the first
            // record whose id matches. Later records with a duplicate id are never considered.
            Iterator<ChannelStorage.ChannelRecord> it = new ChannelStorage(context).getRecords().iterator();
            Object obj = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                ChannelStorage.ChannelRecord it2 = (ChannelStorage.ChannelRecord) next;
                if (it2.getId() == id) {
                    obj = next;
                    break;
                }
            }
            ChannelStorage.ChannelRecord rec = (ChannelStorage.ChannelRecord) obj;
            if (rec == null) {
                return Boxing.boxBoolean(false);
            }
            // Returns true only when the file at the record's path existed and delete succeeded.
            // An unknown id, a missing file or a failed delete all give false, and only the file
            // itself is touched here.
            File f = new File(rec.getPath());
            if (f.exists()) {
                ok = f.delete();
            }
            return Boxing.boxBoolean(ok);
        } catch (Exception e) {
            String str = "Error deleting local video: " + e.getMessage();
            System.out.println((Object) str);
            return Boxing.boxBoolean(false);
        }
    }
}
