/*
 * Sorts channels into two label sets by testing them against ordered keyword groups. categorize
 * tests a lowercased name and returns a top-level category, falling back to Specialist.
 * normalizeGenre goes through categorizeWithTags, which first checks content_genre tags taken from
 * a URL query, then tests name keyword groups for a sub-genre, and falls back to Other.
 * extractQueryParam and urlDecode pull that query value out of the URL and decode it. The two
 * label lists hold the labels each classifier can return.
 */
package app.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import D7.t_2;
import M7.s_2;
import o7.v_2;

public abstract class GenreClassifier {
    /**
     * Every label categorize returns appears here, plus Featured and Trending, which categorize
     * never returns.
     */
    private static final List genres = v_2.r(new String[]{"Featured", "Trending", "College", "News", "Motorsports", "Combat", "Team Sports", "Racquet", "Action & Extreme", "Poker", "Billiards", "Outdoors", "Specialist", "Spanish", "Equestrian", "Wellness", "Entertainment"});
    /**
     * Holds exactly the eleven labels categorizeWithTags can return.
     */
    private static final List subGenres = v_2.r(new String[]{"General Sports", "Strength", "Darts", "Golf", "Cycling", "Athletics", "Winter Sports", "Water Sports", "Gymnastics", "Bowling", "Other"});
    /**
     * All entries are lowercase, like the Locale.ROOT-lowercased names the classifiers test.
     */
    private static final List sportsChannelKeywords = v_2.r(new String[]{"laliga", "la liga", "mutv", "manchester united", "fifa+", "fifa plus", "sports fb", "fight", "fight network", "tna", "wwe", "wrestling", "bein english", "bein sports", "bein", "uefa", "espn", "sky sports", "supersport", "jungle book", "zoo moo", "zoomoo"});

