/*
 * Holds one long-lived composable wrapper for each of four fixed pieces of download-button
 * content: the OK text, the insufficient-storage text, the close icon and the downloaded-info
 * text. Callers reuse these objects instead of building new ones on each composition. Each wrapper
 * is created once, when the class loads, and is read through its getter.
 */
package ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DownloadButtonSingletons {
    public static final DownloadButtonSingletons INSTANCE;
    /**
     * The integer key given to each wrapper is the same key its content passes to traceEventStart.
     * False leaves the wrapper untracked, which fits the four stateless singletons it wraps.
     */
    private static Function3 okButtonContent = ComposableLambdaKt.composableLambdaInstance(950801859, false, OkButtonLambda.INSTANCE);
    private static Function2 insufficientStorageContent = ComposableLambdaKt.composableLambdaInstance(-2121150454, false, InsufficientStorageText.INSTANCE);
    private static Function2 closeIconContent = ComposableLambdaKt.composableLambdaInstance(1369172201, false, CloseIconLambda.INSTANCE);
    private static Function2 downloadedInfoContent = ComposableLambdaKt.composableLambdaInstance(27327481, false, DownloadedInfoText.INSTANCE);

    static {
        // Static initializers run in textual order, so all four wrappers already exist when
        // INSTANCE is assigned.
        DownloadButtonSingletons downloadButtonSingletons = new DownloadButtonSingletons();
        INSTANCE = downloadButtonSingletons;
    }

    /**
     * Each getter returns the same object on every call.
     */
    public final Function2 getInsufficientStorageContent() {
        return insufficientStorageContent;
    }

    public final Function2 getCloseIconContent() {
        return closeIconContent;
    }

    public final Function2 getDownloadedInfoContent() {
        return downloadedInfoContent;
    }

    public final Function3 getOkButtonContent() {
        return okButtonContent;
    }
}
