/*
 * Holds eight content objects, each wrapped once by k_2.b at class initialization with its key and
 * false, and hands them out through getters. Four wrap three-argument q_2 button contents, and
 * four wrap two-argument p_2 contents. Each key repeats the one the wrapped class passes to w_2.U.
 */
package ui.components;

import C7.p_2;
import C7.q_2;

import q0.k_2;

public final class SeasonSectionLambdas {
    public static final SeasonSectionLambdas INSTANCE = new SeasonSectionLambdas();

    /**
     * Each key here must stay equal to the number in the field name and in the wrapped class's
     * w_2.U call.
     */
    private static q_2 lambda$820089592 = k_2.b(820089592, false, DownloadButtonContent.INSTANCE);
    private static p_2 lambda$1731336425 = k_2.b(1731336425, false, CloseIconContent.INSTANCE);
    private static q_2 lambda$647141311 = k_2.b(647141311, false, CancelButtonContent.INSTANCE);
    private static q_2 lambda$1327826902 = k_2.b(1327826902, false, ConfirmButtonContent.INSTANCE);
    /**
     * A negative key is written as minus in the field name, because a Java field name cannot
     * contain a minus sign.
     */
    private static p_2 lambda$minus569287075 = k_2.b(-569287075, false, ErrorTextContent.INSTANCE);
    private static q_2 lambda$minus1885765604 = k_2.b(-1885765604, false, OkButtonContent.INSTANCE);
    private static p_2 lambda$986460707 = k_2.b(986460707, false, DownloadErrorContent.INSTANCE);
    private static p_2 lambda$1550620794 = k_2.b(1550620794, false, QueuedRowContent.INSTANCE);

    /**
     * Each getter returns its stored field as is, so repeated calls yield the same wrapper and
     * never build a new one.
     */
    public final q_2 getLambda$1327826902$emp_release() {
        return lambda$1327826902;
    }

    public final q_2 getLambda$minus1885765604$emp_release() {
        return lambda$minus1885765604;
    }

    public final p_2 getLambda$minus569287075$emp_release() {
        return lambda$minus569287075;
    }

    public final p_2 getLambda$1550620794$emp_release() {
        return lambda$1550620794;
    }

    public final p_2 getLambda$1731336425$emp_release() {
        return lambda$1731336425;
    }

    public final q_2 getLambda$647141311$emp_release() {
        return lambda$647141311;
    }

    /**
     * The suffix $emp_release appears on all eight getters alike.
     */
    public final q_2 getLambda$820089592$emp_release() {
        return lambda$820089592;
    }

    public final p_2 getLambda$986460707$emp_release() {
        return lambda$986460707;
    }
}