    /**
     * Reads the content_genre parameter from the URL in str and returns v_2.o() when
     * extractQueryParam finds none. Otherwise the value goes to s_2.P0 with a ',' char array, and
     * each piece passes through s_2.n1 and toString. Pieces for which s_2.m0 holds are dropped,
     * and the rest keep their original order.
     */
    private static final List parseContentGenres(String str) {
        String extractQueryParam = extractQueryParam(str, "content_genre");
        if (extractQueryParam == null) {
            return v_2.o();
        }
        List parts = s_2.P0(extractQueryParam, new char[]{','}, false, 0, 6, null);
        ArrayList arrayList = new ArrayList(v_2.y(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(s_2.n1((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (!s_2.m0((String) obj)) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }

    /**
     * Returns null in three cases: str is null, s_2.m0 holds for what s_2.X0 yields from str
     * around '?', or no piece matches. Pieces come from s_2.P0 over the query with an '&' array
     * and are tried in order. The first one that s_2.R accepts with str2 plus '=' ends the search,
     * so later pieces are never looked at. The text s_2.a1 leaves after that prefix then goes
     * through urlDecode.
     */
    private static final String extractQueryParam(String str, String str2) {
        if (str == null) {
            return null;
        }
        String query = s_2.X0(str, '?', "");
        if (s_2.m0(query)) {
            return null;
        }
        String prefix = str2 + '=';
        Iterator it = s_2.P0(query, new char[]{'&'}, false, 0, 6, null).iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (s_2.R((String) match, prefix, false, 2, null)) {
                break;
            }
        }
        String str4 = (String) match;
        String value;
        if (str4 == null || (value = s_2.a1(str4, prefix, null, 2, null)) == null) {
            return null;
        }
        return urlDecode(value);
    }

    // Maps a channel name to a top-level category by keyword; the first matching group wins.
    public static final String categorize(String str) {
        // A null name is treated as empty. A null name, or any name for which s_2.m0 holds on its
        // lowercase form, returns Specialist without touching the keyword groups.
        String lowerCase = (str == null ? "" : str).toLowerCase(Locale.ROOT);
        t_2.e(lowerCase, "toLowerCase(...)");
        if (s_2.m0(lowerCase)) {
            return "Specialist";
        }
        // Group order settles overlaps: a name that passes both a "poker" and a "racing" test
        // returns Poker, because Poker is tried before Motorsports.
        List pokerKeywords = v_2.r(new String[]{"poker", "wpt"});
        if (pokerKeywords == null || !pokerKeywords.isEmpty()) {
            Iterator it = pokerKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "Poker";
                }
            }
        }
        List billiardsKeywords = v_2.r(new String[]{"billiard", "snooker", "pool", "kozoom"});
        if (billiardsKeywords == null || !billiardsKeywords.isEmpty()) {
            Iterator it = billiardsKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "Billiards";
                }
            }
        }
        // Motorsports includes short keywords such as "f1" and "moto". Because this group is tried
        // before Combat, College and the later groups, it wins over any of them that a name also
        // triggers.
        List motorsportsKeywords = v_2.r(new String[]{"motorsport", "motorsports", "motorsport.tv", "racer", "racing", "nascar", "formula", "f1", "moto", "indycar", "speedvision", "speed sport", "rpm motorsport"});
        if (motorsportsKeywords == null || !motorsportsKeywords.isEmpty()) {
            Iterator it = motorsportsKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "Motorsports";
                }
            }
        }
        List combatKeywords = v_2.r(new String[]{"boxing", "mma", "ufc", "wwe", "wrest", "combat", "muay", "kickboxing", "glory", "pfl"});
        if (combatKeywords == null || !combatKeywords.isEmpty()) {
            Iterator it = combatKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "Combat";
                }
            }
        }
        // Several keywords here end with a space, such as "sec " and "acc ", so that space is part
        // of what s_2.X receives.
        List collegeKeywords = v_2.r(new String[]{"college", "ncaa", "big 12", "big12", "sec ", "acc ", "pac-", "pac "});
        if (collegeKeywords == null || !collegeKeywords.isEmpty()) {
            Iterator it = collegeKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "College";
                }
            }
        }
        List newsKeywords = v_2.r(new String[]{"news", "sportscenter", "highlights", "sports illustrated"});
        if (newsKeywords == null || !newsKeywords.isEmpty()) {
            Iterator it = newsKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "News";
                }
            }
        }
        List racquetKeywords = v_2.r(new String[]{"tennis", "pickleball", "pickle", "padel", "badminton", "squash", "racquet"});
        if (racquetKeywords == null || !racquetKeywords.isEmpty()) {
            Iterator it = racquetKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "Racquet";
                }
            }
        }
        List extremeKeywords = v_2.r(new String[]{"red bull", "x games", "gopro", "drone", "extreme", "danger", "skate", "surf", "snow", "bmx", "mtb", "freestyle"});
        if (extremeKeywords == null || !extremeKeywords.isEmpty()) {
            Iterator it = extremeKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "Action & Extreme";
                }
            }
        }
        List outdoorsKeywords = v_2.r(new String[]{"outdoor", "outdoors", "hunting", "fishing", "wired2fish", "pursuit", "wild", "trail", "boat"});
        if (outdoorsKeywords == null || !outdoorsKeywords.isEmpty()) {
            Iterator it = outdoorsKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "Outdoors";
                }
            }
        }
        List equestrianKeywords = v_2.r(new String[]{"horse", "equestrian", "riding"});
        if (equestrianKeywords == null || !equestrianKeywords.isEmpty()) {
            Iterator it = equestrianKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "Equestrian";
                }
            }
        }
        List wellnessKeywords = v_2.r(new String[]{"wellness", "fitness", "workout", "yoga", "commune"});
        if (wellnessKeywords == null || !wellnessKeywords.isEmpty()) {
            Iterator it = wellnessKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "Wellness";
                }
            }
        }
        List spanishKeywords = v_2.r(new String[]{"spanish", "espa\u00f1ol", "espanol", "latino", "mex", "argentina"});
        if (spanishKeywords == null || !spanishKeywords.isEmpty()) {
            Iterator it = spanishKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "Spanish";
                }
            }
        }
        List entertainmentKeywords = v_2.r(new String[]{"music", "entertainment", "comedy", "lifestyle", "documentary", "american stories", "joel osteen"});
        if (entertainmentKeywords == null || !entertainmentKeywords.isEmpty()) {
            Iterator it = entertainmentKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "Entertainment";
                }
            }
        }
        // Team Sports is tried last, so a name carrying both "football" and "news" keywords ends
        // up as News.
        List teamSportsKeywords = v_2.r(new String[]{"football", "soccer", "basketball", "baseball", "hockey", "rugby", "cricket", "volleyball", "handball", "lacrosse", "globetrotter"});
        if (teamSportsKeywords == null || !teamSportsKeywords.isEmpty()) {
            Iterator it = teamSportsKeywords.iterator();
            while (it.hasNext()) {
                if (s_2.X(lowerCase, (String) it.next(), false, 2, null)) {
                    return "Team Sports";
                }
            }
        }
        // Reached when no group's test passes. It returns the same Specialist label as the
        // empty-name case.
        return "Specialist";
    }

    /**
     * Passes null as the URL, so extractQueryParam returns null at its first check. The tag phase
     * then works on whatever v_2.o() gives, and the name keywords decide the rest.
     */
    public static final String normalizeGenre(String str) {
        return categorizeWithTags(str, null);
    }

    // Content-genre tags from the URL win first, then keywords in the name decide the sub-genre.
    private static final String categorizeWithTags(String str, String str2) {
        // Unlike the URL tags, the name is checked first here: an empty or null name returns Other
        // before any tag is examined, so tags cannot rescue a blank name.
        final String lowerCase = (str == null ? "" : str).toLowerCase(Locale.ROOT);
        t_2.e(lowerCase, "toLowerCase(...)");
        if (s_2.m0(lowerCase)) {
            return "Other";
        }
        // Tags are lowercased with Locale.ROOT to match the lowercase probes below.
        Iterable<String> parseContentGenres = parseContentGenres(str2);
        ArrayList arrayList = new ArrayList(v_2.y(parseContentGenres, 10));
        for (String str3 : parseContentGenres) {
            String lowerCase2 = str3.toLowerCase(Locale.ROOT);
            t_2.e(lowerCase2, "toLowerCase(...)");
            arrayList.add(lowerCase2);
        }
        // Each tag probe runs over the whole tag list before the next probe starts. The probe
        // order (bowling, then golf, then cycling) decides the winner, not the order of the tags
        // in the URL.
        for (Object tag : arrayList) {
            if (!arrayList.isEmpty() && s_2.X((String) tag, "bowling", false, 2, null)) {
                return "Bowling";
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (!arrayList.isEmpty() && s_2.X((String) it.next(), "golf", false, 2, null)) {
                return "Golf";
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            if (!arrayList.isEmpty() && s_2.X((String) it2.next(), "cycling", false, 2, null)) {
                return "Cycling";
            }
        }
        // Name keywords start here. General Sports is tried first, so a name that also carries a
        // Golf or Cycling keyword still returns General Sports.
        List generalKeywords = v_2.r(new String[]{"bein", "stadium", "sports zone", "sports connect", "swerve sports", "mvmt"});
        if (generalKeywords == null || !generalKeywords.isEmpty()) {
            Iterator iterator = generalKeywords.iterator();
            while (iterator.hasNext()) {
                if (s_2.X(lowerCase, (String) iterator.next(), false, 2, null)) {
                    return "General Sports";
                }
            }
        }
        List strengthKeywords = v_2.r(new String[]{"strongman", "power", "hard knocks"});
        if (strengthKeywords == null || !strengthKeywords.isEmpty()) {
            Iterator iterator = strengthKeywords.iterator();
            while (iterator.hasNext()) {
                if (s_2.X(lowerCase, (String) iterator.next(), false, 2, null)) {
                    return "Strength";
                }
            }
        }
        List dartsKeywords = v_2.e("dart");
        if (dartsKeywords == null || !dartsKeywords.isEmpty()) {
            Iterator iterator = dartsKeywords.iterator();
            while (iterator.hasNext()) {
                if (s_2.X(lowerCase, (String) iterator.next(), false, 2, null)) {
                    return "Darts";
                }
            }
        }
        // Golf and Cycling appear again as name keywords, so a name alone can reach them without
        // any URL tags.
        List golfKeywords = v_2.r(new String[]{"golf", "pga", "lpga"});
        if (golfKeywords == null || !golfKeywords.isEmpty()) {
            Iterator iterator = golfKeywords.iterator();
            while (iterator.hasNext()) {
                if (s_2.X(lowerCase, (String) iterator.next(), false, 2, null)) {
                    return "Golf";
                }
            }
        }
        List cyclingKeywords = v_2.r(new String[]{"cycling", "tour de", "giro", "velo"});
        if (cyclingKeywords == null || !cyclingKeywords.isEmpty()) {
            Iterator iterator = cyclingKeywords.iterator();
            while (iterator.hasNext()) {
                if (s_2.X(lowerCase, (String) iterator.next(), false, 2, null)) {
                    return "Cycling";
                }
            }
        }
        // Generic words like "track", "field" and "running" sit in Athletics, ahead of Winter and
        // Water Sports, so they claim names those later groups would also match.
        List athleticsKeywords = v_2.r(new String[]{"athletics", "track", "field", "marathon", "running"});
        if (athleticsKeywords == null || !athleticsKeywords.isEmpty()) {
            Iterator iterator = athleticsKeywords.iterator();
            while (iterator.hasNext()) {
                if (s_2.X(lowerCase, (String) iterator.next(), false, 2, null)) {
                    return "Athletics";
                }
            }
        }
        List winterKeywords = v_2.r(new String[]{"ski", "snowboard", "winter", "ice", "biathlon"});
        if (winterKeywords == null || !winterKeywords.isEmpty()) {
            Iterator iterator = winterKeywords.iterator();
            while (iterator.hasNext()) {
                if (s_2.X(lowerCase, (String) iterator.next(), false, 2, null)) {
                    return "Winter Sports";
                }
            }
        }
        List waterKeywords = v_2.r(new String[]{"swim", "water", "diving", "rowing", "sailing", "kayak"});
        if (waterKeywords == null || !waterKeywords.isEmpty()) {
            Iterator iterator = waterKeywords.iterator();
            while (iterator.hasNext()) {
                if (s_2.X(lowerCase, (String) iterator.next(), false, 2, null)) {
                    return "Water Sports";
                }
            }
        }
        List gymnasticsKeywords = v_2.e("gymnast");
        if (gymnasticsKeywords == null || !gymnasticsKeywords.isEmpty()) {
            Iterator iterator = gymnasticsKeywords.iterator();
            while (iterator.hasNext()) {
                if (s_2.X(lowerCase, (String) iterator.next(), false, 2, null)) {
                    return "Gymnastics";
                }
            }
        }
        // Bowling is the last name group, so a bowling name keyword counts only when every earlier
        // group fails. A bowling tag, by contrast, wins outright.
        List bowlingKeywords = v_2.e("bowling");
        if (bowlingKeywords == null || !bowlingKeywords.isEmpty()) {
            Iterator iterator = bowlingKeywords.iterator();
            while (iterator.hasNext()) {
                if (s_2.X(lowerCase, (String) iterator.next(), false, 2, null)) {
                    return "Bowling";
                }
            }
        }
        // Fallback when neither a tag probe nor any name group matches.
        return "Other";
    }

    /**
     * Scans left to right, turning '+' into a space. A '%' with at least two more characters after
     * it has those two passed to s_2.q along with 16. A non-null result is appended as a single
     * char, and the index jumps past all three characters.
     */
    private static final String urlDecode(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            // A '%' among the last two characters is copied as is. For example, "50%" stays "50%"
            // because at index 2, 2 + 2 is not below the length 3.
            if (charAt == '%' && i + 2 < str.length()) {
                int next = i + 3;
                String substring = str.substring(i + 1, next);
                t_2.e(substring, "substring(...)");
                Integer code = s_2.q(substring, 16);
                if (code != null) {
                    sb.append((char) code.intValue());
                    i = next;
                    continue;
                }
                // When s_2.q returns null, the '%' is kept and scanning resumes at the very next
                // character, so the two characters after it are copied on their own.
                sb.append(charAt);
            } else if (charAt == '+') {
                sb.append(' ');
            } else {
                sb.append(charAt);
            }
            i++;
        }
        String string = sb.toString();
        t_2.e(string, "toString(...)");
        return string;
    }
}
