/*
 * Reads a table of shrunk names that stand for real library classes and members, then either
 * writes compile-only Java declarations for those names or rewrites compiled class files so every
 * reference uses the real names. main always calls readTable first, which fills the shared static
 * maps (blocks, aliasInternal, toReal, blockOfAlias, kotlinFacades) that Gen and Remap both read.
 * Real class files are read from the class path with ASM, without method bodies, and cached in
 * nodes. During remap the freshly compiled classes sit in project and take precedence over the
 * class path. Remap needs the stamp and the bottoms.txt that gen writes, and either step prints
 * every problem it found and then exits with status 1.
 */
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Shrunk library names (names.txt): the sources call library classes under their R8 names
 * (i0.m_2 = Composer) or half-decoded ones (i0.Composer). Two build steps:
 *   gen   (generate-sources) writes a compile-only Java declaration for every name in names.txt, with
 *         the real member signatures read from the real class files, shrunk names put in;
 *   remap (process-classes)  rewrites the compiled classes so every shrunk class and member names
 *         the real one (overrides and lambda SAM names included), fails when one does not exist,
 *         and deletes the repo's own copies of library classes.
 * Usage: gen   names.txt app-src out-dir shadow-dir stamp classpath
 *        remap names.txt classes-dir stamp classpath
 */
public class Shrunk {

    // ===== names.txt: "<real class> <alias>..." then indented "<shrunk> <real>[(<param descriptor>)]" =====

    record Entry(String shrunk, String real, String args) {}

    /**
     * One header of the table: a real class with its source aliases and its member entries; a
     * header naming the same class again adds to the same Block.
     */
    static final class Block {
        String real;                                    // internal name
        boolean implemented;                            // "!": the app's classes implement it
        final List<String> aliases = new ArrayList<>(); // dotted source names, the first one is the top
        /**
         * Member entries in table order; an Entry is a record, so readTable can skip an exact
         * repeat by value equality.
         */
        final List<Entry> entries = new ArrayList<>();
    }

    /**
     * Insertion order follows the table, which fixes the order in which Gen visits blocks, writes
     * files and lists bottoms.
     */
    static final Map<String, Block> blocks = new LinkedHashMap<>();   // real internal -> block
    /**
     * Filled in order of alias length (shortest first) by readTable, so an enclosing alias always
     * has its internal name before its nested ones; Gen later appends more.
     */
    static final Map<String, String> aliasInternal = new LinkedHashMap<>(); // alias dotted -> internal
    /**
     * Remap.map answers from this map, and any class compiled by the project whose name is a key
     * here is treated as a stub by Remap.stub.
     */
    static final Map<String, String> toReal = new HashMap<>();         // alias/bottom internal -> real internal
    static final Map<String, Block> blockOfAlias = new HashMap<>();    // alias dotted -> block
    /**
     * Merged into toReal at the end of readTable, so a facade entry wins over an alias with the
     * same internal name.
     */
    static final Map<String, String> kotlinFacades = new HashMap<>();  // "kt:" Kotlin file facade internal -> real internal

    /**
     * Parses the table line by line, keeping the current header's Block in b, then derives each
     * alias's internal name and its toReal entry once all headers are known.
     */
    static void readTable(Path table) throws IOException {
        Block b = null;
        for (String line : Files.readAllLines(table)) {
            // Everything from a "#" to the end of the line is dropped before splitting, so a line
            // holding only a comment counts as empty and is skipped.
            String s = line.replaceAll("#.*", "").strip();
            if (s.isEmpty()) continue;
            String[] t = s.split("\\s+");
            // The raw line, not the stripped one, decides the kind: text starting in column zero
            // is a header, text with leading whitespace is a member entry of the latest header.
            if (!Character.isWhitespace(line.charAt(0))) {
                // A class named again (an area's block at the end) reopens its block: more names and members.
                b = blocks.computeIfAbsent(t[0].replace('.', '/'), r -> { Block n = new Block(); n.real = r; return n; });
                // The "!" marker is ORed in, so once any header for the class carries it the block
                // stays marked as implemented by the app.
                b.implemented |= t[t.length - 1].equals("!");
                // Tokens between the real class and an optional trailing "!" are aliases; for
                // example "a.B x.y_2 !" yields the alias x.y_2 and sets implemented.
                for (String a : Arrays.asList(t).subList(1, t.length - (t[t.length - 1].equals("!") ? 1 : 0)))
                    if (a.startsWith("kt:")) kotlinFacades.put(a.substring(3).replace('.', '/'), b.real); // declared in kotlin/
                    else if (!b.aliases.contains(a)) b.aliases.add(a);
            } else {
                // A single token means the shrunk name and the real name are the same, so "foo"
                // yields shrunk foo and real foo.
                String real = t.length > 1 ? t[1] : t[0], args = null;
                // The parameter part starts at "(" if there is one, otherwise at "/": "b invoke/2"
                // gives real invoke with args "/2", "c apply(ZI)" gives apply with args "(ZI)".
                int k = real.indexOf('(') >= 0 ? real.indexOf('(') : real.indexOf('/');
                if (k >= 0) { args = real.substring(k); real = real.substring(0, k); }
                // The shrunk name is cut at its first "(" or "/", so a parameter suffix written on
                // it is dropped; the parameters always come from the real token.
                Entry e = new Entry(t[0].replaceAll("[(/].*", ""), real, args);
                if (!b.entries.contains(e)) b.entries.add(e);
            }
        }
        // Collects every alias across all blocks and records its block, before any internal names
        // are computed.
        List<String> all = new ArrayList<>();
        for (Block x : blocks.values()) for (String a : x.aliases) { all.add(a); blockOfAlias.put(a, x); }
        // Sorting by length puts an enclosing alias before any alias nested in it, since the outer
        // name is a strict prefix; the sort is stable, so equal lengths keep table order.
        all.sort(Comparator.comparingInt(String::length));
        for (String a : all) {
            // The part before the last dot is either a package or an already known enclosing
            // alias.
            int d = a.lastIndexOf('.');
            String outer = a.substring(0, d);
            // If the outer part is itself an alias, the name becomes a nested class of its
            // internal name: with "i0.m_2" at "i0/m_2", "i0.m_2.a_2" becomes "i0/m_2$a_2";
            // otherwise dots simply turn into slashes.
            aliasInternal.put(a, aliasInternal.containsKey(outer) ? aliasInternal.get(outer) + "$" + a.substring(d + 1) : a.replace('.', '/'));
            // The alias's internal name maps to the real internal name of its block, which is what
            // Remap substitutes in compiled classes.
            toReal.put(aliasInternal.get(a), blockOfAlias.get(a).real);
        }
        toReal.putAll(kotlinFacades);
    }

    // ===== the real classes =====

    static final List<Path> dirs = new ArrayList<>();
    /**
     * Jar files stay open for the rest of the run, since bytes reads entries from them on demand.
     */
    static final List<ZipFile> jars = new ArrayList<>();
    /**
     * Caches real classes by internal name, including a null for a class that was not found.
     */
    static final Map<String, ClassNode> nodes = new HashMap<>();
    static final Map<String, ClassNode> project = new HashMap<>(); // classes compiled by this build (remap)

    /**
     * Splits on the platform path separator; an entry that is neither an existing directory nor an
     * existing .jar file is skipped without a message.
     */
    static void classPath(String cp) throws IOException {
        for (String e : cp.split(java.io.File.pathSeparator)) {
            Path p = Paths.get(e);
            if (Files.isDirectory(p)) dirs.add(p);
            else if (e.endsWith(".jar") && Files.isRegularFile(p)) jars.add(new ZipFile(p.toFile()));
        }
    }

    /**
     * Looks a class up first in each class path directory in order, then in each jar, and returns
     * the first copy found; null means it is nowhere.
     */
    static byte[] bytes(String internal) {
        try {
            for (Path d : dirs) {
                Path f = d.resolve(internal + ".class");
                if (Files.isRegularFile(f)) return Files.readAllBytes(f);
            }
            for (ZipFile z : jars) {
                var e = z.getEntry(internal + ".class");
                if (e != null) try (var in = z.getInputStream(e)) { return in.readAllBytes(); }
            }
            // JDK classes are usually not on the supplied class path, so for java/ and javax/
            // names the running runtime's system class loader is asked last.
            if (internal.startsWith("java/") || internal.startsWith("javax/"))
                try (var in = ClassLoader.getSystemResourceAsStream(internal + ".class")) { if (in != null) return in.readAllBytes(); }
        } catch (IOException x) { throw new UncheckedIOException(x); }
        return null;
    }

    /**
     * Project classes win over the class path, so during remap a class compiled by this build
     * shadows any library copy of the same name.
     */
    static ClassNode node(String internal) {
        if (project.containsKey(internal)) return project.get(internal);
        if (nodes.containsKey(internal)) return nodes.get(internal);
        byte[] b = bytes(internal);
        ClassNode c = null;
        // Only headers, member signatures, annotations and the inner class table are needed, so
        // method bodies and frames are skipped.
        if (b != null) { c = new ClassNode(); new ClassReader(b).accept(c, ClassReader.SKIP_CODE | ClassReader.SKIP_FRAMES); }
        // A miss is cached as null too, and the containsKey check above tells that cached null
        // apart from a name never looked up.
        nodes.put(internal, c);
        return c;
    }

    /**
     * Superclass first, then interfaces in declared order; a class without a superclass, such as
     * Object, contributes only its interfaces.
     */
    static List<String> supers(ClassNode c) {
        List<String> l = new ArrayList<>();
        if (c.superName != null) l.add(c.superName);
        l.addAll(c.interfaces);
        return l;
    }

    /** Every class and interface above (and including) the given one, nearest first. */
    static List<ClassNode> hierarchy(String internal) {
        // Breadth-first over supertypes starting with the class itself, so nearer types come
        // before farther ones.
        List<ClassNode> out = new ArrayList<>();
        Deque<String> q = new ArrayDeque<>(List.of(internal));
        Set<String> seen = new HashSet<>();
        while (!q.isEmpty()) {
            String n = q.poll();
            // The seen set keeps an interface reached along several paths from being listed or
            // expanded twice.
            if (!seen.add(n)) continue;
            ClassNode c = node(n);
            // A supertype missing from the class path is skipped, and its own supertypes are then
            // never reached.
            if (c == null) continue;
            out.add(c);
            q.addAll(supers(c));
        }
        return out;
    }

    /**
     * Keeps a method descriptor up to and including ")": "(ILjava/lang/String;)V" gives
     * "(ILjava/lang/String;)", so return types never take part in matching.
     */
    static String args(String desc) { return desc.substring(0, desc.indexOf(')') + 1); }

