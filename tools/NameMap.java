import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.signature.*;
import org.objectweb.asm.tree.*;
import org.objectweb.asm.tree.analysis.*;

/**
 * Build step: maps the library names the sources use (R8's obfuscated names such as k4/g_2, made-up ones such as
 * ui/Modifiers, private fields read directly, statics moved to other owners) onto the real libraries.
 * The mapping (mapping/*.map, format in mapping/README.md) says what each name is.
 *
 *   java -cp ASM NameMap.java stubs   MAPPING-DIR CLASSES-DIR CLASSPATH-FILE AAR-CLASSES-LIST
 *   java -cp ASM NameMap.java rewrite MAPPING-DIR CLASSES-DIR CLASSPATH-FILE AAR-CLASSES-LIST
 *
 * stubs (before compiling): deletes the app classes of an earlier build, writes a class file for each mapped name into CLASSES-DIR, so kotlinc and javac accept the
 * sources. A stub extends or implements its real class, declares the mapped members under their source names, and
 * gets default bodies for the real abstract methods (so app classes implementing it compile). A member mapped on a
 * real-named class is added to a copy of the real class (an overlay), put back after compiling (a `public` one stays public).
 * rewrite (after compiling): rewrites every app class (CLASSES-DIR less the unpacked AAR classes): class names, member
 * owners, names, descriptors and opcodes, field reads that become getter calls (writes: setter calls), app methods overriding a mapped member,
 * class names in @kotlin.Metadata; recomputes frames; deletes the stubs; then verifies, failing the build on a class or
 * member that does not link against the real class path, or a method the verifier rejects.
 * Method entries may end with 'throws a/B,c/D' and 'signature SIG' (the stub method declares them, for overrides that
 * throw checked exceptions or have generic parameters). A '<init>' entry whose target is a static method (a factory)
 * drops the NEW and DUP before the call. A bridge that duplicates its target after mapping is dropped.
 */
public class NameMap {
    static final String STUB_LIST = "namemap-stubs.txt";

    // ---- the mapping ----
    static final class Member {
        String kind, owner, name, desc;      // source side
        String tOwner, tName, tDesc;          // target side (tOwner/tDesc null: derived)
        List<String> exceptions;              // methods: 'throws A,B' after the target (the stub method declares them)
        String signature;                     // methods: 'signature SIG' after the target (the stub method's generic signature)
        boolean isStatic, getter;
        String where;
        String key() { return owner + "." + name + (kind.contains("field") ? ":" : "") + desc; }
    }

    final Map<String, String> classes = new LinkedHashMap<>();
    final Set<String> merged = new LinkedHashSet<>();
    final Set<String> opened = new LinkedHashSet<>();   // non-public real classes the sources name: made public
    final Map<String, Member> methods = new LinkedHashMap<>();
    final Map<String, Member> fields = new LinkedHashMap<>();
    final Map<String, Member> setters = new LinkedHashMap<>();   // field writes that become setter calls
    final List<String> errors = new ArrayList<>();

    void load(Path dir) throws IOException {
        List<Path> files = new ArrayList<>();
        try (var s = Files.list(dir)) { s.filter(p -> p.toString().endsWith(".map")).sorted().forEach(files::add); }
        for (Path f : files) {
            int n = 0;
            for (String raw : Files.readAllLines(f)) {
                n++;
                String line = raw.replaceAll("#.*", "").trim();
                if (line.isEmpty()) continue;
                String where = f.getFileName() + ":" + n;
                try {
                    parse(line, where);
                } catch (RuntimeException e) {
                    errors.add(where + ": cannot read '" + raw + "': " + e.getMessage());
                }
            }
        }
        mergeReturnTypes();
    }

    /** Keys of entries that stand for several entries differing only in the source return type. */
    final Set<String> generic = new HashSet<>();

    /** Entries on one owner that differ only in the source return type (the sources reach one real member under several
     *  made-up types): javac cannot tell such methods apart, so they become one generic method {@code <T> T name(args)}
     *  in the stub (call sites then cast to the type they name); they must map to one target. */
    void mergeReturnTypes() {
        Map<String, List<Member>> groups = new LinkedHashMap<>();
        for (Member m : methods.values()) {
            int sort = Type.getReturnType(m.desc).getSort();
            if (sort == Type.OBJECT || sort == Type.ARRAY) groups.computeIfAbsent(m.owner + "." + m.name + m.desc.substring(0, m.desc.indexOf(')') + 1), k -> new ArrayList<>()).add(m);
        }
        for (List<Member> g : groups.values()) {
            if (g.size() < 2) continue;
            Member f = g.get(0), a = new Member();
            String target = f.tOwner + "." + f.tName + (f.tDesc != null ? f.tDesc : mapDesc(f.desc));
            for (Member m : g)
                if (!(m.tOwner + "." + m.tName + (m.tDesc != null ? m.tDesc : mapDesc(m.desc))).equals(target) || m.isStatic != f.isStatic)
                    errors.add(m.where + ": differs from " + f.where + " only in the source return type, but maps elsewhere");
            a.kind = f.kind; a.owner = f.owner; a.name = f.name; a.isStatic = f.isStatic; a.where = f.where;
            a.desc = f.desc.substring(0, f.desc.indexOf(')') + 1) + "Ljava/lang/Object;";
            a.tOwner = f.tOwner; a.tName = f.tName; a.tDesc = f.tDesc != null ? f.tDesc : mapDesc(f.desc);
            for (Member m : g) methods.remove(m.key());
            if (methods.put(a.key(), a) != null) errors.add(f.where + ": " + a.key() + " mapped twice");
            generic.add(a.key());
        }
    }

    void parse(String line, String where) {
        String[] kindRest = line.split("\\s+", 2);
        String kind = kindRest[0];
        String[] lr = kindRest[1].split("\\s*->\\s*", 2);
        String lhs = lr[0].trim(), rhs = lr.length > 1 ? lr[1].trim() : null;
        switch (kind) {
            case "class" -> {
                if (rhs == null) throw new IllegalArgumentException("class needs '-> Real'");
                if (classes.put(lhs, rhs) != null) throw new IllegalArgumentException("mapped twice");
            }
            case "merged" -> merged.add(lhs);
            case "public" -> opened.add(lhs);
            case "method", "static-method" -> {
                Member m = new Member();
                m.kind = kind; m.where = where; m.isStatic = kind.startsWith("static");
                int paren = lhs.indexOf('(');
                int dot = lhs.lastIndexOf('.', paren);
                m.owner = lhs.substring(0, dot); m.name = lhs.substring(dot + 1, paren); m.desc = lhs.substring(paren);
                Type.getMethodType(m.desc);
                if (rhs == null) throw new IllegalArgumentException("method needs '-> name'");
                String[] extra = rhs.split("\\s+");
                rhs = extra[0];
                for (int k = 1; k < extra.length; k += 2) {
                    if (k + 1 >= extra.length) throw new IllegalArgumentException("'" + extra[k] + "' needs a value");
                    if (extra[k].equals("throws")) m.exceptions = List.of(extra[k + 1].split(","));
                    else if (extra[k].equals("signature")) m.signature = extra[k + 1];
                    else throw new IllegalArgumentException("unknown '" + extra[k] + "'");
                }
                int rp = rhs.indexOf('(');
                String head = rp < 0 ? rhs : rhs.substring(0, rp);
                if (rp >= 0) { m.tDesc = rhs.substring(rp); Type.getMethodType(m.tDesc); }
                int rd = head.lastIndexOf('.');
                if (rd >= 0) { m.tOwner = head.substring(0, rd); m.tName = head.substring(rd + 1); } else m.tName = head;
                if (methods.put(m.key(), m) != null) throw new IllegalArgumentException("mapped twice");
            }
            case "field", "static-field" -> {
                Member m = new Member();
                m.kind = kind; m.where = where; m.isStatic = kind.startsWith("static");
                int colon = lhs.indexOf(':');
                int dot = lhs.lastIndexOf('.', colon);
                m.owner = lhs.substring(0, dot); m.name = lhs.substring(dot + 1, colon); m.desc = lhs.substring(colon + 1);
                Type.getType(m.desc);
                if (rhs == null) throw new IllegalArgumentException("field needs '-> name'");
                int rp = rhs.indexOf('(');
                if (rp >= 0) {
                    m.getter = true;
                    String head = rhs.substring(0, rp);
                    m.tDesc = rhs.substring(rp);
                    Type.getMethodType(m.tDesc);
                    int rd = head.lastIndexOf('.');
                    if (rd >= 0) { m.tOwner = head.substring(0, rd); m.tName = head.substring(rd + 1); } else m.tName = head;
                } else {
                    int rc = rhs.indexOf(':');
                    String head = rc < 0 ? rhs : rhs.substring(0, rc);
                    if (rc >= 0) { m.tDesc = rhs.substring(rc + 1); Type.getType(m.tDesc); }
                    int rd = head.lastIndexOf('.');
                    if (rd >= 0) { m.tOwner = head.substring(0, rd); m.tName = head.substring(rd + 1); } else m.tName = head;
                }
                boolean setter = m.getter && Type.getReturnType(m.tDesc).getSort() == Type.VOID;   // a field may have a getter and a setter
                if ((setter ? setters : fields).put(m.key(), m) != null) throw new IllegalArgumentException("mapped twice");
            }
            default -> throw new IllegalArgumentException("unknown kind " + kind);
        }
    }

