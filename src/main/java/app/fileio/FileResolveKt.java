/*
 * Adds File helpers. getExtension reads the name after the last dot through s_2.b1, and the two
 * resolve overloads join a base and a relative path. A rooted relative path, as judged by
 * PathRootKt.isRooted, replaces the base entirely.
 */
package app.fileio;

import D7.t_2;

import M7.s_2;

import java.io.File;

abstract class FileResolveKt
extends PathComponents {
    public static String getExtension(File $this$extension) {
        t_2.f($this$extension, "<this>");
        String name = $this$extension.getName();
        t_2.e(name, "getName(...)");
        return s_2.b1(name, '.', "");
    }

    public static final File resolve(File $this$resolve, File relative) {
        t_2.f($this$resolve, "<this>");
        t_2.f(relative, "relative");
        // An absolute or drive-rooted argument wins outright, so the base is ignored.
        if (PathRootKt.isRooted(relative)) {
            return relative;
        }
        String baseName = $this$resolve.toString();
        t_2.e(baseName, "toString(...)");
        // A separator is inserted only when the base is non-empty and the a0 check on
        // File.separatorChar does not match it. Otherwise the base and the relative path are
        // concatenated directly, so an empty base yields just the relative path.
        if (!(baseName.length() == 0 || s_2.a0(baseName, File.separatorChar, false, 2, null))) return new File(baseName + File.separatorChar + relative);
        return new File(baseName + relative);
    }

    public static File resolve(File $this$resolve, String relative) {
        t_2.f($this$resolve, "<this>");
        t_2.f(relative, "relative");
        return FileResolveKt.resolve($this$resolve, new File(relative));
    }
}