    /** An entry's parameters: none given, a descriptor "(ZI)" or a count "/2". */
    static boolean argsMatch(String entry, String args) {
        // An entry without parameters matches every overload.
        if (entry == null) return true;
        // "V" is appended to make a full descriptor for ASM; entry "/2" with args "(IJ)" counts
        // two argument types and matches.
        if (entry.startsWith("/")) return Type.getArgumentTypes(args + "V").length == Integer.parseInt(entry.substring(1));
        // Otherwise the entry must be the exact parameter descriptor, parentheses included, such
        // as "(ZI)".
        return entry.equals(args);
    }

    /** Real methods named name (with the given parameter descriptor, if any) visible on owner, nearest first. */
    static List<Object[]> methods(String owner, String name, String args) {
        // Each result is {declaring ClassNode, MethodNode}; bridge methods are left out.
        List<Object[]> out = new ArrayList<>();
        // Only the first method per parameter descriptor is kept, and hierarchy lists nearer types
        // first, so an override hides the method it overrides.
        Set<String> descs = new HashSet<>();
        for (ClassNode c : hierarchy(owner))
            for (MethodNode m : c.methods)
                if (m.name.equals(name) && (m.access & Opcodes.ACC_BRIDGE) == 0 && argsMatch(args, args(m.desc)) && descs.add(args(m.desc)))
                    out.add(new Object[] {c, m});
        return out;
    }

    /**
     * Returns {declaring ClassNode, FieldNode} for the nearest field of that name, without
     * checking its type, or null when no type in the hierarchy has one.
     */
    static Object[] field(String owner, String name) {
        for (ClassNode c : hierarchy(owner))
            for (FieldNode f : c.fields)
                if (f.name.equals(name)) return new Object[] {c, f};
        return null;
    }

    /** A name that is the real class's own: a declaration for javac alone, adding members to it. */
    static boolean shadow(String alias) { return aliasInternal.get(alias).equals(blockOfAlias.get(alias).real); }

    /**
     * True when any of the given bits is set, so has(access, A | B) asks for A or B, not both.
     */
    static boolean has(int access, int flag) { return (access & flag) != 0; }

    /**
     * Accepts plain identifier characters only, so a name containing "-" is refused; reserved
     * words are not checked here.
     */
    static boolean javaName(String n) { return n.matches("[A-Za-z_$][A-Za-z0-9_$]*"); }

    /**
     * Does nothing when the list is empty; otherwise prints every problem under the heading and
     * ends the process with status 1, stopping the build step.
     */
    static void fail(List<String> problems, String what) {
        if (problems.isEmpty()) return;
        System.err.println("[shrunk] " + what + ":");
        problems.forEach(p -> System.err.println("[shrunk]   " + p));
        System.exit(1);
    }

    /**
     * Arguments are positional as in the usage above: the mode, the table, then the step's paths
     * and class path; the table is read before either step starts.
     */
    public static void main(String[] a) throws Exception {
        readTable(Paths.get(a[1]));
        if (a[0].equals("gen")) new Gen(Paths.get(a[2]), Paths.get(a[3]), Paths.get(a[4]), Paths.get(a[5]), a[6]).run();
        else if (a[0].equals("remap")) new Remap(Paths.get(a[2]), Paths.get(a[3]), a[4]).run();
        else throw new IllegalArgumentException(a[0]);
    }

    // ===== gen: the compile-only declarations =====

    static final class Gen {
        /**
         * appSrc holds the app's own sources, out receives ordinary declarations, shadowOut
         * receives declarations named like the real class, and stamp is written when generation
         * succeeds.
         */
        final Path appSrc, out, shadowOut, stamp;
        final Set<String> repo = new HashSet<>();        // aliases the repo itself declares (C7/*, v7/*, ...)
        /**
         * Source text of each declaration the app already has, searched by extendsReal and
         * generic.
         */
        final Map<String, String> repoText = new HashMap<>();
        /**
         * Memo for extendsReal; Block has identity equality, so it is keyed by block instance.
         */
        final Map<Block, Boolean> extendsReal = new HashMap<>();
        /**
         * Missing classes and members are collected here and reported together by fail.
         */
        final List<String> problems = new ArrayList<>();

        /**
         * Loads the class path into the shared dirs and jars before anything is read.
         */
        Gen(Path appSrc, Path out, Path shadowOut, Path stamp, String cp) throws IOException {
            this.appSrc = appSrc; this.out = out; this.shadowOut = shadowOut; this.stamp = stamp;
            classPath(cp);
        }

