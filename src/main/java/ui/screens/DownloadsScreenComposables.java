/*
 * Keeps one shared instance of each downloads-screen lambda. Every static field holds what k_2.b
 * returns for an integer key and a lambda singleton, and each key equals the one that lambda's
 * Content passes to w_2.U. Fields of type p_2 wrap two-argument lambdas that override w(Object,
 * Object), while q_2 fields wrap three-argument lambdas that override j(Object, Object, Object).
 * The fields are set once during class initialization and are read only through the sixteen
 * getters, which screen lambdas such as DownloadsHeaderLambda call at render time.
 */
package ui.screens;

import C7.p_2;
import C7.q_2;

import q0.k_2;

/*
 * Holds the composable lambda singletons used by the downloads screen.
 */
public final class DownloadsScreenComposables {

    /**
     * Created first during static initialization. The getters are instance methods, so callers go
     * through this object even though the values they return are static.
     */
    public static final DownloadsScreenComposables instance = new DownloadsScreenComposables();

    /**
     * The key -792050034 matches the key that TransferHeaderLambda passes to w_2.U. Every field
     * below keeps the same pairing, so a key changed here has to be changed in the lambda's
     * Content as well.
     */
    private static p_2 transferHeaderLambda =
        k_2.b(-792050034, false, TransferHeaderLambda.instance);

    private static q_2 downloadsHeaderLambda =
        k_2.b(-527323569, false, DownloadsHeaderLambda.instance);

    private static q_2 manageButtonLambda =
        k_2.b(-295995765, false, ManageButtonLambda.instance);

    private static q_2 emptyListLambda =
        k_2.b(1559551079, false, EmptyListLambda.instance);

    private static p_2 emptyPlaceholderLambda =
        k_2.b(-860359002, false, EmptyPlaceholderLambda.instance);

    private static q_2 noDownloadedVideosLambda =
        k_2.b(725488354, false, NoDownloadedVideosLambda.instance);

    private static q_2 noLocalVideosLambda =
        k_2.b(827785931, false, NoLocalVideosLambda.instance);

    private static q_2 noReceivedFilesLambda =
        k_2.b(-1528031665, false, NoReceivedFilesLambda.instance);

    private static p_2 queuedLambda =
        k_2.b(-1082764169, false, QueuedTextLambda.instance);

    private static p_2 moreIconLambda =
        k_2.b(-445644212, false, MoreIconLambda.instance);

    private static p_2 playPartialLambda =
        k_2.b(2034736328, false, PlayPartialLambda.instance);

    private static p_2 tintedIconLambda =
        k_2.b(743697509, false, TintedIconLambda.instance);

    private static p_2 cancelDownloadLambda =
        k_2.b(179348163, false, CancelDownloadLambda.instance);

    private static p_2 trailingIconLambda =
        k_2.b(-487497056, false, TrailingIconLambda.instance);

    private static p_2 moreLabelLambda =
        k_2.b(2012956675, false, MoreLabelLambda.instance);

    private static p_2 leadingIconLambda =
        k_2.b(-1472073129, false, LeadingIconLambda.instance);

    public final p_2 getTransferHeaderLambda() { return transferHeaderLambda; }
    public final p_2 getEmptyPlaceholderLambda() { return emptyPlaceholderLambda; }
    public final p_2 getQueuedLambda() { return queuedLambda; }
    public final p_2 getMoreIconLambda() { return moreIconLambda; }
    public final p_2 getPlayPartialLambda() { return playPartialLambda; }
    public final p_2 getTintedIconLambda() { return tintedIconLambda; }
    public final p_2 getCancelDownloadLambda() { return cancelDownloadLambda; }
    public final p_2 getTrailingIconLambda() { return trailingIconLambda; }
    public final q_2 getNoLocalVideosLambda() { return noLocalVideosLambda; }
    public final p_2 getMoreLabelLambda() { return moreLabelLambda; }

    public final q_2 getDownloadsHeaderLambda() { return downloadsHeaderLambda; }
    public final q_2 getManageButtonLambda() { return manageButtonLambda; }
    public final q_2 getEmptyListLambda() { return emptyListLambda; }
    public final q_2 getNoDownloadedVideosLambda() { return noDownloadedVideosLambda; }
    public final q_2 getNoReceivedFilesLambda() { return noReceivedFilesLambda; }
    public final p_2 getLeadingIconLambda() { return leadingIconLambda; }
}
