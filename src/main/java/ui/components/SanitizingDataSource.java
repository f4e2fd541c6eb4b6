/*
 * Wraps an upstream data source so that a request whose last path segment ends in .mpd, in any
 * letter case, is read completely, rewritten by DashDrmPlayerKt.sanitizeMpdBytes and then served
 * from an in-memory ByteArrayDataSource. Every other request goes straight to the upstream. open
 * picks which source becomes currentSource, and read, getUri and close all delegate to that field.
 * read returns -1 until open has set a source.
 */
package ui.components;

import android.net.Uri;

import androidx.media3.common.DataReader;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import x2.A_2;
import x2.f_2;
import x2.r_2;

final class SanitizingDataSource extends BaseDataSource {
    /**
     * Source the current request is served from: the upstream, or a byte-array source holding a
     * sanitized manifest; null before open and after close.
     */
    private DataSource currentSource;
    /**
     * URI from the most recent open, kept as the fallback for getUri.
     */
    private Uri lastUri;
    private final DataSource upstream;

    public SanitizingDataSource(DataSource upstream) {
        super(false);
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        this.upstream = upstream;
    }

    /**
     * Drains ds until read returns -1 and returns everything as one array; a read may return fewer
     * bytes than the 8192-byte buffer holds, so only bytesRead bytes are copied each time. A
     * 20000-byte manifest read in full chunks arrives as 8192, 8192 and 3616 bytes. An empty
     * stream yields a zero-length array. The caller opens and closes ds.
     */
    private final byte[] readAllBytes(DataSource ds) throws IOException {
        ArrayList<Byte> output = new ArrayList<>();
        byte[] buf = new byte[8192];
        while (true) {
            int bytesRead = ds.read(buf, 0, buf.length);
            if (bytesRead == -1) {
                break;
            }
            int i = 0;
            while (i < bytesRead) {
                output.add(Byte.valueOf(buf[i]));
                i++;
            }
        }
        int size = output.size();
        byte[] result = new byte[size];
        for (int i = 0; i < size; i++) {
            Byte value = output.get(i);
            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
            result[i] = value.byteValue();
        }
        return result;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        this.lastUri = dataSpec.uri;
        DashDrmPlayerKt.logDebug("open uri=" + this.lastUri);
        String path = dataSpec.uri.getLastPathSegment();
        // getLastPathSegment can be null for a URI without path segments; that case is compared as
        // an empty string and takes the plain upstream path.
        if (StringsKt.endsWith(path == null ? "" : path, ".mpd", true)) {
            // Manifests are read fully and served sanitized from memory
            this.currentSource = this.upstream;
            // currentSource already points at upstream here, so if open or the full read throws, a
            // later close() still closes upstream.
            this.upstream.open(dataSpec);
            byte[] raw = readAllBytes(this.upstream);
            this.upstream.close();
            Uri uri = dataSpec.uri;
            int length = raw.length;
            DashDrmPlayerKt.logDebug("sanitizing mpd uri=" + uri + " bytes=" + length);
            byte[] bytes = DashDrmPlayerKt.sanitizeMpdBytes(raw);
            // Upstream is closed before the sanitized copy is opened, and the same dataSpec is
            // then opened against the in-memory bytes, so its position and length apply to the
            // sanitized content rather than the raw download.
            ByteArrayDataSource ds = new ByteArrayDataSource(bytes);
            this.currentSource = ds;
            return ds.open(dataSpec);
        }
        this.currentSource = this.upstream;
        return this.upstream.open(dataSpec);
    }

    @Override
    public void close() throws IOException {
        DataSource ds = this.currentSource;
        if (ds != null) {
            ds.close();
        }
        this.currentSource = null;
        this.lastUri = null;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // With no source open this returns -1, the end-of-input value, instead of throwing.
        DataReader ds = this.currentSource;
        if (ds != null) {
            return ds.read(buffer, offset, length);
        }
        return -1;
    }

    @Override
    public Uri getUri() {
        // Prefers the active source's URI and falls back to lastUri when no source is open or the
        // source reports null; because close clears both fields, this returns null after close.
        DataSource ds = this.currentSource;
        Uri uri = ds != null ? ds.getUri() : null;
        return uri != null ? uri : this.lastUri;
    }
}