        /**
         * Order matters: find the app's own declarations, add real names as aliases, add nested
         * shadows, clear old output, check classes, write declarations, write bottoms, check
         * members, then write the stamp.
         */
        void run() throws IOException {
            for (String alias : aliasInternal.keySet()) {
                Path f = appSrc.resolve(aliasInternal.get(alias) + ".java");
                // An alias whose source file already exists under appSrc is one the app declares
                // itself, so no file is generated for it and several choices below avoid it.
                if (Files.exists(f)) { repo.add(alias); repoText.put(alias, Files.readString(f)); }
            }
            // every real class with other names stands for itself too (for javac): its members then take and
            // give those names, and a final class can be extended by them
            for (Block b : new ArrayList<>(blocks.values())) {
                // A block whose real class is missing is skipped here and reported by the check
                // after the output is cleared.
                ClassNode r = node(b.real);
                if (r == null || has(r.access, Opcodes.ACC_ENUM | Opcodes.ACC_ANNOTATION) || hasShadow(b) || b.real.startsWith("kotlin/jvm/functions/")
                        || b.real.startsWith("java/") || b.aliases.stream().anyMatch(repo::contains)) continue;
                // For a nested real class the top-level class is used: real "a/B$C" gives outer
                // "a/B" and dotted "a.B", and the nested class is then reached through
                // nestedShadows.
                String outer = b.real.contains("$") ? b.real.substring(0, b.real.indexOf('$')) : b.real, dotted = outer.replace('/', '.');
                if (aliasInternal.containsKey(dotted)) continue;
                Block ob = blocks.get(outer);
                // The top-level class may have no header of its own, so an empty block without
                // entries is created for it.
                if (ob == null) { ob = new Block(); ob.real = outer; blocks.put(outer, ob); }
                // The real name becomes an alias of its own block with internal name equal to the
                // real one, which is exactly what shadow tests for.
                ob.aliases.add(dotted);
                blockOfAlias.put(dotted, ob);
                aliasInternal.put(dotted, outer);
                toReal.put(outer, outer);
            }
            // The key set is copied because nestedShadows adds aliases while this loop runs.
            for (String alias : new ArrayList<>(aliasInternal.keySet()))
                if (shadow(alias)) nestedShadows(blockOfAlias.get(alias).real, alias);
            for (Path o : List.of(out, shadowOut)) {
                // Paths are deleted deepest first so each directory is already empty when its turn
                // comes; declarations from an earlier run never survive.
                if (Files.exists(o)) try (Stream<Path> w = Files.walk(o)) { w.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
            }
            // Runs after the additions above, so every block, including the ones just created, is
            // checked against the class path.
            for (Block b : blocks.values())
                if (node(b.real) == null) problems.add("no class " + b.real.replace('/', '.') + " on the class path");
            // Stops before any declaration is written if a class is missing, since decl and bottom
            // read the real class without a null check.
            fail(problems, "names.txt names classes that do not exist");
            for (String alias : aliasInternal.keySet()) {
                // A name whose internal form contains "$" is nested, and decl writes it inside its
                // enclosing declaration instead of in a file of its own.
                if (repo.contains(alias) || aliasInternal.get(alias).contains("$")) continue;
                write(alias, decl(alias, ""));
            }
            // Collects lines "<bottom internal> <real internal>" that Remap later reads to send
            // the generated bottom interfaces to the real one.
            StringBuilder bottoms = new StringBuilder();
            for (Block b : blocks.values()) {
                String bottom = bottom(b);
                // A bottom that is itself an alias already has a declaration; only a generated
                // "shrunk." bottom gets its own file and a line.
                if (bottom != null && !blockOfAlias.containsKey(bottom)) {
                    write(bottom, bottomDecl(b));
                    bottoms.append(bottom.replace('.', '/')).append(' ').append(b.real).append('\n');
                }
            }
            // Member problems are gathered by resolve while decl and bottomDecl run, so this check
            // comes after all writing.
            fail(problems, "names.txt names members that do not exist");
            Files.createDirectories(stamp.getParent());
            // bottoms.txt sits beside the stamp, where the Remap constructor looks for it.
            Files.writeString(stamp.resolveSibling("bottoms.txt"), bottoms);
            // Written last; Remap treats class files modified at or after this stamp's time as the
            // ones compiled by this build.
            Files.writeString(stamp, "");
        }

        /**
         * Shadow declarations go under shadowOut and all others under out, at the path matching
         * the dotted name.
         */
        void write(String alias, String text) throws IOException {
            boolean shadow = blockOfAlias.containsKey(alias) && shadow(alias);
            Path f = (shadow ? shadowOut : out).resolve(alias.replace('.', '/') + ".java");
            Files.createDirectories(f.getParent());
            int d = alias.lastIndexOf('.');
            // Everything before the last dot is the package, so the alias must contain at least
            // one dot.
            Files.writeString(f, "package " + alias.substring(0, d) + ";\n\n" + text);
        }

        // --- which name stands for a real type where ---

        static String style(String alias) {
            // A simple name of letters or digits followed by "_2", "_3" or "_4" counts as shrunk,
            // any other as named: "m_2" is shrunk, "Function0" is named.
            String simple = alias.substring(alias.lastIndexOf('.') + 1);
            return simple.matches("[A-Za-z0-9]+_[234]") ? "shrunk" : "named";
        }

        /**
         * Everything before the last dot: the package, or the enclosing alias for a nested one.
         */
        static String pkg(String alias) { return alias.substring(0, alias.lastIndexOf('.')); }

        /**
         * Reads the real class without a null check; run has already stopped if any block's class
         * is missing.
         */
        boolean isInterface(Block b) { return has(node(b.real).access, Opcodes.ACC_INTERFACE); }

        /** The aliases of an interface all extend it, so a parameter typed with it takes any of them. */
        boolean extendsReal(Block b) {
            // Decided once per block and reused by every declaration that asks.
            return extendsReal.computeIfAbsent(b, x -> {
                ClassNode r = node(x.real);
                // Only a public, non-sealed interface can be extended by the generated alias
                // interfaces; a non-null permittedSubclasses means the interface is sealed.
                if (!has(r.access, Opcodes.ACC_INTERFACE) || !has(r.access, Opcodes.ACC_PUBLIC) || r.permittedSubclasses != null) return false;
                // The source form of the real name, with nested classes joined by dots, as the
                // app's own text would write it.
                String realName = x.real.replace('/', '.').replace('$', '.');
                // An alias the app declares whose text never mentions the real interface is not
                // relied on to extend it.
                if (x.aliases.stream().anyMatch(a -> repo.contains(a) && !repoText.get(a).contains(realName))) return false;
                // what the app implements must be implementable (and a lambda's interface keep one abstract method)
                return !x.implemented || validAbstracts(x.real);
            });
        }

        /** A class alias extends the real class when it can (open, public, with a constructor). */
        boolean extendsRealClass(Block b) {
            // A class alias can extend the real class only if that class is a public, non-final,
            // non-sealed plain class, no alias is the app's own, and it has a constructor a
            // subclass can call.
            ClassNode r = node(b.real);
            if (has(r.access, Opcodes.ACC_INTERFACE | Opcodes.ACC_FINAL | Opcodes.ACC_ENUM | Opcodes.ACC_ANNOTATION) || !has(r.access, Opcodes.ACC_PUBLIC)) return false;
            if (r.permittedSubclasses != null || b.aliases.stream().anyMatch(repo::contains)) return false;
            return superCtor(r) != null;
        }

        /**
         * Picks the public or protected, non-synthetic constructor with the fewest parameters; on
         * a tie the first one found stays, and null means there is none.
         */
        static MethodNode superCtor(ClassNode r) {
            MethodNode best = null;
            for (MethodNode m : r.methods)
                if (m.name.equals("<init>") && has(m.access, Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED) && !has(m.access, Opcodes.ACC_SYNTHETIC)
                        && (best == null || Type.getArgumentTypes(m.desc).length < Type.getArgumentTypes(best.desc).length)) best = m;
            return best;
        }

        /** One interface below all aliases of a real interface (and the real one): what a static returns. */
        String bottom(Block b) {
            // Only interfaces get a bottom; for a class, below uses the last name of its chain
            // instead.
            if (!isInterface(b)) return null;
            // With one alias, that alias serves as the bottom when it extends the real interface
            // or is not the real name itself; a lone real name that cannot extend gets no bottom.
            if (b.aliases.size() == 1) return extendsReal(b) || !shadow(b.aliases.get(0)) ? b.aliases.get(0) : null;
            // With several aliases a new interface is generated in package "shrunk": real "a/B$C"
            // gives "shrunk.a.B_C".
            return "shrunk." + b.real.replace('/', '.').replace('$', '_');
        }

        /**
         * Picks which alias of block b fits the declaration of self; with self null it falls back
         * to the first alias.
         */
        String styleMatch(String self, Block b) {
            List<String> as = b.aliases;
            if (self != null) {
                // First choice is an alias nested exactly one level inside self: for self "x.Y",
                // "x.Y.Z" qualifies but "x.Y.Z.W" does not.
                for (String x : as) if (x.startsWith(self + ".") && x.indexOf('.', self.length() + 1) < 0) return x;
                String st = style(self), p = pkg(self);
                // Next an alias of the same style in the same package or enclosing alias, then any
                // alias of the same style that is not the real name.
                for (String x : as) if (style(x).equals(st) && pkg(x).equals(p)) return x;
                for (String x : as) if (style(x).equals(st) && !shadow(x)) return x;
            }
            return as.get(0);
        }

        /**
         * PARAM and RET are parameter and return types; the _OVR forms are the same in a method
         * the app may override; ARG is a type argument or wildcard bound.
         */
        enum Pos { PARAM, PARAM_OVR, RET, RET_OVR, ARG }

        /** The name written for real type x in the declaration of self (an alias or a bottom). */
        String choose(String x, Pos pos, String self, Block selfBlock) {
            // A type without a block has no other names and is written under its real source name.
            Block b = blocks.get(x);
            if (b == null) return x.replace('/', '.').replace('$', '.');
            // Self is not one of its block's aliases only when it is the generated bottom
            // interface being declared.
            boolean bottomSelf = self != null && selfBlock != null && !selfBlock.aliases.contains(self);
            boolean implemented = selfBlock != null && selfBlock.implemented;
            switch (pos) {
                case PARAM_OVR:
                    // In a block the app implements, an overridable method's parameters take the
                    // app's names in its own style, so the app's overrides have matching
                    // signatures.
                    if (implemented) return bottomSelf ? b.aliases.get(0) : styleMatch(self, b);
                    // fall through: nothing of the app's overrides it
                case PARAM: case ARG:
                    // Elsewhere a parameter takes the real type when every alias is a subtype of
                    // it, so any of them can be passed; otherwise the first alias.
                    return paramReal(b) ? x.replace('/', '.').replace('$', '.') : b.aliases.get(0);
                case RET:
                    return below(b, self);
                default: // RET_OVR
                    // An overridable return in a block the app implements keeps the app's names,
                    // and a method returning its own block's type returns self.
                    if (implemented && !bottomSelf) return b == selfBlock ? self : styleMatch(self, b);
                    return below(b, self);
            }
        }

        /** What a value of the real type is written as where it comes out: a type every name of it takes. */
        String below(Block b, String self) {
            // An interface value comes out as its bottom, which extends every alias, or else as
            // the alias that fits self.
            if (isInterface(b)) return bottom(b) != null ? bottom(b) : styleMatch(self, b);
            List<String> ch = chain(b);
            // Annotations, and enums with fewer than two chained names, cannot subclass one
            // another, so an alias fitting self is used.
            if (has(node(b.real).access, Opcodes.ACC_ANNOTATION) || has(node(b.real).access, Opcodes.ACC_ENUM) && ch.size() < 2) return styleMatch(self, b);
            // For classes the last name of the chain extends every earlier one, so it is
            // assignable to each: chain [A, B, C] gives C.
            return ch.isEmpty() ? styleMatch(self, b) : ch.get(ch.size() - 1);
        }

        /** A class's names extend one another in table order (the first one the real class where it can). */
        List<String> chain(Block b) {
            // Real names written as shadow declarations are left out of the chain.
            List<String> l = new ArrayList<>();
            for (String a : b.aliases) if (!shadow(a)) l.add(a);
            return l;
        }

        /** The nearest real superclass with other names. */
        static String aliasedAncestor(ClassNode r) {
            // Walks superclasses starting with the direct one and stops at the first with a block,
            // or at the first missing from the class path.
            for (ClassNode c = r.superName == null ? null : node(r.superName); c != null; c = c.superName == null ? null : node(c.superName))
                if (blocks.containsKey(c.name)) return c.name;
            return null;
        }

        boolean hasShadow(Block b) { return b.aliases.stream().anyMatch(Shrunk::shadow); }

        /** A Kotlin file facade (top-level functions): Kotlin code cannot see it as a class, so nothing extends it. */
        static boolean facade(ClassNode c) {
            // Reads the Kotlin Metadata annotation, whose values list alternates names and values,
            // and treats kind values 2, 4 and 5 as facades.
            if (c.visibleAnnotations != null)
                for (var an : c.visibleAnnotations)
                    if (an.desc.equals("Lkotlin/Metadata;") && an.values != null)
                        for (int i = 0; i < an.values.size(); i += 2)
                            if (an.values.get(i).equals("k") && List.of(2, 4, 5).contains(an.values.get(i + 1))) return true;
            return false;
        }

        /** Whether every name of the real type is a subtype of it, so a parameter can take the real type. */
        boolean paramReal(Block b) {
            if (isInterface(b)) return extendsReal(b);
            return classRootsReal(b);
        }

        boolean classRootsReal(Block b) {
            // Enums, annotations, interfaces and facades cannot serve as the root of their
            // aliases' class chain.
            ClassNode r = node(b.real);
            if (has(r.access, Opcodes.ACC_ENUM | Opcodes.ACC_ANNOTATION | Opcodes.ACC_INTERFACE) || facade(r)) return false;
            if (aliasedAncestor(r) != null) return false; // its names extend the superclass's instead
            if (b.aliases.stream().anyMatch(repo::contains)) return false;
            // Otherwise the real class roots the chain if it is written as a shadow declaration or
            // the first alias can extend it.
            return hasShadow(b) || extendsRealClass(b);
        }

        boolean generic(String chosen) {
            // A generated name always takes type arguments; one the app declares only if its text
            // puts "<" after its simple name, as in "interface Foo<T>".
            return !repo.contains(chosen) || repoText.get(chosen).matches("(?s).*(interface|class)\\s+" + chosen.substring(chosen.lastIndexOf('.') + 1) + "\\s*<.*");
        }

        /** A declaration standing for a real class also stands for its public nested classes. */
        void nestedShadows(String real, String dotted) {
            // Gives each public static nested class (or nested interface) of the real class an
            // alias under the dotted name, recursing into deeper levels.
            ClassNode c = node(real);
            if (c == null) return; // reported with the other classes missing from the class path
            for (var ic : c.innerClasses) {
                // Only entries describing a member class of this very class count; an entry
                // without innerName is anonymous and is skipped.
                if (!real.equals(ic.outerName) || ic.innerName == null || !has(ic.access, Opcodes.ACC_PUBLIC) || has(ic.access, Opcodes.ACC_SYNTHETIC)) continue;
                ClassNode n = node(ic.name);
                if (n == null || !(has(ic.access, Opcodes.ACC_STATIC) || has(n.access, Opcodes.ACC_INTERFACE))) continue;
                String alias = dotted + "." + ic.innerName;
                // A nested name already in the table keeps the mapping it has.
                if (aliasInternal.containsKey(alias)) continue;
                Block b = blocks.get(ic.name);
                if (b == null) { b = new Block(); b.real = ic.name; blocks.put(ic.name, b); }
                b.aliases.add(alias);
                blockOfAlias.put(alias, b);
                aliasInternal.put(alias, ic.name);
                toReal.put(ic.name, ic.name);
                nestedShadows(ic.name, alias);
            }
        }

        /** Whether every class a signature names is public (a declaration standing for a real class keeps only such members). */
        static boolean accessible(T t) {
            // Checks a parsed type; null stands for an absent part and passes.
            if (t == null) return true;
            switch (t.k) {
                case 'L': {
                    ClassNode c = node(t.name);
                    // A class type must exist on the class path, be public and use only type
                    // variables it declares.
                    if (c == null || !has(c.access, Opcodes.ACC_PUBLIC) || !readable(c)) return false;
                    // a nested class javac would look up in a declaration standing for its outer class must be declared there
                    int d = t.name.indexOf('$');
                    // For example "a/B$C", when "a.B" has a declaration but no alias has the
                    // internal name "a/B$C", fails.
                    if (d > 0 && aliasInternal.containsKey(t.name.substring(0, d).replace('/', '.')) && !aliasInternal.containsValue(t.name)) return false;
                    // The class's own inner class entry gives its access as a member, which can be
                    // non-public even when the class file flags say public.
                    for (var ic : c.innerClasses) if (ic.name.equals(c.name) && !has(ic.access, Opcodes.ACC_PUBLIC)) return false;
                    if (t.args != null) for (T a : t.args) if (!accessible(a)) return false;
                    return true;
                }
                // Arrays and bounded wildcards are checked through their element; unbounded
                // wildcards, primitives and type variables always pass.
                case '[': case '?': return accessible(t.elem);
                default: return true;
            }
        }

        /**
         * Result per class name, so each class is scanned once.
         */
        static final Map<String, Boolean> readable = new HashMap<>();

        /** javac refuses a class file whose signatures use a type variable they do not declare (some Kotlin output). */
        static boolean readable(ClassNode c) {
            // Collects the type parameters declared by the class and every enclosing class, then
            // checks that each member signature uses only those plus its own.
            return readable.computeIfAbsent(c.name, n -> {
                Set<String> declared = new HashSet<>();
                // The enclosing class comes from the outer class attribute when present, otherwise
                // from the class's own inner class entry.
                for (ClassNode o = c; o != null; o = o.outerClass != null ? node(o.outerClass) : outerOf(o))
                    if (o.signature != null) declared.addAll(new Sig(o.signature).formals().keySet());
                List<String> sigs = new ArrayList<>();
                for (MethodNode m : c.methods) if (m.signature != null) sigs.add(m.signature);
                for (FieldNode f : c.fields) if (f.signature != null) sigs.add(f.signature);
                for (String sig : sigs) {
                    Set<String> d = new HashSet<>(declared);
                    Sig sg = new Sig(sig);
                    d.addAll(sg.formals().keySet());
                    // Scans after the member's own formals; the "(" prepended gives a field
                    // signature starting with a type variable a delimiter, so "TE;" becomes "(TE;"
                    // and E is found.
                    java.util.regex.Matcher mt = java.util.regex.Pattern.compile("[();<\\[^+\\-*]T([\\w$]+);").matcher("(" + sig.substring(sg.i));
                    while (mt.find()) if (!d.contains(mt.group(1))) return false;
                }
                return true;
            });
        }

        /**
         * The class enclosing c according to c's own inner class entry, or null for a top-level or
         * unlisted class.
         */
        static ClassNode outerOf(ClassNode c) {
            for (var ic : c.innerClasses) if (ic.name.equals(c.name) && ic.outerName != null) return node(ic.outerName);
            return null;
        }

        /**
         * Checks the bounds of the type parameters, then each parameter, then the return or field
         * type; the throws part after "^" is not checked.
         */
        static boolean accessible(String sig) {
            Sig s = new Sig(sig);
            for (List<T> bounds : s.formals().values()) for (T b : bounds) if (!accessible(b)) return false;
            // Only a method signature has a parenthesised parameter list; a field signature goes
            // straight to its type.
            if (s.i < s.s.length() && s.s.charAt(s.i) == '(') {
                s.i++;
                while (s.s.charAt(s.i) != ')') if (!accessible(s.type())) return false;
                s.i++;
            }
            return s.i >= s.s.length() || s.s.charAt(s.i) == '^' || accessible(s.type());
        }

        // --- signatures: parse descriptor/signature grammar, print Java types ---

        static final class T { char k; String name; T elem; List<T> args; char wild; }

        /**
         * A cursor over a descriptor or generic signature: each call consumes text from i onward,
         * and callers read or move i themselves between calls.
         */
        static final class Sig {
            final String s; int i;
            Sig(String s) { this.s = s; }
            /**
             * Parses one type at i and leaves i after it; the first character decides the kind.
             */
            T type() {
                char c = s.charAt(i++);
                T t = new T(); t.k = c;
                switch (c) {
                    case 'L': { StringBuilder n = new StringBuilder();
                        for (char d; (d = s.charAt(i++)) != ';'; ) {
                            // Type arguments are parsed until ">"; a "." starts an inner class,
                            // joined with "$" and dropping the outer's arguments, so
                            // "La/B<TT;>.C;" yields name "a/B$C" with no arguments.
                            if (d == '<') { t.args = new ArrayList<>(); while (s.charAt(i) != '>') t.args.add(arg()); i++; }
                            else if (d == '.') { n.append('$'); t.args = null; }
                            else n.append(d);
                        }
                        t.name = n.toString(); return t; }
                    // A type variable "TT;" yields name "T".
                    case 'T': { int e = s.indexOf(';', i); t.name = s.substring(i, e); i = e + 1; return t; }
                    case '[': t.elem = type(); return t;
                    // Any other single character is a primitive or void, kept as its descriptor
                    // letter with kind 'P'.
                    default: t.k = 'P'; t.name = String.valueOf(c); return t;
                }
            }
            /**
             * Parses one type argument: "*" is unbounded, "+" and "-" are extends and super
             * wildcards, anything else a plain type.
             */
            T arg() {
                char c = s.charAt(i);
                if (c == '*') { i++; T t = new T(); t.k = '*'; return t; }
                if (c == '+' || c == '-') { i++; T t = new T(); t.k = '?'; t.wild = c; t.elem = type(); return t; }
                return type();
            }
            /** Formal type parameters: name -> bounds. */
            LinkedHashMap<String, List<T>> formals() {
                // Returns an empty map and leaves i unchanged when there is no "<"; otherwise i
                // ends just after the closing ">".
                LinkedHashMap<String, List<T>> f = new LinkedHashMap<>();
                if (i >= s.length() || s.charAt(i) != '<') return f;
                i++;
                while (s.charAt(i) != '>') {
                    int c = s.indexOf(':', i);
                    List<T> bounds = new ArrayList<>();
                    f.put(s.substring(i, c), bounds);
                    i = c + 1;
                    // An empty class bound appears as "::", as in "<T::Ljava/lang/Runnable;>", so
                    // the first bound is read only when something other than ":" follows.
                    if (s.charAt(i) != ':') bounds.add(type());
                    while (s.charAt(i) == ':') { i++; bounds.add(type()); }
                }
                i++;
                return f;
            }
        }

        /**
         * Descriptor letter to Java keyword, for primitives and void.
         */
        static final Map<String, String> PRIM = Map.of("Z", "boolean", "B", "byte", "C", "char", "S", "short", "I", "int", "J", "long", "F", "float", "D", "double", "V", "void");

        /**
         * Writes a parsed type as Java source for the declaration of self, choosing names by
         * position through choose.
         */
        String print(T t, Pos pos, String self, Block sb) {
            // standing for the real class, a declaration keeps the real types, but what comes out of a static or
            // final member takes every name of its type
            if (pos != Pos.RET && self != null && blockOfAlias.containsKey(self) && shadow(self)) return printReal(t);
            switch (t.k) {
                case 'P': return PRIM.get(t.name);
                case '[': return print(t.elem, pos, self, sb) + "[]";
                case 'T': return t.name;
                case '*': return "?";
                // A wildcard bound is always written in argument position.
                case '?': return "? " + (t.wild == '+' ? "extends " : "super ") + print(t.elem, Pos.ARG, self, sb);
                default: {
                    String n = choose(t.name, pos, self, sb);
                    // The type is written raw when its name takes no type arguments or any
                    // argument names a class with other names.
                    if (t.args == null || !generic(n) || t.args.stream().anyMatch(Gen::namesAlias)) return n;
                    StringJoiner j = new StringJoiner(", ", n + "<", ">");
                    // Override positions carry into type arguments, so an overridable method's
                    // generic types use the same names as the app's override; other positions
                    // switch to ARG.
                    for (T x : t.args) j.add(print(x, pos == Pos.PARAM_OVR || pos == Pos.RET_OVR ? pos : Pos.ARG, self, sb));
                    return j.toString();
                }
            }
        }

        /** Type arguments naming a class with other names would not meet across them: such a type is written raw. */
        static boolean namesAlias(T t) {
            // True if the type, an argument or an element at any depth is a class with a block.
            if (t == null) return false;
            if (t.k == 'L' && blocks.containsKey(t.name)) return true;
            if (t.args != null) for (T a : t.args) if (namesAlias(a)) return true;
            return namesAlias(t.elem);
        }

        /**
         * Writes type parameters with a trailing space: "<T:Ljava/lang/Object;>" gives "<T> ", and
         * Object bounds are left out.
         */
        String formals(LinkedHashMap<String, List<T>> f, String self, Block sb) {
            if (f.isEmpty()) return "";
            StringJoiner j = new StringJoiner(", ", "<", "> ");
            f.forEach((n, bounds) -> {
                // The empty value keeps " extends " away when every bound was Object.
                StringJoiner bj = new StringJoiner(" & ", " extends ", "").setEmptyValue("");
                for (T x : bounds) if (!(x.k == 'L' && x.name.equals("java/lang/Object"))) bj.add(print(x, Pos.PARAM, self, sb));
                j.add(n + bj);
            });
            return j.toString();
        }

        /**
         * The argument written for each constructor parameter in a super call; a reference type
         * gets a cast null, such as "(java.lang.String) null", so the right overload is chosen.
         */
        static String zero(String type) {
            switch (type) {
                case "boolean": return "false";
                case "char": return "(char) 0";
                case "byte": return "(byte) 0";
                case "short": return "(short) 0";
                case "int": return "0";
                case "long": return "0L";
                case "float": return "0F";
                case "double": return "0D";
                default: return "(" + type + ") null";
            }
        }

        /** A field value that is no compile-time constant, so javac reads the field instead of inlining it. */
        static String value(String type) {
            // Boxed values unbox to expressions that are not compile-time constants; interface
            // fields must be initialised, and this keeps javac from copying a value into the app's
            // classes.
            switch (type) {
                case "boolean": return "Boolean.FALSE";
                case "char": return "Character.valueOf((char) 0)";
                case "byte": return "Byte.valueOf((byte) 0)";
                case "short": return "Short.valueOf((short) 0)";
                case "int": return "Integer.valueOf(0)";
                case "long": return "Long.valueOf(0)";
                case "float": return "Float.valueOf(0)";
                case "double": return "Double.valueOf(0)";
                default: return "null";
            }
        }

        // --- one declaration ---

        /** The members an entry stands for, each {owner ClassNode, MethodNode or FieldNode}. */
        List<Object[]> resolve(Block b, Entry e) {
            // A "<init>" entry looks only at constructors declared on the class itself; any other
            // name searches methods up the hierarchy.
            List<Object[]> ms = e.real().equals("<init>") ? ctors(b.real, e.args()) : methods(b.real, e.real(), e.args());
            // A field is tried only when the entry gives no parameters.
            if (ms.isEmpty() && e.args() == null) {
                Object[] f = field(b.real, e.real());
                if (f != null) ms = List.<Object[]>of(f);
            }
            // Records the missing member with the entry's parameter part, for example "a.B.foo/2
            // (for x)", and returns an empty list so the caller writes nothing.
            if (ms.isEmpty()) problems.add(b.real.replace('/', '.') + "." + e.real() + (e.args() == null ? "" : e.args()) + " (for " + e.shrunk() + ")");
            return ms;
        }

        /**
         * Constructors declared on owner that match the parameter spec; constructors are never
         * inherited, so no hierarchy walk is needed.
         */
        static List<Object[]> ctors(String owner, String args) {
            List<Object[]> l = new ArrayList<>();
            ClassNode c = node(owner);
            for (MethodNode m : c.methods)
                if (m.name.equals("<init>") && argsMatch(args, args(m.desc))) l.add(new Object[] {c, m});
            return l;
        }

        /**
         * Builds the Java source of one declaration for alias self, at the given indent, including
         * any aliases nested one level inside it.
         */
        String decl(String self, String indent) {
            Block b = blockOfAlias.get(self);
            ClassNode r = node(b.real);
            boolean itf = has(r.access, Opcodes.ACC_INTERFACE), anno = has(r.access, Opcodes.ACC_ANNOTATION), enm = has(r.access, Opcodes.ACC_ENUM);
            // top means self is the first alias of its block.
            boolean top = b.aliases.get(0).equals(self), shadow = shadow(self);
            boolean enumAsClass = enm && !shadow && chain(b).size() > 1; // enums cannot extend one another: plain classes then
            if (enumAsClass) enm = false;
            // Only the first name of a plain class extends the real class, and only when
            // classRootsReal allows it.
            boolean extReal = !itf && !enm && top && !shadow && classRootsReal(b);
            top |= shadow; // a declaration standing for the real class mirrors it, as the first name does
            top |= itf && b.implemented; // so does each name of an interface the app implements (with its own style)
            // a class above which an abstract member has a name Java cannot write (a Kotlin mangled one) stays abstract
            boolean abstractClass = !itf && (has(r.access, Opcodes.ACC_ABSTRACT) || !enm && !anno && !validAbstracts(b.real));
            // The simple name is the last dotted segment.
            String simple = self.substring(self.lastIndexOf('.') + 1);
            // An empty signature gives no type parameters, and the raw names are used for
            // supertypes below.
            Sig cs = new Sig(r.signature != null ? r.signature : "");
            LinkedHashMap<String, List<T>> cf = cs.formals();
            // The class's type variables as arguments, such as "<K, V>", appended to supertypes
            // that are themselves generic.
            String tv = cf.isEmpty() ? "" : "<" + String.join(", ", cf.keySet()) + ">";
            // In a class signature the superclass follows the formals, and every remaining type is
            // an interface.
            T realSuper = r.signature != null ? cs.type() : null;
            List<T> realItfs = new ArrayList<>();
            if (r.signature != null) while (cs.i < cs.s.length()) realItfs.add(cs.type());
            else {
                // Without a signature the supertypes come from the raw names in the class header.
                if (r.superName != null) realSuper = new Sig("L" + r.superName + ";").type();
                for (String i : r.interfaces) realItfs.add(new Sig("L" + i + ";").type());
            }
            // supertypes: another name of the same class extends the first one; the first one mirrors the real class
            List<String> ext = new ArrayList<>();
            String superclass = null;
            List<String> ch = chain(b);
            // Any later name of a plain class or interface extends an earlier name of the same
            // block.
            if (!top && !shadow && !enm && !anno) {
                // an interface's name extends the nearest name of its style before it (C7.Function0 before
                // functions.Function0), so a lambda written under one goes where the other is asked
                String t = itf ? ch.subList(0, Math.max(0, ch.indexOf(self))).stream().filter(x -> style(x).equals(style(self)))
                        .reduce((x, y) -> y).orElse(b.aliases.get(0)) : ch.get(ch.indexOf(self) - 1);
                // Type variables are passed on only if the extended name is generic.
                t += generic(t) ? tv : "";
                if (itf) ext.add(t); else superclass = t;
            } else if (!anno && !enm) {
                // The first name of an interface extends the real interface when extendsReal
                // allows it, so it can be passed wherever the real one is asked for.
                if (itf && extendsReal(b) && !shadow) ext.add(b.real.replace('/', '.').replace('$', '.') + tv);
                if (extReal) superclass = b.real.replace('/', '.').replace('$', '.') + tv;
                else if (!itf && !shadow && aliasedAncestor(r) != null && !blocks.containsKey(realSuper.name))
                    superclass = below(blocks.get(aliasedAncestor(r)), self); // skipping real classes without other names
                else if (!itf && !enumAsClass && realSuper != null && !realSuper.name.equals("java/lang/Object")) {
                    // A real superclass is written when it has names of its own, or when it is
                    // public, non-final and has a constructor a subclass can call.
                    ClassNode sup = node(realSuper.name);
                    if (blocks.containsKey(realSuper.name) || (sup != null && has(sup.access, Opcodes.ACC_PUBLIC) && !has(sup.access, Opcodes.ACC_FINAL) && superCtor(sup) != null))
                        superclass = print(realSuper, Pos.RET_OVR, self, b);
                }
                // Supertypes are added through addAliased; seen stops one interface from being
                // added twice.
                Set<String> seen = new HashSet<>();
                for (T i : realItfs) addAliased(i, ext, self, b, seen, shadow || !itf);
                // Interfaces of the real superclasses are added too, with their type arguments put
                // in; real ones are kept only when the class does not already extend the real
                // class.
                if (!itf && !enumAsClass && realSuper != null) for (T i : inherited(realSuper)) addAliased(i, ext, self, b, seen, !extReal);
            }
            StringBuilder sb = new StringBuilder();
            // A doc comment naming the real class heads each declaration.
            sb.append(indent).append("/** ").append(b.real.replace('/', '.')).append(" */\n");
            // A declaration nested inside another one is written static.
            sb.append(indent).append("public ").append(indent.isEmpty() ? "" : "static ")
              .append(anno ? "@interface " : itf ? "interface " : enm ? "enum " : abstractClass ? "abstract class " : "class ")
              .append(simple).append(anno || enm ? "" : formals(cf, self, b).replaceAll(" $", ""));
            if (superclass != null) sb.append(" extends ").append(superclass);
            if (!ext.isEmpty()) sb.append(itf ? " extends " : " implements ").append(String.join(", ", ext));
            sb.append(" {\n");
            String in = indent + "    ";
            StringBuilder body = new StringBuilder();
            List<String> constants = new ArrayList<>();
            Set<String> done = new HashSet<>();
            // Set when a no-argument constructor is written, so the default protected one below is
            // not added.
            boolean noArgCtor = false;
            for (Entry e : b.entries) {
                // A Kotlin-mangled name (n-GHTll3U) is for the Kotlin declarations alone.
                if (!javax.lang.model.SourceVersion.isIdentifier(e.shrunk()) && !e.shrunk().startsWith("<")) continue;
                for (Object[] m : resolve(b, e)) {
                    // An enum constant field of an enum becomes a constant name listed first in
                    // the body.
                    if (m[1] instanceof FieldNode f) {
                        if (has(f.access, Opcodes.ACC_ENUM) && enm) { constants.add(e.shrunk()); continue; }
                        // Only one field is written per shrunk name.
                        if (!done.add("f " + e.shrunk())) continue;
                        // The field type is written in return position, since a field is read as a
                        // value coming out.
                        String type = print(new Sig(f.signature != null ? f.signature : f.desc).type(), Pos.RET, self, b);
                        // Interface fields are implicitly public, static and final, and need the
                        // initialiser from value.
                        body.append(tag((ClassNode) m[0], f.name, "", in)).append(in).append(itf ? "" : "public ")
                            .append(has(f.access, Opcodes.ACC_STATIC) && !itf ? "static " : "")
                            .append(type).append(' ').append(e.shrunk()).append(itf ? " = " + value(type) : "").append(";\n");
                        continue;
                    }
                    MethodNode mn = (MethodNode) m[1];
                    boolean ctor = mn.name.equals("<init>"), stat = has(mn.access, Opcodes.ACC_STATIC);
                    if (!ctor && !javaName(e.shrunk())) continue; // a Kotlin-mangled name (a "kt:" facade's member) has no Java form
                    // Interfaces, enums and annotations get no constructors from entries.
                    if (ctor && (itf || enm || anno)) continue;
                    // standing for the real class, a shrunk twin is an extra with a body (what the app implements
                    // under the real name must not have to implement it too)
                    boolean twin = !e.shrunk().equals(mn.name);
                    if (shadow && twin && b.implemented) continue;
                    if (!itf && extReal && !stat && !ctor && e.shrunk().equals(mn.name)) continue; // inherited from the real class
                    // an abstract class declares the twin of a real abstract method abstract, the real one gets a body
                    boolean abs = itf ? !stat && has(mn.access, Opcodes.ACC_ABSTRACT) && abstractHere(b, e, self)
                                      : abstractClass && !stat && has(mn.access, Opcodes.ACC_ABSTRACT);
                    // A twin written into the declaration named like the real class is never
                    // abstract; it gets a body.
                    if (shadow && twin) abs = false;
                    // a shrunk twin in the declaration for the real class has the types the other names give it
                    String ctx = shadow && twin && !b.aliases.get(0).equals(self) && !shadow(b.aliases.get(0)) ? b.aliases.get(0) : self;
                    // Constructors take the declaration's simple name; other methods take the
                    // shrunk name.
                    String text = method((ClassNode) m[0], mn, ctor ? simple : e.shrunk(), ctx, b, in, itf, abs, superclass, done);
                    // Null means the name is not valid Java or a method with the same name and
                    // erased parameters was already written.
                    if (text == null) continue;
                    if (ctor && Type.getArgumentTypes(mn.desc).length == 0) noArgCtor = true;
                    body.append(text);
                    // A class extending the real one that declares an abstract twin also gives the
                    // real method a body, so implementing the twin alone makes a subclass
                    // concrete.
                    if (extReal && abs && !e.shrunk().equals(mn.name) && javaName(mn.name))
                        body.append(realMethod((ClassNode) m[0], mn, in, done, "public "));
                }
            }
            // a declaration standing for the real class has its public members too
            // (with those of superclasses that are not public: a multifile facade's parts)
            List<ClassNode> own = new ArrayList<>(List.of(r));
            // For a declaration named like the real class, non-public superclasses are gathered
            // too, so their public members appear as this class's own.
            for (ClassNode c = node(r.superName == null ? "" : r.superName); shadow && c != null && !has(c.access, Opcodes.ACC_PUBLIC); c = c.superName == null ? null : node(c.superName)) own.add(c);
            // Each gathered class contributes its fields first, then its methods, nearest class
            // first.
            if (shadow) for (ClassNode oc : own) {
                for (FieldNode f : oc.fields) {
                    // Enum constants of the real class itself join the constant list once.
                    if (enm && has(f.access, Opcodes.ACC_ENUM) && oc == r) { if (!constants.contains(f.name)) constants.add(f.name); continue; }
                    // Only public and protected fields with Java names are written.
                    if (!has(f.access, Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED) || !javaName(f.name)) continue;
                    String sig = f.signature != null ? f.signature : f.desc;
                    // A field whose types cannot be written here, or whose name was already
                    // written, is skipped.
                    if (!accessible(sig) || !done.add("f " + f.name)) continue;
                    String type = print(new Sig(sig).type(), Pos.RET, self, b);
                    body.append(tag(oc, f.name, "", in)).append(in).append(itf ? "" : "public ").append(has(f.access, Opcodes.ACC_STATIC) && !itf ? "static " : "")
                        .append(type).append(' ').append(f.name).append(itf ? " = " + value(type) : "").append(";\n");
                }
                for (MethodNode mn : oc.methods) {
                    boolean ctor = mn.name.equals("<init>");
                    // Skips non-public members, bridges, Kotlin annotation holders, non-Java
                    // names, constructors that cannot belong here, enum values/valueOf (which the
                    // language declares implicitly), and signatures with inaccessible types.
                    if (!has(mn.access, Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED) || has(mn.access, Opcodes.ACC_BRIDGE) || mn.name.endsWith("$annotations")
                            || !(ctor || javaName(mn.name)) || ctor && (itf || enm || oc != r) || enm && (mn.name.equals("values") || mn.name.equals("valueOf")) || !accessible(mn.signature != null ? mn.signature : mn.desc) || !accessible(mn.desc)) continue;
                    // Abstract stays abstract only in an interface or an abstract class; elsewhere
                    // the method gets a body.
                    boolean abs = has(mn.access, Opcodes.ACC_ABSTRACT) && (itf || abstractClass);
                    String text = method(oc, mn, ctor ? simple : mn.name, self, b, in, itf, abs, superclass, done);
                    if (text == null) continue;
                    if (ctor && Type.getArgumentTypes(mn.desc).length == 0) noArgCtor = true;
                    body.append(text);
                }
            }
            // the real abstract methods that a shrunk twin stands for get a body, so implementing the twin is enough
            if (itf && extendsReal(b) && !shadow) body.append(realDefaults(b, self, in, done));
            // a concrete class that does not extend the real one implements what it does
            if (!itf && !enm && !anno && !abstractClass && !extReal && !shadow)
                for (MethodNode mn : r.methods)
                    if (!has(mn.access, Opcodes.ACC_STATIC | Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE | Opcodes.ACC_PRIVATE)
                            && javaName(mn.name) && !mn.name.equals("<init>") && accessible(mn.signature != null ? mn.signature : mn.desc)) {
                        // A concrete class that neither extends nor stands for the real class
                        // re-declares each non-static, non-private real method under its real name
                        // with a body.
                        String text = method(r, mn, mn.name, self, b, in, false, false, superclass, done);
                        if (text != null) body.append(text);
                    }
            // An enum written as a plain class gets ordinal() and name(), so the app's calls to
            // them still compile.
            if (enumAsClass) body.append(in).append("public final int ordinal() { throw null; }\n").append(in).append("public final String name() { throw null; }\n");
            // A concrete class without a no-argument constructor gets a protected one, calling a
            // superclass constructor if one is needed.
            if (!itf && !enm && !anno && !noArgCtor)
                body.append(in).append("protected ").append(simple).append("() {").append(superCall(superclass, b)).append(" }\n");
            // Enum constants must come first in an enum body, joined by commas.
            if (enm) sb.append(in).append(String.join(", ", constants)).append(";\n");
            sb.append(body);
            // Aliases one level below self that the app does not declare are written inline as
            // static members, each by a recursive call.
            for (String alias : aliasInternal.keySet())
                if (alias.startsWith(self + ".") && alias.indexOf('.', self.length() + 1) < 0 && !repo.contains(alias))
                    sb.append(decl(alias, in));
            sb.append(indent).append("}\n");
            return sb.toString();
        }

        /** The interfaces a superclass (with its type arguments) implements, up its chain, type arguments put in. */
        static List<T> inherited(T sup) {
            // Walks a superclass chain and returns each interface with the subclass's type
            // arguments put in: "Ljava/util/AbstractList<Ljava/lang/String;>;" yields
            // java.util.List<String>, among others.
            List<T> out = new ArrayList<>();
            ClassNode c = node(sup.name);
            // Ends at a class without a superclass or at one missing from the class path.
            if (c == null || c.superName == null) return out;
            Sig cs = new Sig(c.signature != null ? c.signature : "");
            List<String> names = new ArrayList<>(cs.formals().keySet());
            Map<String, T> subst = new HashMap<>();
            // A superclass used raw maps each of its type variables to null, which subst turns
            // into Object.
            for (int i = 0; i < names.size(); i++) subst.put(names.get(i), sup.args != null && i < sup.args.size() ? sup.args.get(i) : null);
            T next;
            List<T> itfs = new ArrayList<>();
            if (c.signature != null) { next = cs.type(); while (cs.i < cs.s.length()) itfs.add(cs.type()); }
            else { next = new Sig("L" + c.superName + ";").type(); for (String i : c.interfaces) itfs.add(new Sig("L" + i + ";").type()); }
            // Interfaces are added before recursing into the next superclass with its arguments
            // substituted.
            for (T i : itfs) out.add(subst(i, subst));
            out.addAll(inherited(subst(next, subst)));
            return out;
        }

        static T subst(T t, Map<String, T> m) {
            if (t == null) return null;
            // A type variable of the map is replaced by its argument, or by Object for a raw use;
            // variables not in the map stay as they are.
            if (t.k == 'T' && m.containsKey(t.name)) return m.get(t.name) != null ? m.get(t.name) : objectType();
            // The type is copied deeply, so substitution never changes the parsed input.
            T c = new T(); c.k = t.k; c.name = t.name; c.wild = t.wild; c.elem = subst(t.elem, m);
            if (t.args != null) { c.args = new ArrayList<>(); for (T a : t.args) c.args.add(subst(a, m)); }
            return c;
        }

        static T objectType() { return new Sig("Ljava/lang/Object;").type(); }

        /**
         * A doc comment line naming the real owner and member, with the descriptor when one is
         * given.
         */
        static String tag(ClassNode owner, String name, String desc, String in) {
            return in + "/** " + owner.name.replace('/', '.') + "." + name + desc + " */\n";
        }

        /** One method or constructor under the given name, its types as the declaration of self writes them. */
        String method(ClassNode owner, MethodNode mn, String name, String self, Block b, String in, boolean itf, boolean abs, String superclass, Set<String> done) {
            boolean ctor = mn.name.equals("<init>"), stat = has(mn.access, Opcodes.ACC_STATIC);
            if (!ctor && !javax.lang.model.SourceVersion.isIdentifier(name)) return null; // a Kotlin-mangled name (n-GHTll3U): remap only
            // A method counts as overridable when it is not a constructor, static or final and its
            // class is not final; such methods use the override positions.
            boolean ovr = !ctor && !stat && !has(mn.access, Opcodes.ACC_FINAL) && !has(owner.access, Opcodes.ACC_FINAL);
            Sig ms = new Sig(mn.signature != null ? mn.signature : mn.desc);
            LinkedHashMap<String, List<T>> mf = ms.formals();
            List<T> ps = new ArrayList<>();
            // Skips the "(" after the formals.
            ms.i++;
            while (ms.s.charAt(ms.i) != ')') ps.add(ms.type());
            ms.i++;
            T ret = ms.type();
            if (ps.size() != Type.getArgumentTypes(mn.desc).length) { // a signature without the synthetic parameters
                // Falls back to the descriptor, which lists every parameter, and drops the type
                // parameters it cannot use.
                ms = new Sig(mn.desc); ms.i = 1; ps.clear();
                while (ms.s.charAt(ms.i) != ')') ps.add(ms.type());
                ms.i++; ret = ms.type(); mf = new LinkedHashMap<>();
            }
            // pt collects erased parameter types for the repeat key, such as
            // "foo(java.util.List,int)".
            StringJoiner pj = new StringJoiner(", "), pt = new StringJoiner(",");
            for (int i = 0; i < ps.size(); i++) {
                String p = print(ps.get(i), ovr ? Pos.PARAM_OVR : Pos.PARAM, self, b);
                // Only the last parameter can be varargs, and only when it was written as an
                // array.
                boolean varargs = i == ps.size() - 1 && has(mn.access, Opcodes.ACC_VARARGS) && p.endsWith("[]");
                pj.add((varargs ? p.substring(0, p.length() - 2) + "..." : p) + " p" + i);
                // The greedy pattern removes everything from the first "<" to the last ">",
                // leaving the raw type.
                pt.add(p.replaceAll("<.*>", ""));
            }
            // Methods are told apart by name and erased parameter types only, as Java does, so the
            // first one written under a key wins.
            if (!javax.lang.model.SourceVersion.isName(name) || !done.add(name + "(" + pt + ")")) return null; // a Kotlin-mangled name (n-GHTll3U) is only remapped
            StringBuilder h = new StringBuilder(tag(owner, mn.name, mn.desc, in)).append(in);
            // An interface's instance methods need no access word; protected is kept for instance
            // methods only.
            if (!itf || stat) h.append(has(mn.access, Opcodes.ACC_PROTECTED) && !stat && !ctor ? "protected " : "public ");
            // Static methods are marked static; otherwise an interface method with a body is
            // default and an abstract class method is abstract.
            if (stat) h.append("static ");
            else if (itf && !abs) h.append("default ");
            else if (abs && !itf) h.append("abstract ");
            h.append(formals(mf, self, b));
            if (!ctor) h.append(print(ret, ovr ? Pos.RET_OVR : Pos.RET, self, b)).append(' ');
            h.append(name).append('(').append(pj).append(')');
            // The throws clause uses raw real exception names.
            if (mn.exceptions != null && !mn.exceptions.isEmpty())
                h.append(" throws ").append(String.join(", ", mn.exceptions.stream().map(x -> x.replace('/', '.').replace('$', '.')).toList()));
            // Abstract methods end with ";", constructors call the superclass constructor, and
            // every other body is "throw null", which compiles for any return type.
            if (abs) h.append(";\n");
            else if (ctor) h.append(" {").append(superCall(superclass, b)).append(" }\n");
            else h.append(" { throw null; }\n");
            return h.toString();
        }

        /** A real method under its real name and types, with a body. */
        String realMethod(ClassNode c, MethodNode m, String in, Set<String> done, String mod) {
            // Writes the real method under its real name with real types and a body; it returns an
            // empty string if that name and erased signature are already written.
            Sig ms = new Sig(m.signature != null ? m.signature : m.desc);
            LinkedHashMap<String, List<T>> mf = ms.formals();
            ms.i++;
            StringJoiner pj = new StringJoiner(", "), pt = new StringJoiner(",");
            int i = 0;
            while (ms.s.charAt(ms.i) != ')') {
                String real = printReal(ms.type());
                pj.add(real + " p" + i++);
                pt.add(real.replaceAll("<.*>", ""));
            }
            ms.i++;
            if (!done.add(m.name + "(" + pt + ")")) return "";
            // "default " is used as given for interfaces; otherwise the real access decides
            // between protected and public.
            String access = mod.equals("default ") ? mod : has(m.access, Opcodes.ACC_PROTECTED) ? "protected " : "public ";
            // Type parameter bounds are written with real names, since no alias declaration is
            // passed.
            return tag(c, m.name, "", in) + in + access + formals(mf, null, null) + printReal(ms.type()) + ' ' + m.name + '(' + pj + ") { throw null; }\n";
        }

        /** In an interface, a real abstract method stays abstract under one name: the real one if used, else the shrunk one. */
        boolean abstractHere(Block b, Entry e, String self) {
            // An entry named as the real method keeps it abstract; a twin stays abstract unless
            // another entry maps the real name to itself, so with entries "a invoke" and "invoke
            // invoke", "a" is not abstract.
            if (e.shrunk().equals(e.real())) return true;
            for (Entry x : b.entries) if (x.shrunk().equals(e.real()) && x.real().equals(e.real())) return false;
            return true;
        }

        /**
         * For each twin that stays abstract, every abstract real method of that name up the
         * hierarchy gets a default body under its real name.
         */
        String realDefaults(Block b, String self, String in, Set<String> done) {
            StringBuilder sb = new StringBuilder();
            Set<String> twins = new HashSet<>();
            for (Entry e : b.entries) if (!e.shrunk().equals(e.real()) && abstractHere(b, e, self)) twins.add(e.real());
            for (ClassNode c : hierarchy(b.real))
                for (MethodNode m : c.methods)
                    if (has(m.access, Opcodes.ACC_ABSTRACT) && twins.contains(m.name)) sb.append(realMethod(c, m, in, done, "default "));
            return sb.toString();
        }

        static String printReal(T t) {
            switch (t.k) {
                case 'P': return PRIM.get(t.name);
                case '[': return printReal(t.elem) + "[]";
                case 'T': return t.name;
                case '*': return "?";
                case '?': return "? " + (t.wild == '+' ? "extends " : "super ") + printReal(t.elem);
                default: {
                    String n = t.name.replace('/', '.').replace('$', '.');
                    if (t.args == null || t.args.stream().anyMatch(Gen::namesAlias)) return n;
                    StringJoiner j = new StringJoiner(", ", n + "<", ">");
                    for (T x : t.args) j.add(printReal(x));
                    return j.toString();
                }
            }
        }

        /** Adds the alias of a real supertype, or, for one without alias, the aliases of its own supertypes
         *  (a declaration standing for the real class itself keeps a real interface it can implement). */
        void addAliased(T s, List<String> ext, String self, Block b, Set<String> seen, boolean keepReal) {
            // Each supertype name is handled once, which also stops repeated walks through shared
            // interfaces.
            if (!seen.add(s.name)) return;
            ClassNode c = node(s.name);
            // A supertype with a block, or a public real one when keepReal is set, is written
            // directly in override position.
            if (blocks.containsKey(s.name) || (keepReal && c != null && has(c.access, Opcodes.ACC_PUBLIC))) {
                String p = print(s, Pos.RET_OVR, self, b);
                if (!ext.contains(p)) ext.add(p);
                return;
            }
            // A supertype missing from the class path adds nothing.
            if (c == null) return;
            // Otherwise its own interfaces are tried in turn, so their names still reach the list;
            // its superclass is not followed.
            for (String i : c.interfaces) addAliased(new Sig("L" + i + ";").type(), ext, self, b, seen, keepReal);
        }

        /**
         * False if any abstract method in the type or above it has a name Java cannot write, since
         * a Java class could then never implement it.
         */
        static boolean validAbstracts(String internal) {
            for (ClassNode c : hierarchy(internal))
                for (MethodNode m : c.methods)
                    if (has(m.access, Opcodes.ACC_ABSTRACT) && !javaName(m.name)) return false;
            return true;
        }

        /**
         * Builds the explicit super call for a generated constructor, or an empty string when none
         * is written.
         */
        String superCall(String superclass, Block b) {
            if (superclass == null) return "";
            String raw = superclass.replaceAll("<.*>", "");
            // A superclass that is itself an alias gets no explicit call, so javac calls its
            // no-argument constructor.
            if (blockOfAlias.containsKey(raw)) return "";
            // The real class is used directly when the superclass is it; otherwise the dotted name
            // is resolved to a class file.
            ClassNode sup = node(raw.equals(b.real.replace('/', '.').replace('$', '.')) ? b.real : find(raw));
            if (sup == null) return "";
            // The same constructor superCtor picks, called with typed zero values:
            // "(ILjava/lang/String;)V" gives " super(0, (java.lang.String) null);".
            MethodNode c = superCtor(sup);
            StringJoiner j = new StringJoiner(", ", " super(", ");");
            for (Type t : Type.getArgumentTypes(c.desc)) j.add(zero(t.getClassName().replace('$', '.')));
            return j.toString();
        }

        /**
         * Turns a dotted source name into an internal name, moving the last package separators
         * into "$" until a class is found: "a.b.C.D" tries a/b/C/D, then a/b/C$D, and so on.
         */
        static String find(String dotted) {
            String n = dotted.replace('.', '/');
            while (node(n) == null && n.contains("/")) { int k = n.lastIndexOf('/'); n = n.substring(0, k) + "$" + n.substring(k + 1); }
            return n;
        }

        /** The bottom interface: extends every alias (and the real interface), so what a static returns fits each. */
        String bottomDecl(Block b) {
            // Builds the bottom interface: it extends every alias and the real interface and
            // re-declares each instance method entry under its shrunk name.
            String self = bottom(b);
            ClassNode r = node(b.real);
            Sig cs = new Sig(r.signature != null ? r.signature : "");
            LinkedHashMap<String, List<T>> cf = cs.formals();
            String tv = cf.isEmpty() ? "" : "<" + String.join(", ", cf.keySet()) + ">";
            List<String> ext = new ArrayList<>();
            // Each alias takes the class's type variables when it is generic.
            for (String a : b.aliases) ext.add(a + (generic(a) ? tv : ""));
            // The real interface is added only if no alias already has exactly its name.
            if (!ext.contains(b.real.replace('/', '.').replace('$', '.') + tv)) ext.add(b.real.replace('/', '.').replace('$', '.') + tv);
            StringBuilder sb = new StringBuilder("/** ").append(b.real.replace('/', '.')).append(": what a static member returns */\npublic interface ")
                .append(self.substring(self.lastIndexOf('.') + 1)).append(formals(cf, self, b).replaceAll(" $", "")).append(" extends ").append(String.join(", ", ext)).append(" {\n");
            Set<String> done = new HashSet<>();
            // Methods are written once per alias whose declaration gives them parameter types, so
            // the bottom has a matching method for each alias's version.
            for (String a : b.aliases)
                for (Entry e : b.entries)
                    for (Object[] m : resolve(b, e)) {
                        // Fields, static methods and constructors are left out.
                        if (!(m[1] instanceof MethodNode mn) || has(mn.access, Opcodes.ACC_STATIC) || mn.name.equals("<init>")) continue;
                        Sig ms = new Sig(mn.signature != null ? mn.signature : mn.desc);
                        LinkedHashMap<String, List<T>> mf = ms.formals();
                        List<T> ps = new ArrayList<>();
                        ms.i++;
                        while (ms.s.charAt(ms.i) != ')') ps.add(ms.type());
                        ms.i++;
                        T ret = ms.type();
                        // A method whose signature hides synthetic parameters is left out instead
                        // of being rewritten from its descriptor.
                        if (ps.size() != Type.getArgumentTypes(mn.desc).length) continue;
                        StringJoiner pj = new StringJoiner(", "), pt = new StringJoiner(",");
                        for (int i = 0; i < ps.size(); i++) {
                            // An alias the app declares has parameter types that cannot be read
                            // here, so its methods are not written.
                            String p = repo.contains(a) ? null : print(ps.get(i), Pos.PARAM_OVR, a, b);
                            if (p == null) { pj = null; break; }
                            pj.add(p + " p" + i);
                            pt.add(p.replaceAll("<.*>", ""));
                        }
                        // The repeat key uses the shrunk name with erased parameters, so versions
                        // that differ across aliases are written as separate overloads.
                        if (pj == null || !done.add(e.shrunk() + "(" + pt + ")")) continue;
                        // A method stays abstract under the same rule abstractHere applies to
                        // interfaces; otherwise it gets a default body.
                        boolean abs = has(mn.access, Opcodes.ACC_ABSTRACT) && abstractHere(b, e, a);
                        sb.append("    ").append(abs ? "" : "default ").append(formals(mf, self, b)).append(print(ret, Pos.RET_OVR, self, b)).append(' ')
                          .append(e.shrunk()).append('(').append(pj).append(abs ? ");\n" : ") { throw null; }\n");
                    }
            return sb.append("}\n").toString();
        }
    }