    final Remapper remapper = new Remapper() {
        @Override public String map(String internalName) { return classes.getOrDefault(internalName, internalName); }
    };

    String mapDesc(String desc) { return desc.startsWith("(") ? remapper.mapMethodDesc(desc) : remapper.mapDesc(desc); }

    // ---- the real class path ----
    static final class Info {
        String name, superName;
        String[] interfaces;
        int access;
        final Map<String, Integer> methods = new HashMap<>();   // name+desc -> access
        final Map<String, Integer> fields = new HashMap<>();    // name:desc -> access
        boolean isInterface() { return (access & Opcodes.ACC_INTERFACE) != 0; }
    }

    final Path classesDir;
    final Map<String, Path> jarOf = new HashMap<>();
    final Map<Path, ZipFile> zips = new HashMap<>();
    final Map<String, Info> infos = new HashMap<>();
    final Set<String> stubNames = new HashSet<>();
    final Map<String, ClassNode> appClasses = new TreeMap<>();   // rewritten app classes, by name

    NameMap(Path classesDir, Path classpathFile) throws IOException {
        this.classesDir = classesDir;
        for (String s : Files.readString(classpathFile).trim().split(File.pathSeparator)) {
            if (s.isBlank() || !s.endsWith(".jar")) continue;
            Path jar = Paths.get(s.trim());
            try (ZipFile z = new ZipFile(jar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.endsWith(".class") && !n.startsWith("META-INF/")) jarOf.putIfAbsent(n.substring(0, n.length() - 6), jar);
                }
            }
        }
    }

    byte[] realBytes(String name) throws IOException {
        Path f = classesDir.resolve(name + ".class");
        if (Files.exists(f) && !stubNames.contains(name)) return Files.readAllBytes(f);
        Path orig = classesDir.resolve(name + ".class.orig");
        if (Files.exists(orig)) return Files.readAllBytes(orig);
        Path jar = jarOf.get(name);
        if (jar == null || name.startsWith("java/")) {
            try (InputStream in = ClassLoader.getPlatformClassLoader().getResourceAsStream(name + ".class")) {   // the JDK
                return in == null ? null : in.readAllBytes();
            }
        }
        ZipFile z = zips.computeIfAbsent(jar, j -> { try { return new ZipFile(j.toFile()); } catch (IOException e) { throw new UncheckedIOException(e); } });
        try (InputStream in = z.getInputStream(z.getEntry(name + ".class"))) { return in.readAllBytes(); }
    }

    /** A class of the real world (app classes after rewriting, then CLASSES-DIR, then the jars); null if none. */
    /** The source name (not merged) of the nearest superclass from i up, or null. */
    String ancestorStub(Info i) {
        for (; i != null && i.superName != null && !i.superName.equals("java/lang/Object"); i = info(i.superName))
            for (var o : classes.entrySet())
                if (o.getValue().equals(i.superName) && !merged.contains(o.getKey())) return o.getKey();
        return null;
    }

    Info info(String name) {
        if (name == null) return null;
        if (infos.containsKey(name)) return infos.get(name);
        Info i = null;
        try {
            ClassNode app = appClasses.get(name);
            byte[] b = app == null ? realBytes(name) : null;
            if (app != null || b != null) {
                ClassNode cn = app;
                if (cn == null) { cn = new ClassNode(); new ClassReader(b).accept(cn, ClassReader.SKIP_CODE); }
                i = new Info();
                i.name = cn.name; i.superName = cn.superName; i.access = cn.access;
                i.interfaces = cn.interfaces.toArray(new String[0]);
                for (MethodNode m : cn.methods) i.methods.put(m.name + m.desc, m.access);
                for (FieldNode f : cn.fields) i.fields.put(f.name + ":" + f.desc, f.access);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        infos.put(name, i);
        return i;
    }

    boolean isInterface(String name) { Info i = info(name); return i != null && i.isInterface(); }

    /** JVM-style method resolution: the class and its superclasses, then all superinterfaces. Returns [owner, access]. */
    Object[] findMethod(String owner, String name, String desc) {
        for (String c = owner; c != null; ) {
            Info i = info(c);
            if (i == null) return null;
            Integer a = i.methods.get(name + desc);
            if (a != null) return new Object[]{c, a};
            c = i.superName;
        }
        Deque<String> todo = new ArrayDeque<>(List.of(owner));
        Set<String> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            String c = todo.poll();
            if (!seen.add(c)) continue;
            Info i = info(c);
            if (i == null) continue;
            if (!c.equals(owner) && i.isInterface()) {
                Integer a = i.methods.get(name + desc);
                if (a != null && (a & Opcodes.ACC_PRIVATE) == 0) return new Object[]{c, a};
            }
            if (i.superName != null) todo.add(i.superName);
            todo.addAll(List.of(i.interfaces));
        }
        if (isInterface(owner)) { Info o = info("java/lang/Object"); Integer a = o.methods.get(name + desc); if (a != null) return new Object[]{"java/lang/Object", a}; }
        return null;
    }

    Object[] findField(String owner, String name, String desc) {
        Deque<String> todo = new ArrayDeque<>(List.of(owner));
        Set<String> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            String c = todo.poll();
            if (!seen.add(c)) continue;
            Info i = info(c);
            if (i == null) continue;
            Integer a = i.fields.get(name + ":" + desc);
            if (a != null) return new Object[]{c, a};
            todo.addAll(List.of(i.interfaces));
            if (i.superName != null) todo.add(i.superName);
        }
        return null;
    }

    /** All methods a concrete class must have, of a real class and its supertypes: name+desc of the abstract ones. */
    Set<String> abstractMethods(String real) {
        Map<String, Boolean> seen = new LinkedHashMap<>();
        Deque<String> todo = new ArrayDeque<>(List.of(real));
        Set<String> visited = new HashSet<>();
        List<String> order = new ArrayList<>();
        while (!todo.isEmpty()) {
            String c = todo.poll();
            if (c == null || !visited.add(c)) continue;
            order.add(c);
            Info i = info(c);
            if (i == null) continue;
            if (i.superName != null) todo.add(i.superName);
            todo.addAll(List.of(i.interfaces));
        }
        for (String c : order) {
            Info i = info(c);
            if (i == null) continue;
            for (var e : i.methods.entrySet()) {
                int a = e.getValue();
                if ((a & (Opcodes.ACC_STATIC | Opcodes.ACC_PRIVATE)) != 0 || e.getKey().startsWith("<")) continue;
                seen.putIfAbsent(e.getKey(), (a & Opcodes.ACC_ABSTRACT) != 0);
            }
        }
        Set<String> out = new LinkedHashSet<>();
        seen.forEach((k, abs) -> { if (abs) out.add(k); });
        return out;
    }

    // ---- stubs ----
    void stubs(Set<String> aarClasses) throws IOException {
        cleanStubs();
        // app classes of an earlier build go: only what this build compiles is rewritten and verified
        try (var files = Files.walk(classesDir)) {
            for (Path p : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator)
                if (!aarClasses.contains(classesDir.relativize(p).toString().replace(File.separatorChar, '/'))) Files.delete(p);
        }
        Map<String, ClassNode> stubs = new LinkedHashMap<>();
        Set<String> overlays = new LinkedHashSet<>();
        for (var e : classes.entrySet()) {
            String src = e.getKey(), real = e.getValue();
            Info ri = info(real);
            if (ri == null) { errors.add("class " + src + " -> " + real + ": no such class on the class path"); continue; }
            ClassNode cn = new ClassNode();
            // a real interface or abstract class the sources construct (a constructor entry maps to a static factory): a
            // concrete class stub
            boolean realItf = ri.isInterface(), fin = (ri.access & Opcodes.ACC_FINAL) != 0;
            boolean built = methods.values().stream().anyMatch(m -> m.owner.equals(src) && m.name.equals("<init>"));
            boolean itf = realItf && !built;
            cn.version = Opcodes.V17;
            cn.name = src;
            boolean ann = (ri.access & Opcodes.ACC_ANNOTATION) != 0;   // an annotation stub: no elements, so any use compiles
            cn.access = Opcodes.ACC_PUBLIC | (itf ? Opcodes.ACC_INTERFACE | Opcodes.ACC_ABSTRACT : realItf || built ? 0 : (ri.access & Opcodes.ACC_ABSTRACT)) | (ann ? Opcodes.ACC_ANNOTATION : 0);
            cn.superName = "java/lang/Object";
            // a class that reaches a generic interface only raw (FunctionReferenceImpl: FunctionReference implements
            // FunctionBase raw) cannot be extended together with a stub interface naming it with arguments (javac: kotlin.Function
            // inherited raw and as Function<Object>): its stub is detached, Object with its public members and interfaces
            boolean detach = !ann && !realItf && !fin && reachesAnyRaw(real);
            if (ann) cn.interfaces.add("java/lang/annotation/Annotation");
            else if (realItf) cn.interfaces.add(real);
            else if (!fin && !detach) cn.superName = real;
            if (detach) {
                Set<String> have = new HashSet<>();
                for (String c = real; c != null && !c.equals("java/lang/Object"); c = info(c) == null ? null : info(c).superName) {
                    Info i = info(c);
                    if (i == null) break;
                    for (var m : i.methods.entrySet()) {
                        int a = m.getValue();
                        String nd = m.getKey();
                        if ((a & Opcodes.ACC_PUBLIC) == 0 || nd.startsWith("<") || !have.add(nd)) continue;   // constructors: below
                        int p = nd.indexOf('(');
                        addMethod(cn, a & ~(Opcodes.ACC_ABSTRACT | Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE), nd.substring(0, p), nd.substring(p));
                    }
                }
                Deque<String> todo = new ArrayDeque<>(List.of(real));
                while (!todo.isEmpty()) {
                    Info i = info(todo.poll());
                    if (i == null) continue;
                    if (i.isInterface() && (i.access & Opcodes.ACC_PUBLIC) != 0 && !cn.interfaces.contains(i.name)) cn.interfaces.add(i.name);
                    if (i.superName != null) todo.add(i.superName);
                    todo.addAll(List.of(i.interfaces));
                }
                for (String nd : abstractMethods(real)) {   // none for a concrete class; an abstract one's stay for javac
                    int p = nd.indexOf('(');
                    if (have.add(nd)) addMethod(cn, Opcodes.ACC_PUBLIC, nd.substring(0, p), nd.substring(p));
                }
            }
            if (fin) {
                // a final class cannot be extended: the stub copies its public members, and extends and implements what it
                // does (where public), so that its values fit where a supertype is expected (a Throwable, a Flow ...)
                ClassNode rn = new ClassNode();
                new ClassReader(realBytes(real)).accept(rn, ClassReader.SKIP_CODE);
                for (FieldNode f : rn.fields) if ((f.access & Opcodes.ACC_PUBLIC) != 0) cn.fields.add(new FieldNode(f.access, f.name, f.desc, null, null));
                for (MethodNode m : rn.methods) if ((m.access & Opcodes.ACC_PUBLIC) != 0) addMethod(cn, m.access & ~Opcodes.ACC_ABSTRACT, m.name, m.desc);
                // ... extends the real superclass and implements the real public interfaces, so it fits where those are expected
                Info sup = info(ri.superName);
                if (sup != null && (sup.access & (Opcodes.ACC_PUBLIC | Opcodes.ACC_FINAL | Opcodes.ACC_INTERFACE)) == Opcodes.ACC_PUBLIC) cn.superName = ri.superName;
                for (var o : classes.entrySet())   // the stub of a source name for that superclass, if any (instanceof checks)
                    if (cn.superName.equals(ri.superName) && o.getValue().equals(ri.superName) && !merged.contains(o.getKey())) { cn.superName = o.getKey(); break; }
                if (cn.superName.equals(ri.superName) && !ri.superName.equals("java/lang/Object")) {
                    // no source name for the superclass: the nearest further superclass that has one, if any (a final
                    // FontListFontFamily under a source FontFamily, past the unnamed FileBasedFontFamily)
                    String up = ancestorStub(info(ri.superName));
                    if (up != null) cn.superName = up;
                }
                Deque<String> todo = new ArrayDeque<>(List.of(real));
                while (!todo.isEmpty()) {
                    Info i = info(todo.poll());
                    if (i == null) continue;
                    if (i.isInterface() && !i.name.equals(real) && (i.access & Opcodes.ACC_PUBLIC) != 0 && !cn.interfaces.contains(i.name)) cn.interfaces.add(i.name);
                    if (i.superName != null) todo.add(i.superName);
                    todo.addAll(List.of(i.interfaces));
                }
            } else if (!realItf) {
                ClassNode rn = new ClassNode();
                new ClassReader(realBytes(real)).accept(rn, ClassReader.SKIP_CODE);
                for (MethodNode m : rn.methods)
                    if (m.name.equals("<init>") && (m.access & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) != 0) addMethod(cn, m.access & ~Opcodes.ACC_SYNTHETIC, m.name, m.desc);
            }
            stubs.put(src, cn);
        }
        // an interface stub also extends the interface stubs of its real supertypes (so a MutableState stub fits a State stub)
        for (var e : classes.entrySet()) {
            ClassNode cn = stubs.get(e.getKey());
            if (cn == null || (cn.access & Opcodes.ACC_INTERFACE) == 0) continue;
            Set<String> supers = new HashSet<>();
            Deque<String> todo = new ArrayDeque<>(List.of(e.getValue()));
            while (!todo.isEmpty()) {
                Info i = info(todo.poll());
                if (i == null || !supers.add(i.name)) continue;
                todo.addAll(List.of(i.interfaces));
            }
            supers.remove(e.getValue());
            for (var o : classes.entrySet()) {
                ClassNode on = stubs.get(o.getKey());
                if (on != null && on != cn && (on.access & Opcodes.ACC_INTERFACE) != 0 && supers.contains(o.getValue())) cn.interfaces.add(o.getKey());
            }
        }
        // a stub also implements the source names of its real class's interfaces (a SuspendLambda is an f6.d_2 too), and
        // names its generic real supertypes with Object arguments (so Function<Object> is not inherited twice, raw and not)
        for (var e : classes.entrySet()) {
            ClassNode cn = stubs.get(e.getKey());
            if (cn == null || (cn.access & Opcodes.ACC_ANNOTATION) != 0) continue;
            for (String itf : sourceInterfaces(e.getKey())) {
                if (cn.interfaces.contains(itf)) continue;
                // a source name for a real interface that the sources construct has a class stub: not an interface to implement
                ClassNode in = stubs.get(itf);
                if (in != null && (in.access & Opcodes.ACC_INTERFACE) == 0) continue;
                cn.interfaces.add(itf);
                // the real class implements that interface's mapped members: a class stub has them too (under their source names)
                if ((cn.access & Opcodes.ACC_INTERFACE) == 0)
                    for (Member m : methods.values())
                        if (m.owner.equals(itf) && !m.isStatic && m.tOwner == null && cn.methods.stream().noneMatch(x -> x.name.equals(m.name) && x.desc.equals(m.desc)))
                            addMethod(cn, Opcodes.ACC_PUBLIC, m.name, m.desc);
            }
            StringBuilder sig = new StringBuilder();
            boolean generic = false;
            for (String t : concat(cn.superName, cn.interfaces)) {
                int n = classes.containsKey(t) ? 0 : typeParams(t);
                generic |= n > 0;
                sig.append('L').append(t).append(n > 0 ? "<" + "Ljava/lang/Object;".repeat(n) + ">" : "").append(';');
            }
            if (generic) cn.signature = sig.toString();
        }
        for (String src : merged) {
            ClassNode cn = new ClassNode();
            cn.version = Opcodes.V17; cn.name = src; cn.access = Opcodes.ACC_PUBLIC; cn.superName = "java/lang/Object";
            stubs.put(src, cn);
        }
        // members: on a stub, or on a real class (overlay)
        List<Member> all = new ArrayList<>(methods.values());
        all.addAll(fields.values());
        for (Member m : setters.values()) if (!fields.containsKey(m.key())) all.add(m);
        for (Member m : all) {
            ClassNode cn = stubs.get(m.owner);
            if (cn == null) {
                byte[] b = realBytes(m.owner);
                if (b == null) { errors.add(m.where + ": " + m.owner + " is neither mapped nor a real class"); continue; }
                cn = new ClassNode();
                new ClassReader(b).accept(cn, 0);
                stubs.put(m.owner, cn);
                overlays.add(m.owner);
            }
            if (m.kind.contains("field")) {
                cn.fields.removeIf(f -> f.name.equals(m.name) && (f.desc.equals(m.desc) || !overlays.contains(m.owner)));
                cn.fields.add(new FieldNode(Opcodes.ACC_PUBLIC | (m.isStatic ? Opcodes.ACC_STATIC : 0), m.name, m.desc, null, null));
            } else {
                boolean itf = (cn.access & Opcodes.ACC_INTERFACE) != 0;
                int acc = Opcodes.ACC_PUBLIC | (m.isStatic ? Opcodes.ACC_STATIC : 0);
                if (itf && !m.isStatic && !overlays.contains(m.owner)) {
                    // abstract where the real target is abstract, so implementors must give it (under the source name)
                    String real = classes.get(m.owner);
                    String td = m.tDesc != null ? m.tDesc : mapDesc(m.desc);
                    Object[] found = m.tOwner == null && real != null ? findMethod(real, m.tName, td) : null;
                    if (found != null && ((int) found[1] & Opcodes.ACC_ABSTRACT) != 0) acc |= Opcodes.ACC_ABSTRACT;
                }
                cn.methods.removeIf(x -> x.name.equals(m.name) && x.desc.equals(m.desc));
                // on a real class, an entry for a real method that differs only in its return type stands in for it
                // while compiling (both would make every call ambiguous)
                if (overlays.contains(m.owner) && m.tOwner == null && m.tName.equals(m.name) && m.tDesc != null && !m.tDesc.equals(m.desc)
                        && m.tDesc.substring(0, m.tDesc.indexOf(')')).equals(m.desc.substring(0, m.desc.indexOf(')'))))
                    cn.methods.removeIf(x -> x.name.equals(m.tName) && x.desc.equals(m.tDesc));
                MethodNode mn = addMethod(cn, acc, m.name, m.desc);
                if (m.exceptions != null) mn.exceptions.addAll(m.exceptions);
                mn.signature = m.signature;
                if (generic.contains(m.key())) mn.signature = "<T:Ljava/lang/Object;>" + m.desc.substring(0, m.desc.indexOf(')') + 1) + "TT;";
            }
        }
        for (String name : opened) {
            ClassNode cn = stubs.get(name);
            if (cn == null) {
                byte[] b = realBytes(name);
                if (b == null) { errors.add("public " + name + ": no such class"); continue; }
                cn = new ClassNode();
                new ClassReader(b).accept(cn, 0);
                stubs.put(name, cn);
                overlays.add(name);
            }
            cn.access = (cn.access & ~(Opcodes.ACC_PRIVATE | Opcodes.ACC_PROTECTED)) | Opcodes.ACC_PUBLIC;
        }
        // default bodies for the real abstract methods that are not mapped members of the stub
        for (var e : classes.entrySet()) {
            ClassNode cn = stubs.get(e.getKey());
            if (cn == null || (cn.access & Opcodes.ACC_INTERFACE) == 0 && !cn.superName.equals(e.getValue()) && !cn.interfaces.contains(e.getValue()) || (cn.access & Opcodes.ACC_ANNOTATION) != 0) continue;
            Set<String> have = new HashSet<>();
            for (MethodNode m : cn.methods) have.add(m.name + m.desc);
            for (String nd : abstractMethods(e.getValue())) {
                int p = nd.indexOf('(');
                if (!have.contains(nd)) addMethod(cn, Opcodes.ACC_PUBLIC, nd.substring(0, p), nd.substring(p));
            }
        }
        // a stub also implements the interface stubs of the real class's interfaces (of its own real interface: class stubs only)
        for (var e : classes.entrySet()) {
            ClassNode cn = stubs.get(e.getKey());
            if (cn == null) continue;
            for (var o : classes.entrySet()) {
                ClassNode on = stubs.get(o.getKey());
                if (on == null || on == cn || (on.access & Opcodes.ACC_INTERFACE) == 0 || !isInterface(o.getValue()) || cn.interfaces.contains(on.name)) continue;
                boolean same = o.getValue().equals(e.getValue());
                if (same ? (cn.access & Opcodes.ACC_INTERFACE) == 0 : isAssignable(o.getValue(), e.getValue())) cn.interfaces.add(on.name);
            }
            // javac reads the supertypes from the Signature when there is one: these stubs go there too
            if (cn.signature != null && !cn.signature.startsWith("<"))
                for (String t : cn.interfaces) if (!cn.signature.contains("L" + t + ";") && !cn.signature.contains("L" + t + "<")) cn.signature += "L" + t + ";";
        }
        // an overlaid real class also implements the interface stubs of its real interfaces while compiling, so its values
        // fit where the sources name the interface by its made-up name (a FillElement where the sources expect a Modifier under a made-up name)
        for (String name : overlays) {
            ClassNode cn = stubs.get(name);
            if ((cn.access & Opcodes.ACC_INTERFACE) != 0) continue;
            for (var o : classes.entrySet()) {
                ClassNode on = stubs.get(o.getKey());
                if (on == null || on == cn || (on.access & Opcodes.ACC_INTERFACE) == 0 || !isInterface(o.getValue()) || cn.interfaces.contains(on.name)) continue;
                if (!isAssignable(o.getValue(), name)) continue;
                cn.interfaces.add(on.name);
                if (cn.signature != null) cn.signature += "L" + on.name + ";";   // javac reads the supertypes from the signature
            }
        }
        // nested stubs: InnerClasses entries, so that javac finds Outer.Inner
        for (ClassNode cn : stubs.values()) {
            int d = cn.name.lastIndexOf('$');
            if (d < 0 || overlays.contains(cn.name)) continue;
            String outer = cn.name.substring(0, d), inner = cn.name.substring(d + 1);
            int acc = Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC | (cn.access & (Opcodes.ACC_INTERFACE | Opcodes.ACC_ABSTRACT));
            InnerClassNode icn = new InnerClassNode(cn.name, outer, inner, acc);
            cn.innerClasses.add(icn);
            ClassNode on = stubs.get(outer);
            if (on != null) on.innerClasses.add(icn);
        }
        if (!errors.isEmpty()) return;
        List<String> written = new ArrayList<>();
        for (ClassNode cn : stubs.values()) {
            Path out = classesDir.resolve(cn.name + ".class");
            Files.createDirectories(out.getParent());
            if (overlays.contains(cn.name)) {
                Path orig = classesDir.resolve(cn.name + ".class.orig");
                if (Files.exists(out)) Files.move(out, orig);
                written.add("overlay " + cn.name);
            } else {
                written.add("stub " + cn.name);
            }
            cn.interfaces = new ArrayList<>(new LinkedHashSet<>(cn.interfaces));   // several rules may add the same one
            cn.interfaces.remove(cn.name);
            ClassWriter cw = new ClassWriter(0);
            cn.accept(cw);
            Files.write(out, cw.toByteArray());
        }
        Files.write(classesDir.getParent().resolve(STUB_LIST), written);
    }

    final Map<String, List<String>> sourceInterfaces = new HashMap<>();

    /** The mapped source-named interfaces whose real types are strict supertypes of src's real class (not reached only raw). */
    List<String> sourceInterfaces(String src) {
        return sourceInterfaces.computeIfAbsent(src, k -> {
            List<String> out = new ArrayList<>();
            String real = classes.get(k);
            Info ri = info(real);
            if (ri == null || (ri.access & Opcodes.ACC_ANNOTATION) != 0) return out;
            for (var o : classes.entrySet()) {
                Info oi = info(o.getValue());
                if (o.getValue().equals(real) || oi == null || !oi.isInterface() || (oi.access & Opcodes.ACC_ANNOTATION) != 0) continue;
                if (isAssignable(o.getValue(), real) && !(typeParams(o.getValue()) > 0 && reachesRaw(real, o.getValue()))) out.add(o.getKey());
            }
            return out;
        });
    }

    static List<String> concat(String first, List<String> rest) { List<String> l = new ArrayList<>(); if (first != null) l.add(first); l.addAll(rest); return l; }

    final Map<String, ClassNode> headers = new HashMap<>();

    ClassNode header(String name) {
        return headers.computeIfAbsent(name, n -> {
            try {
                byte[] b = realBytes(n);
                if (b == null) return null;
                ClassNode cn = new ClassNode();
                new ClassReader(b).accept(cn, ClassReader.SKIP_CODE);
                return cn;
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
        });
    }

    /** Whether the real class reaches some generic interface only as a raw type. */
    boolean reachesAnyRaw(String real) {
        Set<String> seen = new HashSet<>();
        Deque<String> todo = new ArrayDeque<>(List.of(real));
        while (!todo.isEmpty()) {
            String c = todo.poll();
            Info i = info(c);
            if (i == null || !seen.add(c)) continue;
            if (i.isInterface() && typeParams(c) > 0 && reachesRaw(real, c)) return true;
            if (i.superName != null) todo.add(i.superName);
            todo.addAll(List.of(i.interfaces));
        }
        return false;
    }

    /** Whether the real class from reaches the generic target only as a raw type (then a stub must not name it with arguments). */
    boolean reachesRaw(String from, String target) {
        Deque<Object[]> todo = new ArrayDeque<>();
        todo.add(new Object[]{from, false});
        Set<String> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            Object[] t = todo.poll();
            String c = (String) t[0];
            boolean raw = (Boolean) t[1];
            if (c.equals(target)) { if (raw) return true; continue; }
            if (!seen.add(c + raw)) continue;
            ClassNode cn = header(c);
            if (cn == null) continue;
            for (String d : concat(cn.superName, cn.interfaces)) {
                if (d == null) continue;
                boolean dRaw = raw || typeParams(d) > 0 && (cn.signature == null || !cn.signature.contains("L" + d + "<"));
                todo.add(new Object[]{d, dRaw});
            }
        }
        return false;
    }

    /** The number of type parameters of a real class (0 if none or unknown). */
    int typeParams(String name) {
        {
            if (name == null) return 0;
            ClassNode cn = header(name);
            if (cn == null) return 0;
            if (cn.signature == null || !cn.signature.startsWith("<")) return 0;
            int[] n = {0};
            new SignatureReader(cn.signature).accept(new SignatureVisitor(Opcodes.ASM9) {
                @Override public void visitFormalTypeParameter(String p) { n[0]++; }
            });
            return n[0];
        }
    }

    static MethodNode addMethod(ClassNode cn, int access, String name, String desc) {
        MethodNode m = new MethodNode(access, name, desc, null, null);
        if ((access & Opcodes.ACC_ABSTRACT) == 0) {
            m.instructions.add(new InsnNode(Opcodes.ACONST_NULL));
            m.instructions.add(new InsnNode(Opcodes.ATHROW));
            m.maxStack = 1;
            m.maxLocals = Type.getArgumentsAndReturnSizes(desc) >> 2;
        }
        cn.methods.add(m);
        return m;
    }

    /** Deletes the stubs of an earlier run and puts the overlaid real classes back. */
    void cleanStubs() throws IOException {
        Path list = classesDir.getParent().resolve(STUB_LIST);
        if (!Files.exists(list)) return;
        for (String l : Files.readAllLines(list)) {
            String[] kv = l.split(" ", 2);
            Path f = classesDir.resolve(kv[1] + ".class");
            Files.deleteIfExists(f);
            Path orig = classesDir.resolve(kv[1] + ".class.orig");
            if (kv[0].equals("overlay") && Files.exists(orig)) Files.move(orig, f);
            if (kv[0].equals("overlay") && opened.contains(kv[1])) openAtRunTime(f);
        }
        Files.delete(list);
    }

    /** A real class the sources name as public stays public at run time too (an app class may implement it). */
    static void openAtRunTime(Path f) throws IOException {
        ClassNode cn = new ClassNode();
        new ClassReader(Files.readAllBytes(f)).accept(cn, 0);
        cn.access = (cn.access & ~(Opcodes.ACC_PRIVATE | Opcodes.ACC_PROTECTED)) | Opcodes.ACC_PUBLIC;
        ClassWriter cw = new ClassWriter(0);
        cn.accept(cw);
        Files.write(f, cw.toByteArray());
    }

    // ---- rewrite ----
    final Map<String, ClassNode> sourceWorld = new HashMap<>();   // app classes before rewriting

    List<String> supersInSourceWorld(String name) {
        ClassNode cn = sourceWorld.get(name);
        List<String> out = new ArrayList<>();
        if (cn != null) {
            if (cn.superName != null) out.add(cn.superName);
            out.addAll(cn.interfaces);
        } else if (classes.containsKey(name)) {
            out.add(classes.get(name));
            out.addAll(sourceInterfaces(name));
        } else if (!merged.contains(name)) {
            Info i = info(name);
            if (i != null) { if (i.superName != null) out.add(i.superName); out.addAll(List.of(i.interfaces)); }
        }
        return out;
    }

    /** The mapping entry for a member referenced through owner (or one of its supertypes, in source names). */
    Member lookup(Map<String, Member> index, String owner, String nameDesc, boolean skipSelf) {
        Deque<String> todo = new ArrayDeque<>();
        Set<String> seen = new HashSet<>();
        if (skipSelf) todo.addAll(supersInSourceWorld(owner)); else todo.add(owner);
        while (!todo.isEmpty()) {
            String c = todo.poll();
            if (!seen.add(c)) continue;
            Member m = index.get(c + "." + nameDesc);
            if (m != null) return m;
            todo.addAll(supersInSourceWorld(c));
        }
        return null;
    }

    void rewrite(Set<String> aarClasses) throws IOException {
        Path list = classesDir.getParent().resolve(STUB_LIST);
        Set<String> stubFiles = new HashSet<>(), overlaid = new HashSet<>();
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) (l.startsWith("overlay ") ? overlaid : stubFiles).add(l.split(" ", 2)[1]);
        List<Path> files = new ArrayList<>();
        try (var s = Files.walk(classesDir)) { s.filter(p -> p.toString().endsWith(".class")).forEach(files::add); }
        Map<String, Path> fileOf = new TreeMap<>();
        for (Path p : files) {
            String rel = classesDir.relativize(p).toString().replace(File.separatorChar, '/');
            String name = rel.substring(0, rel.length() - 6);
            if (aarClasses.contains(rel) || stubFiles.contains(name) || overlaid.contains(name)) continue;
            ClassNode cn = new ClassNode();
            new ClassReader(Files.readAllBytes(p)).accept(cn, ClassReader.SKIP_FRAMES);
            sourceWorld.put(cn.name, cn);
            fileOf.put(cn.name, p);
        }
        cleanStubs();
        stubNames.addAll(stubFiles);
        stubNames.removeAll(overlaid);   // an overlaid real class is back in CLASSES-DIR (an AAR class has no jar)
        infos.clear();
        for (ClassNode cn : sourceWorld.values()) {
            ClassNode out = new ClassNode();
            cn.accept(new ClassVisitor(Opcodes.ASM9, out) {});
            rewriteClass(out);
            appClasses.put(out.name, out);
        }
        infos.clear();
        for (var e : fileOf.entrySet()) {
            ClassNode cn = appClasses.get(e.getKey());
            ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS) {
                @Override protected String getCommonSuperClass(String a, String b) { return commonSuper(a, b); }
            };
            try {
                cn.accept(cw);
                Files.write(e.getValue(), cw.toByteArray());
            } catch (RuntimeException ex) {
                errors.add(cn.name + ": cannot write frames: " + ex);
            }
        }
        verify();
    }

    void rewriteClass(ClassNode cn) {
        String self = cn.name;
        for (MethodNode m : cn.methods) {
            constructorsToFactories(self, m);
            if ((m.access & Opcodes.ACC_STATIC) == 0 && !m.name.startsWith("<")) {
                Member over = lookup(methods, self, m.name + m.desc, true);
                if (over != null && over.tOwner == null && !over.isStatic) {
                    String nd = over.tDesc != null ? over.tDesc : mapDesc(m.desc);
                    if (swapped(mapDesc(m.desc), nd)) swapArgs(m);
                    m.name = over.tName;
                    m.desc = nd;
                }
            }
            m.desc = mapDesc(m.desc);
            m.signature = remapper.mapSignature(m.signature, false);
            if (m.exceptions != null) m.exceptions.replaceAll(remapper::map);
            if (m.localVariables != null) for (LocalVariableNode lv : m.localVariables) { lv.desc = mapDesc(lv.desc); lv.signature = remapper.mapSignature(lv.signature, true); }
            for (TryCatchBlockNode t : m.tryCatchBlocks) if (t.type != null) t.type = remapper.map(t.type);
            mapAnnotations(m.visibleAnnotations); mapAnnotations(m.invisibleAnnotations);
            if (m.visibleParameterAnnotations != null) for (var l : m.visibleParameterAnnotations) mapAnnotations(l);
            if (m.invisibleParameterAnnotations != null) for (var l : m.invisibleParameterAnnotations) mapAnnotations(l);
            m.annotationDefault = mapValue(m.annotationDefault);
            for (AbstractInsnNode in = m.instructions.getFirst(); in != null; ) {
                AbstractInsnNode next = in.getNext();
                rewriteInsn(m, in);
                in = next;
            }
        }
        for (FieldNode f : cn.fields) {
            f.desc = mapDesc(f.desc);
            f.signature = remapper.mapSignature(f.signature, true);
            f.value = mapValue(f.value);
            mapAnnotations(f.visibleAnnotations); mapAnnotations(f.invisibleAnnotations);
        }
        // a bridge javac made for a covariant override of a mapped type: after mapping it duplicates its target
        Set<String> plain = new HashSet<>();
        for (MethodNode m : cn.methods) if ((m.access & Opcodes.ACC_BRIDGE) == 0) plain.add(m.name + m.desc);
        cn.methods.removeIf(m -> (m.access & Opcodes.ACC_BRIDGE) != 0 && plain.contains(m.name + m.desc));
        cn.superName = remapper.map(cn.superName);
        cn.interfaces.replaceAll(remapper::map);
        cn.signature = remapper.mapSignature(cn.signature, false);
        if (cn.outerClass != null) cn.outerClass = remapper.map(cn.outerClass);
        if (cn.outerMethodDesc != null) cn.outerMethodDesc = mapDesc(cn.outerMethodDesc);
        cn.innerClasses.removeIf(ic -> classes.containsKey(ic.name) || merged.contains(ic.name));
        if (cn.nestHostClass != null) cn.nestHostClass = remapper.map(cn.nestHostClass);
        mapAnnotations(cn.visibleAnnotations); mapAnnotations(cn.invisibleAnnotations);
    }

    /** A constructor mapped onto a static method (a factory): drops its NEW and DUP, so that the call returns the object. */
    void constructorsToFactories(String self, MethodNode m) {
        List<MethodInsnNode> calls = new ArrayList<>();
        for (AbstractInsnNode in : m.instructions)
            if (in instanceof MethodInsnNode mi && mi.getOpcode() == Opcodes.INVOKESPECIAL && mi.name.equals("<init>")) {
                Member e = lookup(methods, mi.owner, mi.name + mi.desc, false);
                if (e != null && e.owner.equals(mi.owner) && !e.tName.equals("<init>")) calls.add(mi);
            }
        if (calls.isEmpty()) return;
        Frame<SourceValue>[] frames;
        try {
            frames = new Analyzer<>(new SourceInterpreter()).analyze(self, m);
        } catch (AnalyzerException ex) {
            errors.add(self + "." + m.name + m.desc + ": cannot analyze: " + ex.getMessage());
            return;
        }
        List<AbstractInsnNode> drop = new ArrayList<>();
        for (MethodInsnNode mi : calls) {
            Frame<SourceValue> f = frames[m.instructions.indexOf(mi)];
            SourceValue recv = f.getStack(f.getStackSize() - Type.getArgumentTypes(mi.desc).length - 1);
            AbstractInsnNode dup = recv.insns.size() == 1 ? recv.insns.iterator().next() : null;
            AbstractInsnNode nw = null;
            if (dup != null && dup.getOpcode() == Opcodes.DUP) {
                Frame<SourceValue> fd = frames[m.instructions.indexOf(dup)];
                SourceValue v = fd.getStack(fd.getStackSize() - 1);
                nw = v.insns.size() == 1 ? v.insns.iterator().next() : null;
            }
            if (nw == null || nw.getOpcode() != Opcodes.NEW) { errors.add(self + "." + m.name + m.desc + ": constructor call " + mi.owner + mi.desc + " mapped to a factory without NEW, DUP before it"); continue; }
            drop.add(dup); drop.add(nw);
        }
        for (AbstractInsnNode in : drop) m.instructions.remove(in);
    }

    void rewriteInsn(MethodNode m, AbstractInsnNode in) {
        if (in instanceof FrameNode) { m.instructions.remove(in); return; }
        if (in instanceof TypeInsnNode t) { t.desc = t.desc.startsWith("[") ? mapDesc(t.desc) : remapper.map(t.desc); return; }
        if (in instanceof MultiANewArrayInsnNode a) { a.desc = mapDesc(a.desc); return; }
        if (in instanceof LdcInsnNode l) { l.cst = mapValue(l.cst); return; }
        if (in instanceof InvokeDynamicInsnNode d) {
            d.desc = mapDesc(d.desc);
            d.bsm = mapHandle(d.bsm);
            for (int i = 0; i < d.bsmArgs.length; i++) d.bsmArgs[i] = mapValue(d.bsmArgs[i]);
            return;
        }
        if (in instanceof MethodInsnNode mi) {
            Member e = lookup(methods, mi.owner, mi.name + mi.desc, false);
            if (e != null && mi.name.equals("<init>") && !e.owner.equals(mi.owner)) e = null;   // constructors are not inherited
            String owner = remapper.map(mi.owner);
            if (e == null) {
                mi.owner = owner.startsWith("[") ? mapDesc(owner) : owner;
                mi.desc = mapDesc(mi.desc);
                if (mi.getOpcode() == Opcodes.INVOKEVIRTUAL || mi.getOpcode() == Opcodes.INVOKEINTERFACE) {
                    boolean itf = isInterface(mi.owner);
                    mi.setOpcode(itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL);
                    mi.itf = itf;
                } else if (!mi.owner.startsWith("[")) mi.itf = isInterface(mi.owner);
                return;
            }
            String tOwner = e.tOwner != null ? e.tOwner : owner;
            String tDesc = e.tDesc != null ? e.tDesc : mapDesc(mi.desc);
            if (mi.name.equals("<init>") && !e.tName.equals("<init>")) {
                // its NEW and DUP are gone already (constructorsToFactories)
                setCall(mi, Opcodes.INVOKESTATIC, tOwner, e.tName, tDesc);
                return;
            }
            if (swapped(mapDesc(mi.desc), tDesc)) m.instructions.insertBefore(mi, new InsnNode(Opcodes.SWAP));
            setCall(mi, mi.getOpcode(), tOwner, e.tName, tDesc);
            return;
        }
        if (in instanceof FieldInsnNode fi) {
            boolean put = fi.getOpcode() == Opcodes.PUTFIELD || fi.getOpcode() == Opcodes.PUTSTATIC;
            Member e = put ? lookup(setters, fi.owner, fi.name + ":" + fi.desc, false) : null;
            if (e == null) e = lookup(fields, fi.owner, fi.name + ":" + fi.desc, false);
            String owner = remapper.map(fi.owner);
            if (e == null) { fi.owner = owner; fi.desc = mapDesc(fi.desc); return; }
            String tOwner = e.tOwner != null ? e.tOwner : owner;
            if (!e.getter) {
                fi.owner = tOwner; fi.name = e.tName; fi.desc = e.tDesc != null ? e.tDesc : mapDesc(fi.desc);
                return;
            }
            int op = fi.getOpcode();
            // a target returning void is a setter: it maps the field's writes, a getter its reads
            boolean write = op == Opcodes.PUTFIELD || op == Opcodes.PUTSTATIC, setter = Type.getReturnType(e.tDesc).getSort() == Type.VOID;
            if (write != setter) { errors.add(m.name + ": a " + (setter ? "setter" : "getter") + " mapping (" + e.where + ") on a field " + (write ? "write" : "read")); return; }
            MethodInsnNode call = new MethodInsnNode(op == Opcodes.GETSTATIC || op == Opcodes.PUTSTATIC ? Opcodes.INVOKESTATIC : Opcodes.INVOKEVIRTUAL, tOwner, e.tName, e.tDesc, false);
            setCall(call, call.getOpcode(), tOwner, e.tName, e.tDesc);
            m.instructions.set(fi, call);
        }
    }

    /** A target taking the source's two one-slot arguments in the other order (R8 swapped them): calls get a SWAP. */
    static boolean swapped(String desc, String tDesc) {
        Type[] a = Type.getArgumentTypes(desc), b = Type.getArgumentTypes(tDesc);
        return a.length == 2 && b.length == 2 && !a[0].equals(a[1]) && a[0].equals(b[1]) && a[1].equals(b[0])
                && a[0].getSize() == 1 && a[1].getSize() == 1;
    }

    /** An instance method overriding a swapped target: its two arguments (locals 1 and 2) trade places. */
    static void swapArgs(MethodNode m) {
        for (AbstractInsnNode in : m.instructions) {
            if (in instanceof VarInsnNode v && (v.var == 1 || v.var == 2)) v.var = 3 - v.var;
            if (in instanceof IincInsnNode i && (i.var == 1 || i.var == 2)) i.var = 3 - i.var;
        }
        if (m.localVariables != null) for (LocalVariableNode lv : m.localVariables) if (lv.index == 1 || lv.index == 2) lv.index = 3 - lv.index;
        if (m.parameters != null && m.parameters.size() == 2) Collections.reverse(m.parameters);
        m.visibleParameterAnnotations = null; m.invisibleParameterAnnotations = null;
        m.visibleAnnotableParameterCount = 0; m.invisibleAnnotableParameterCount = 0;
    }

    void setCall(MethodInsnNode mi, int op, String owner, String name, String desc) {
        mi.owner = owner; mi.name = name; mi.desc = desc;
        boolean itf = isInterface(owner);
        Object[] found = findMethod(owner, name, desc);
        boolean isStatic = found != null && ((int) found[1] & Opcodes.ACC_STATIC) != 0;
        if (isStatic) op = Opcodes.INVOKESTATIC;
        else if (op == Opcodes.INVOKEVIRTUAL || op == Opcodes.INVOKEINTERFACE) op = itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL;
        mi.setOpcode(op);
        mi.itf = itf;
    }

    Handle mapHandle(Handle h) {
        if (h.getTag() <= Opcodes.H_PUTSTATIC) {
            Member e = lookup(fields, h.getOwner(), h.getName() + ":" + h.getDesc(), false);
            String owner = remapper.map(h.getOwner());
            if (e == null || e.getter) return new Handle(h.getTag(), owner, h.getName(), mapDesc(h.getDesc()), h.isInterface());
            return new Handle(h.getTag(), e.tOwner != null ? e.tOwner : owner, e.tName, e.tDesc != null ? e.tDesc : mapDesc(h.getDesc()), h.isInterface());
        }
        Member e = lookup(methods, h.getOwner(), h.getName() + h.getDesc(), false);
        String owner = e != null && e.tOwner != null ? e.tOwner : remapper.map(h.getOwner());
        String name = e != null ? e.tName : h.getName();
        String desc = e != null && e.tDesc != null ? e.tDesc : mapDesc(h.getDesc());
        boolean itf = isInterface(owner);
        int tag = h.getTag();
        Object[] found = findMethod(owner, name, desc);
        if (found != null && ((int) found[1] & Opcodes.ACC_STATIC) != 0) tag = Opcodes.H_INVOKESTATIC;
        else if (tag == Opcodes.H_INVOKEVIRTUAL || tag == Opcodes.H_INVOKEINTERFACE) tag = itf ? Opcodes.H_INVOKEINTERFACE : Opcodes.H_INVOKEVIRTUAL;
        return new Handle(tag, owner, name, desc, itf);
    }

    Object mapValue(Object v) {
        if (v instanceof Type t) return t.getSort() == Type.METHOD ? Type.getMethodType(mapDesc(t.getDescriptor())) : Type.getType(mapDesc(t.getDescriptor()));
        if (v instanceof Handle h) return mapHandle(h);
        if (v instanceof ConstantDynamic c) {
            Object[] args = new Object[c.getBootstrapMethodArgumentCount()];
            for (int i = 0; i < args.length; i++) args[i] = mapValue(c.getBootstrapMethodArgument(i));
            return new ConstantDynamic(c.getName(), mapDesc(c.getDescriptor()), mapHandle(c.getBootstrapMethod()), args);
        }
        if (v instanceof String[] en) return new String[]{mapDesc(en[0]), en[1]};
        if (v instanceof AnnotationNode a) { mapAnnotation(a); return a; }
        if (v instanceof List<?> l) { List<Object> out = new ArrayList<>(); for (Object o : l) out.add(mapValue(o)); return out; }
        return v;
    }

    void mapAnnotations(List<AnnotationNode> list) { if (list != null) for (AnnotationNode a : list) mapAnnotation(a); }

    void mapAnnotation(AnnotationNode a) {
        boolean metadata = a.desc.equals("Lkotlin/Metadata;");
        a.desc = mapDesc(a.desc);
        if (a.values == null) return;
        for (int i = 1; i < a.values.size(); i += 2) {
            Object v = a.values.get(i);
            if (metadata && "d2".equals(a.values.get(i - 1)) && v instanceof List<?> l) {
                List<Object> out = new ArrayList<>();
                for (Object o : l) out.add(mapMetadataString((String) o));
                a.values.set(i, out);
            } else a.values.set(i, mapValue(v));
        }
    }

    /** Kotlin metadata names classes as a/b/C (nested: a/b/C.D) and in descriptors as La/b/C;. */
    String mapMetadataString(String s) {
        String plain = s.replace('.', '$');
        if (classes.containsKey(plain)) return classes.get(plain).replace('$', '.');
        if (s.contains(";")) {
            StringBuilder out = new StringBuilder();
            int i = 0;
            while (true) {
                int l = s.indexOf('L', i);
                int semi = l < 0 ? -1 : s.indexOf(';', l);
                if (l < 0 || semi < 0) { out.append(s, i, s.length()); break; }
                String name = s.substring(l + 1, semi);
                String mapped = name.matches("[\\w/$]+") ? classes.get(name) : null;
                if (mapped != null) { out.append(s, i, l + 1).append(mapped).append(';'); }
                else out.append(s, i, semi + 1);
                i = semi + 1;
            }
            return out.toString();
        }
        return s;
    }

    String commonSuper(String a, String b) {
        if (isAssignable(a, b)) return a;
        if (isAssignable(b, a)) return b;
        if (isInterface(a) || isInterface(b)) return "java/lang/Object";
        for (String c = a; c != null; c = info(c) == null ? null : info(c).superName) if (isAssignable(c, b)) return c;
        return "java/lang/Object";
    }

    /** whether a value of class b can be assigned to type a */
    boolean isAssignable(String a, String b) {
        if (a.equals(b) || a.equals("java/lang/Object")) return true;
        Deque<String> todo = new ArrayDeque<>(List.of(b));
        Set<String> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            String c = todo.poll();
            if (!seen.add(c)) continue;
            if (c.equals(a)) return true;
            Info i = info(c);
            if (i == null) continue;
            if (i.superName != null) todo.add(i.superName);
            todo.addAll(List.of(i.interfaces));
        }
        return false;
    }

    // ---- verify ----
    void verify() {
        Set<String> stale = new HashSet<>(classes.keySet());
        stale.addAll(merged);
        for (ClassNode cn : appClasses.values()) {
            List<String> refs = new ArrayList<>();
            if (cn.superName != null) refs.add(cn.superName);
            refs.addAll(cn.interfaces);
            for (FieldNode f : cn.fields) typesOf(Type.getType(f.desc), refs);
            for (String r : refs) {
                if (stale.contains(r)) errors.add(cn.name + ": unmapped source name " + r);
                else if (info(r) == null) errors.add(cn.name + ": no class " + r);
            }
            refs.clear();
            for (MethodNode m : cn.methods) {
                typesOf(Type.getMethodType(m.desc), refs);
                for (AbstractInsnNode in : m.instructions) {
                    String where = cn.name + "." + m.name + m.desc;
                    if (in instanceof TypeInsnNode t) typesOf(t.desc.startsWith("[") ? Type.getType(t.desc) : Type.getObjectType(t.desc), refs);
                    if (in instanceof MethodInsnNode mi) checkMethod(where, mi, refs);
                    if (in instanceof FieldInsnNode fi) checkField(where, fi, refs);
                }
                String where = cn.name + "." + m.name + m.desc;
                for (String r : refs) {
                    if (stale.contains(r)) errors.add(where + ": unmapped source name " + r);
                    else if (info(r) == null) errors.add(where + ": no class " + r);
                }
                refs.clear();
                try {
                    new Analyzer<>(new Verifier()).analyze(cn.name, m);
                } catch (AnalyzerException ex) {
                    errors.add(where + ": rejected by the verifier: " + ex.getMessage());
                }
            }
        }
    }

    static void typesOf(Type t, List<String> out) {
        if (t.getSort() == Type.METHOD) { for (Type a : t.getArgumentTypes()) typesOf(a, out); typesOf(t.getReturnType(), out); }
        else if (t.getSort() == Type.ARRAY) typesOf(t.getElementType(), out);
        else if (t.getSort() == Type.OBJECT) out.add(t.getInternalName());
    }

    void checkMethod(String where, MethodInsnNode mi, List<String> refs) {
        if (mi.owner.startsWith("[")) { typesOf(Type.getType(mi.owner), refs); return; }
        refs.add(mi.owner);
        typesOf(Type.getMethodType(mi.desc), refs);
        if (info(mi.owner) == null) return;
        Object[] found = findMethod(mi.owner, mi.name, mi.desc);
        if (found == null) {
            if (isSignaturePolymorphic(mi.owner)) return;
            errors.add(where + ": no method " + mi.owner + "." + mi.name + mi.desc);
            return;
        }
        boolean isStatic = ((int) found[1] & Opcodes.ACC_STATIC) != 0;
        if (isStatic != (mi.getOpcode() == Opcodes.INVOKESTATIC))
            errors.add(where + ": " + (isStatic ? "static" : "instance") + " method " + mi.owner + "." + mi.name + mi.desc + " called with opcode " + mi.getOpcode());
        if (((int) found[1] & Opcodes.ACC_PRIVATE) != 0 && !found[0].equals(where.substring(0, where.indexOf('.'))) && !sameNest(where, (String) found[0]))
            errors.add(where + ": private method " + found[0] + "." + mi.name + mi.desc);
        if (mi.itf != isInterface(mi.owner))
            errors.add(where + ": " + mi.owner + " called as " + (mi.itf ? "an interface" : "a class"));
    }

    boolean sameNest(String where, String other) {
        String a = where.substring(0, where.indexOf('.'));
        return a.split("\\$")[0].equals(other.split("\\$")[0]);
    }

    static boolean isSignaturePolymorphic(String owner) {
        return owner.equals("java/lang/invoke/MethodHandle") || owner.equals("java/lang/invoke/VarHandle");
    }

    void checkField(String where, FieldInsnNode fi, List<String> refs) {
        refs.add(fi.owner);
        typesOf(Type.getType(fi.desc), refs);
        if (info(fi.owner) == null) return;
        Object[] found = findField(fi.owner, fi.name, fi.desc);
        if (found == null) { errors.add(where + ": no field " + fi.owner + "." + fi.name + ":" + fi.desc); return; }
        boolean isStatic = ((int) found[1] & Opcodes.ACC_STATIC) != 0;
        boolean op = fi.getOpcode() == Opcodes.GETSTATIC || fi.getOpcode() == Opcodes.PUTSTATIC;
        if (isStatic != op) errors.add(where + ": field " + fi.owner + "." + fi.name + " used as " + (op ? "static" : "instance"));
        if (((int) found[1] & Opcodes.ACC_PRIVATE) != 0 && !sameNest(where, (String) found[0]))
            errors.add(where + ": private field " + found[0] + "." + fi.name);
    }

    /** ASM's SimpleVerifier over this class path (not the tool's own class loader). */
    final class Verifier extends SimpleVerifier {
        Verifier() { super(Opcodes.ASM9, null, null, null, false); }
        @Override protected boolean isInterface(Type t) { return NameMap.this.isInterface(t.getInternalName()); }
        @Override protected Type getSuperClass(Type t) {
            Info i = info(t.getInternalName());
            return i == null || i.superName == null ? null : Type.getObjectType(i.superName);
        }
        @Override protected boolean isAssignableFrom(Type a, Type b) {
            if (a.equals(b)) return true;
            if (a.getSort() == Type.ARRAY && b.getSort() == Type.ARRAY) {
                Type ea = Type.getType(a.getDescriptor().substring(1)), eb = Type.getType(b.getDescriptor().substring(1));
                if (ea.getSort() < Type.ARRAY || eb.getSort() < Type.ARRAY) return ea.equals(eb);
                return isAssignableFrom(ea, eb);
            }
            if (a.getSort() == Type.OBJECT && b.getSort() == Type.ARRAY)
                return List.of("java/lang/Object", "java/lang/Cloneable", "java/io/Serializable").contains(a.getInternalName());
            if (a.getSort() != Type.OBJECT || b.getSort() != Type.OBJECT) return false;
            // as the JVM's verifier: any reference fits an interface type
            return NameMap.this.isInterface(a.getInternalName()) || isAssignable(a.getInternalName(), b.getInternalName());
        }
        @Override protected Class<?> getClass(Type t) { throw new UnsupportedOperationException(t.toString()); }
    }

    public static void main(String[] args) throws Exception {
        String mode = args[0];
        NameMap nm = new NameMap(Paths.get(args[2]), Paths.get(args[3]));
        nm.load(Paths.get(args[1]));
        Set<String> aar = new HashSet<>(Files.exists(Paths.get(args[4])) ? Files.readAllLines(Paths.get(args[4])) : List.of());
        if (nm.errors.isEmpty()) {
            if (mode.equals("stubs")) nm.stubs(aar); else nm.rewrite(aar);
        }
        if (!nm.errors.isEmpty()) {
            System.err.println("[NameMap] " + nm.errors.size() + " problem(s):");
            nm.errors.stream().limit(400).forEach(e -> System.err.println("  " + e));
            System.exit(1);
        }
        System.out.println("[NameMap] " + mode + ": " + nm.classes.size() + " classes, " + nm.merged.size() + " merged, "
                + nm.methods.size() + " methods, " + nm.fields.size() + " fields mapped"
                + (mode.equals("rewrite") ? "; " + nm.appClasses.size() + " app classes rewritten and verified" : ""));
    }
}
