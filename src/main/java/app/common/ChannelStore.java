/*
 * Holds one process-wide list of DownloadProgress entries built from ChannelStorage records.
 * reload rebuilds the list and swaps it in, getItems exposes it, and findById scans it.
 */
package app.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.download.DownloadProgress;
import D7.t_2;
import o7.v_2;

public final class ChannelStore {
    public static final ChannelStore INSTANCE = new ChannelStore();
    private static List<DownloadProgress> items = v_2.o();
    public static final int cacheSize = 8;

    private ChannelStore() {
    }

    public final List<DownloadProgress> getItems() {
        return items;
    }

    /**
     * Scans the list in order and returns the first entry whose download id equals id, or null
     * when none does.
     */
    public final DownloadProgress findById(long id) {
        for (Object obj : items) {
            if (((DownloadProgress) obj).getDownloadId() == id) {
                return (DownloadProgress) obj;
            }
        }
        return null;
    }

    /**
     * Each record is copied with channelStorage.resolve applied to its source before conversion. A
     * fresh list is assigned, so a list obtained earlier from getItems keeps the old entries.
     */
    public final void reload(Context context) {
        t_2.f(context, "context");
        ChannelStorage channelStorage = new ChannelStorage(context);
        Iterable<ChannelStorage.ChannelRecord> records = channelStorage.loadRecords();
        ArrayList arrayList = new ArrayList(v_2.y(records, 10));
        for (ChannelStorage.ChannelRecord channelRecord : records) {
            arrayList.add(channelStorage.toDownloadProgress(ChannelStorage.ChannelRecord.copy$default(channelRecord, 0L, null, null, 0L, 0L, 0L, channelStorage.resolve(channelRecord.getSource()), 63, null)));
        }
        items = arrayList;
    }
}