    // ===== remap: compiled classes point at the real library =====

    static final class Remap extends Remapper {
        /**
         * The directory of compiled classes, rewritten in place.
         */
        final Path classes;
        /**
         * Answers of member, keyed by owner, name and descriptor.
         */
        final Map<String, String> cache = new HashMap<>();
        final List<String> problems = new ArrayList<>();
        /**
         * Dotted name of the class being rewritten, used to prefix problem messages.
         */
        String current;

        Remap(Path classes, Path stamp, String cp) throws IOException {
            super(Opcodes.ASM9); // so that invokedynamic names go through the four-argument mapInvokeDynamicMethodName below
            this.classes = classes;
            classPath(cp);
            // Only class files modified at or after the stamp written by gen are loaded as project
            // classes.
            long since = Files.getLastModifiedTime(stamp).toMillis();
            try (Stream<Path> w = Files.walk(classes)) {
                for (Path f : w.filter(p -> p.toString().endsWith(".class")).toList()) {
                    if (Files.getLastModifiedTime(f).toMillis() < since) continue;
                    ClassNode c = new ClassNode();
                    // Project classes are loaded without code, only for their headers and member
                    // lists.
                    new ClassReader(Files.readAllBytes(f)).accept(c, ClassReader.SKIP_CODE | ClassReader.SKIP_FRAMES);
                    project.put(c.name, c);
                }
            }
            for (String line : Files.readAllLines(stamp.resolveSibling("bottoms.txt"))) { // the interfaces below all names of one (gen)
                String[] t = line.split(" ");
                // A generated bottom interface maps to the real interface, like any alias.
                toReal.put(t[0], t[1]);
            }
        }

