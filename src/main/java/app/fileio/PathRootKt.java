/*
 * Decides whether a File path has a root prefix by measuring that prefix's length. Any result
 * above zero counts as rooted, and FileResolveKt uses this to let a rooted path override a base.
 */
package app.fileio;

import D7.t_2;

import M7.s_2;

import java.io.File;

abstract class PathRootKt {
    public static final boolean isRooted(File $this$isRooted) {
        t_2.f($this$isRooted, "<this>");
        String path = $this$isRooted.getPath();
        t_2.e(path, "getPath(...)");
        return PathRootKt.rootLength(path) > 0;
    }

    /**
     * With '/' as separator: "/usr" gives 1; "//host/share/x" gives 15, just past the third slash;
     * "//host/share" gives its full length; "C:/x" gives 3 because a colon precedes the first
     * slash; "a/b" gives 0.
     */
    private static final int rootLength(String value) {
        int slash1 = s_2.i0(value, File.separatorChar, 0, false, 4, null);
        if (slash1 == 0) {
            if (value.length() > 1 && value.charAt(1) == File.separatorChar) {
                int slash2 = s_2.i0(value, File.separatorChar, 2, false, 4, null);
                if (slash2 >= 0) {
                    int slash3 = s_2.i0(value, File.separatorChar, slash2 + 1, false, 4, null);
                    if (slash3 >= 0) {
                        return slash3 + 1;
                    }
                    return value.length();
                }
            }
            // This branch is reached by a single leading separator, or by a double one with no
            // further separator after it.
            return 1;
        }
        if (slash1 > 0 && value.charAt(slash1 - 1) == ':') {
            return slash1 + 1;
        }
        // With no separator at all, the a0 check on ':' decides whether the whole string counts as
        // root.
        if (slash1 == -1 && s_2.a0(value, ':', false, 2, null)) {
            return value.length();
        }
        return 0;
    }
}
