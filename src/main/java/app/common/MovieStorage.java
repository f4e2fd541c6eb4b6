/*
 * Manages the app's movie folder on external storage: getStorageDir resolves it and creates it
 * when absent. Every public method except formatSize goes through getStorageDir, so asking for the
 * path or the free space can create the folder. formatSize turns byte counts into display text.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.Arrays;

public final class MovieStorage {

    private final Context context;

    public MovieStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Folder "QuabeVik" under the app's external movies directory, created here if it does not
     * exist yet.
     */
    private final File getStorageDir() {
        Context context = this.context;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        File file = new File(dir, "QuabeVik");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Divides by 1024 until the value is below 1024 or TB is reached. Example: 1536 gives "1.50
     * KB", and 2^50 stops at TB as "1024.00 TB". Values below 1024, negatives included, print as
     * whole bytes, and the two decimals follow the default locale.
     */
    public final String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int unitIndex = -1;
        do {
            size = size / ((double) 1024);
            unitIndex++;
            if (size < 1024.0d) {
                break;
            }
        } while (unitIndex < 3);
        String formatted = String.format("%.2f %s", Arrays.copyOf(new Object[]{Double.valueOf(size), units[unitIndex]}, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public final long getAvailableBytes() {
        File dir = getStorageDir();
        StatFs statFs = new StatFs(dir.getPath());
        // Free space counts only the blocks available to the app, multiplied by the block size.
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }

    public final String getDirectoryPath() {
        String absolutePath = getStorageDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    // Requires 100 MB of free space on top of the requested size.
    public final boolean hasSpaceFor(long bytes) {
        return getAvailableBytes() >= bytes + 104857600;
    }
}