        /**
         * True for a class to delete: a name in toReal, or a compiled class nested in one, such as
         * "i0/m_2$a" when "i0/m_2" is in toReal.
         */
        boolean stub(String internal) {
            if (toReal.containsKey(internal)) return true;
            int d = internal.indexOf('$');
            return d > 0 && toReal.containsKey(internal.substring(0, d)) && project.containsKey(internal);
        }

        /**
         * Names without an entry stay unchanged; the Remapper base class calls this for every type
         * name in descriptors and signatures too.
         */
        @Override public String map(String internal) {
            return toReal.getOrDefault(internal, internal);
        }

        /** The real name of a member named name on owner: through aliases, the project's classes and the real hierarchy. */
        String member(String owner, String name, String desc, boolean method) {
            // Constructors and static initialisers keep their names.
            if (name.startsWith("<")) return name;
            String key = owner + '.' + name + desc;
            String hit = cache.get(key);
            if (hit != null) return hit;
            // Parameters are mapped to real names before matching, so an entry's "(ZI)" or "/2" is
            // compared with the real method's descriptor.
            String realArgs = method ? args(mapMethodDesc(desc)) : null;
            String found = name;
            Deque<String> q = new ArrayDeque<>(List.of(owner));
            Set<String> seen = new HashSet<>();
            boolean realOwner = !toReal.containsKey(owner) && !project.containsKey(owner);
            // A real, non-project owner that already has the member keeps its name: the queue is
            // emptied, so found stays name.
            if (realOwner && (method ? !methods(owner, name, realArgs).isEmpty() : field(owner, name) != null)) q.clear();
            // Searches breadth-first from the owner through aliases and supertypes, stopping at
            // the first table entry whose real member exists.
            search:
            while (!q.isEmpty()) {
                String t = q.poll();
                if (!seen.add(t)) continue;
                // An alias is replaced by its real class before anything else is looked at.
                if (toReal.containsKey(t) && !toReal.get(t).equals(t)) { q.add(toReal.get(t)); continue; }
                ClassNode c = node(t);
                if (c == null) continue;
                Block b = blocks.get(t);
                // Table entries are read only for real classes that this build did not compile.
                if (b != null && !project.containsKey(t))
                    for (Entry e : b.entries)
                        if (e.shrunk().equals(name) && !e.real().equals("<init>") && (!method || argsMatch(e.args(), realArgs))) {
                            // The entry counts only if the real member exists on that class or
                            // above it; otherwise the search goes on.
                            if (method ? !methods(t, e.real(), realArgs).isEmpty() : field(t, e.real()) != null) { found = e.real(); break search; }
                        }
                // Without a match the supertypes are queued, so an entry of a superclass or
                // interface also renames the member.
                q.addAll(supers(c));
            }
            // Unchanged names are cached as well, so a repeat lookup costs one map read.
            cache.put(key, found);
            return found;
        }

