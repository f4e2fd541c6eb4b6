/*
 * Holds seven Y0_2 text styles, each checked with t_2.f and then fixed, and hands them out under
 * many names. Besides one getter per field there are short letter getters and alias getters,
 * several of which return the same field. Because the aliases share the stored objects, changing
 * which field a getter returns changes every reader of that name. equals, hashCode and toString
 * look only at the seven fields.
 */
package app.theme;

import D7.t_2;
import e1.Y0_2;

public final class AppTypography {
    private final Y0_2 h1;
    private final Y0_2 h2;
    private final Y0_2 h3;
    private final Y0_2 title;
    private final Y0_2 body;
    private final Y0_2 bodyBold;
    private final Y0_2 caption;

    /**
     * Arguments are positional and all seven share one type, so callers must pass h1, h2, h3,
     * title, body, bodyBold and caption in exactly this order. A swap still compiles but moves the
     * styles.
     */
    public AppTypography(Y0_2 h1, Y0_2 h2, Y0_2 h3, Y0_2 title, Y0_2 body, Y0_2 bodyBold, Y0_2 caption) {
        t_2.f(h1, "h1");
        t_2.f(h2, "h2");
        t_2.f(h3, "h3");
        t_2.f(title, "title");
        t_2.f(body, "body");
        t_2.f(bodyBold, "bodyBold");
        t_2.f(caption, "caption");
        this.h1 = h1;
        this.h2 = h2;
        this.h3 = h3;
        this.title = title;
        this.body = body;
        this.bodyBold = bodyBold;
        this.caption = caption;
    }

    public final Y0_2 getBody() {
        return this.body;
    }

    // The names the minified Java screens read the styles by: the getters in alphabetical order
    // (body a, bodyBold b, caption c, h1 d, h2 e, h3 f, title g).
    public final Y0_2 a() {
        return this.body;
    }

    public final Y0_2 c() {
        return this.caption;
    }

    public final Y0_2 f() {
        return this.h3;
    }

    // The Material-style names that screens read the seven styles by.
    public final Y0_2 getBody1() {
        // getBody1, getBodyLarge, getBodyMedium and getBodyStyle all return body, so they cannot
        // differ from one another.
        return this.body;
    }

    public final Y0_2 getBodyLarge() {
        return this.body;
    }

    public final Y0_2 getBodyMedium() {
        return this.body;
    }

    public final Y0_2 getBodyStyle() {
        return this.body;
    }

    public final Y0_2 getBodySmall() {
        // Small body text maps to caption, not to body.
        return this.caption;
    }

    public final Y0_2 getHeadline() {
        // Headline is h1 and heading is h2, while titleLarge below is h3.
        return this.h1;
    }

    public final Y0_2 getHeading() {
        return this.h2;
    }

    public final Y0_2 getTitleLarge() {
        return this.h3;
    }

    public final Y0_2 getTitleMedium() {
        // Title medium maps to the title field, as do getTitleStyle and getSectionTitle below.
        return this.title;
    }

    public final Y0_2 getLabelLarge() {
        // Large labels, getLabel, getLabelStyle, getButton and getCardTitle all return bodyBold.
        return this.bodyBold;
    }

    public final Y0_2 getLabel() {
        return this.bodyBold;
    }

    public final Y0_2 getLabelStyle() {
        return this.bodyBold;
    }

    public final Y0_2 getButton() {
        return this.bodyBold;
    }

    public final Y0_2 getLabelSmall() {
        // getLabelSmall and getSubtitleStyle share caption with getBodySmall.
        return this.caption;
    }

    public final Y0_2 getTitleStyle() {
        return this.title;
    }

    public final Y0_2 getSectionTitle() {
        return this.title;
    }

    public final Y0_2 getCardTitle() {
        return this.bodyBold;
    }

    public final Y0_2 getSubtitleStyle() {
        return this.caption;
    }

    public final Y0_2 getBodyBold() {
        return this.bodyBold;
    }

    public final Y0_2 getCaption() {
        return this.caption;
    }

    public final Y0_2 getH1() {
        return this.h1;
    }

    public final Y0_2 getH2() {
        return this.h2;
    }

    public final Y0_2 getH3() {
        return this.h3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppTypography)) {
            return false;
        }
        AppTypography that = (AppTypography) other;
        // Styles are compared with t_2.b in constructor order, and the first mismatch returns
        // false.
        if (!t_2.b(this.h1, that.h1)) {
            return false;
        }
        if (!t_2.b(this.h2, that.h2)) {
            return false;
        }
        if (!t_2.b(this.h3, that.h3)) {
            return false;
        }
        if (!t_2.b(this.title, that.title)) {
            return false;
        }
        if (!t_2.b(this.body, that.body)) {
            return false;
        }
        if (!t_2.b(this.bodyBold, that.bodyBold)) {
            return false;
        }
        if (!t_2.b(this.caption, that.caption)) {
            return false;
        }
        return true;
    }

    public final Y0_2 getTitle() {
        // Returns the same object as getTitleMedium.
        return this.title;
    }

    @Override
    public int hashCode() {
        // Folds the seven hashes with multiplier 31 in constructor order; int overflow just wraps,
        // which hashCode allows.
        return (((((((((((this.h1.hashCode() * 31) + this.h2.hashCode()) * 31) + this.h3.hashCode()) * 31) + this.title.hashCode()) * 31) + this.body.hashCode()) * 31) + this.bodyBold.hashCode()) * 31) + this.caption.hashCode();
    }

    @Override
    public String toString() {
        Y0_2 textStyle = this.h1;
        Y0_2 textStyle2 = this.h2;
        Y0_2 textStyle3 = this.h3;
        Y0_2 textStyle4 = this.title;
        Y0_2 textStyle5 = this.body;
        Y0_2 textStyle6 = this.bodyBold;
        Y0_2 textStyle7 = this.caption;
        StringBuilder builder = new StringBuilder();
        // The text form lists the seven styles in constructor order, each as its own toString.
        StringBuilder stringBuilder2 = builder.append("AppTypography(h1=").append(textStyle);
        StringBuilder stringBuilder3 = stringBuilder2.append(", h2=").append(textStyle2);
        StringBuilder stringBuilder4 = stringBuilder3.append(", h3=").append(textStyle3);
        StringBuilder stringBuilder5 = stringBuilder4.append(", title=").append(textStyle4);
        StringBuilder stringBuilder6 = stringBuilder5.append(", body=").append(textStyle5);
        StringBuilder stringBuilder7 = stringBuilder6.append(", bodyBold=").append(textStyle6);
        StringBuilder stringBuilder8 = stringBuilder7.append(", caption=").append(textStyle7);
        stringBuilder8.append(")");
        return builder.toString();
    }
}