        @Override public String mapMethodName(String owner, String name, String desc) { return member(owner, name, desc, true); }

        /** A Java lambda on a shrunk interface implements the interface method under its shrunk name (l_2.b -> Function1.invoke). */
        @Override public String mapInvokeDynamicMethodName(String name, String desc, Handle bsm, Object... args) {
            // For a lambda through LambdaMetafactory the implemented interface is the return type
            // of the call site's descriptor and args[0] is the interface method's type, so the
            // name is resolved as a method of that interface.
            if (bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory") && args.length > 0 && args[0] instanceof Type sam)
                return mapMethodName(Type.getReturnType(desc).getInternalName(), name, sam.getDescriptor());
            // Other bootstrap methods keep the base class's handling.
            return super.mapInvokeDynamicMethodName(name, desc, bsm, args);
        }

        @Override public String mapFieldName(String owner, String name, String desc) { return member(owner, name, desc, false); }

        /** Checks that a member reference the remapping changed exists in the real library. */
        void check(String owner, String name, String desc, boolean method) {
            // Maps the owner, the name and the descriptor together, as the instruction will be
            // after rewriting.
            String o = map(owner), n = method ? mapMethodName(owner, name, desc) : mapFieldName(owner, name, desc);
            String d = method ? mapMethodDesc(desc) : mapDesc(desc);
            // A reference the remapping leaves unchanged is not checked.
            if (o.equals(owner) && n.equals(name) && d.equals(desc)) return;
            // References into the project's own classes are left to the compiler.
            if (project.containsKey(o) && !toReal.containsKey(o)) return;
            if (node(o) == null) { problems.add(current + ": no class " + o + " (for " + owner + ")"); return; }
            // A method must exist with exactly the mapped descriptor, return type included;
            // constructors are searched on the class only, fields by name and then descriptor.
            boolean ok = method ? (n.equals("<init>") ? Gen.ctors(o, args(d)) : methods(o, n, args(d))).stream().anyMatch(m -> ((MethodNode) m[1]).desc.equals(d))
                                : field(o, n) != null && ((FieldNode) field(o, n)[1]).desc.equals(d);
            if (!ok) problems.add(current + ": " + owner.replace('/', '.') + "." + name + desc + " -> " + o.replace('/', '.') + "." + n + d + " does not exist");
        }

        void run() throws IOException {
            // The key set is copied because node can add classes while the loop runs.
            for (String name : new ArrayList<>(project.keySet())) {
                Path f = classes.resolve(name + ".class");
                // Stub classes are deleted instead of rewritten.
                if (stub(name)) { Files.delete(f); continue; }
                current = name.replace('/', '.');
                // Flags 0 mean maximum stack sizes and frames are not recomputed; they are copied
                // from the input as the reader delivers them.
                ClassWriter cw = new ClassWriter(0);
                // The ClassRemapper sits between the two visitors: the outer one below sees
                // original names, and this inner one receives the remapped ones.
                new ClassReader(Files.readAllBytes(f)).accept(new ClassRemapper(new ClassVisitor(Opcodes.ASM9, cw) {
                    @Override public void visit(int v, int acc, String n, String sig, String sup, String[] itfs) {
                        // Two interfaces mapped to the same real one would be listed twice; the
                        // LinkedHashSet keeps the first of each, in order.
                        super.visit(v, acc, n, sig, sup, itfs == null ? null : new LinkedHashSet<>(Arrays.asList(itfs)).toArray(new String[0]));
                    }
                    // Kotlin metadata names classes in its strings (d2): there too, the real names
                    @Override public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                        // Only Kotlin Metadata is changed; every other annotation passes through.
                        AnnotationVisitor av = super.visitAnnotation(desc, visible);
                        if (!desc.equals("Lkotlin/Metadata;")) return av;
                        return new AnnotationVisitor(Opcodes.ASM9, av) {
                            @Override public AnnotationVisitor visitArray(String name) {
                                AnnotationVisitor arr = super.visitArray(name);
                                return !name.equals("d2") ? arr : new AnnotationVisitor(Opcodes.ASM9, arr) {
                                    // Only string elements of the d2 array are rewritten; anything
                                    // else passes unchanged.
                                    @Override public void visit(String n, Object value) { super.visit(n, value instanceof String str ? metadataName(str) : value); }
                                };
                            }
                        };
                    }
                }, this) {
                    @Override public void visit(int v, int acc, String n, String sig, String sup, String[] itfs) {
                        // An implemented interface that has a table entry but whose real class is
                        // missing is reported.
                        if (itfs != null) for (String i : itfs) if (toReal.containsKey(i) && node(map(i)) == null) problems.add(current + ": no class " + map(i));
                        super.visit(v, acc, n, sig, sup, itfs);
                    }
                    @Override public MethodVisitor visitMethod(int acc, String n, String d, String sig, String[] ex) {
                        // className is the original name of the class being visited, so the name
                        // is looked up as the project declared it.
                        String to = mapMethodName(className, n, d);
                        // A method renamed in a project class must match a method of a real
                        // supertype with the mapped parameters; otherwise renaming would leave it
                        // overriding nothing.
                        if (!to.equals(n) && methodsAbove(className, to, args(mapMethodDesc(d))) == 0)
                            problems.add(current + ": " + n + d + " -> " + to + " overrides nothing in the real library");
                        return new MethodVisitor(Opcodes.ASM9, super.visitMethod(acc, n, d, sig, ex)) {
                            // Each call and field access is checked with its original names before
                            // the base class rewrites it.
                            @Override public void visitMethodInsn(int op, String o, String mn, String md, boolean itf) { check(o, mn, md, true); super.visitMethodInsn(op, o, mn, md, itf); }
                            @Override public void visitFieldInsn(int op, String o, String fn, String fd) { check(o, fn, fd, false); super.visitFieldInsn(op, o, fn, fd); }
                            @Override public void visitInvokeDynamicInsn(String in, String id, Handle bsm, Object... ba) {
                                // A lambda's interface method is checked like a call on that
                                // interface with the interface method's descriptor.
                                if (bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory") && ba.length > 0 && ba[0] instanceof Type sam) {
                                    String itf = Type.getReturnType(id).getInternalName();
                                    check(itf, in, sam.getDescriptor(), true);
                                }
                                super.visitInvokeDynamicInsn(in, id, bsm, ba);
                            }
                        };
                    }
                }, 0);
                // The rewritten bytes replace the class file in place.
                Files.write(f, cw.toByteArray());
            }
            // Problems from all classes are reported together after every file has been handled;
            // deleted stubs stay deleted.
            fail(problems, "shrunk names that do not meet the real library");
        }

        /** A class name ("i0/m_2", "i0/m_2.a_2") or descriptor in Kotlin metadata, with the real class names. */
        String metadataName(String s) {
            // A dotted class name such as "i0/m_2.a_2" becomes "i0/m_2$a_2" for lookup, and a
            // mapped result is given back with dots.
            String internal = s.replace('.', '$');
            if (toReal.containsKey(internal)) return map(internal).replace('$', '.');
            // A string without both "L" and ";" holds no descriptor and is kept.
            if (s.indexOf('L') < 0 || s.indexOf(';') < 0) return s;
            // Each "L...;" part is mapped; quoteReplacement keeps the "$" of nested names from
            // being read as a group reference.
            return java.util.regex.Pattern.compile("L([\\w/$]+);").matcher(s).replaceAll(m -> java.util.regex.Matcher.quoteReplacement("L" + map(m.group(1)) + ";"));
        }

        /** How many real supertypes of a project class declare the renamed method. */
        int methodsAbove(String cls, String name, String realArgs) {
            // Counts, through every direct supertype of a project class, the real methods of that
            // name and parameters; a project supertype that is no alias is searched recursively
            // instead.
            int n = 0;
            for (String s : supers(project.get(cls))) {
                String r = map(s);
                if (project.containsKey(r) && !toReal.containsKey(s)) n += methodsAbove(r, name, realArgs);
                else if (node(r) != null) n += methods(r, name, realArgs).size();
            }
            return n;
        }
    }
}
