/*
 * Rewrites compiled project classes so that references written against mirror declarations use the
 * real library names, then checks each reference against the real class path. main reads the
 * mapping into three tables and first caches the hierarchy of the project classes in mirrorView.
 * It then rewrites each class file in place with ASM's ClassRemapper, driven by remapper().
 * Finally it runs Checker over the rewritten bytes against realView. Renaming walks supertypes
 * through mirrorView, while checks resolve through realView, which falls back to the running JDK
 * for classes found in no root. Any collected error ends the process with exit status 1.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * The build's remap step. The decompiled Java names library classes and members under
 * minified names; javac compiled it against the declarations in stubs/mirror. This step rewrites every
 * reference in the compiled project classes from the minified to the real name and descriptor, as
 * stubs/mapping.txt (R8 mapping format) says, renames the methods that override a mapped library method,
 * and then checks that each reference of each project class exists on the real class path: a class, a
 * method or field with that descriptor, of the right kind (static or not, interface or not). It fails
 * the build naming every reference that does not.
 *
 * Usage: Remap mapping.txt target/classes target/mirror-classes target/aar/all compile-classpath
 */
public final class Remap {

    private final Map<String, String> classes = new HashMap<>();   // minified internal name -> real
    /**
     * Both owner and name are the minified ones, but the descriptor uses real type names, e.g. the
     * key a/b.c(I)V.
     */
    private final Map<String, String> methods = new HashMap<>();   // owner.name(realDesc) -> real name
    private final Map<String, String> fields = new HashMap<>();    // owner.name -> real name
    private final ClassPath mirrorView;                            // what javac saw: mirrors first
    private final ClassPath realView;                              // what runs: no mirror

    /**
     * Both views are filled by main before any mapping is read, and neither changes its roots
     * afterwards.
     */
    private Remap(ClassPath mirrorView, ClassPath realView) {
        this.mirrorView = mirrorView;
        this.realView = realView;
    }

    /**
     * Arguments are positional: mapping file, output class directory, mirror class directory,
     * directory of unpacked AARs, and a class path string split on the platform path separator.
     */
    public static void main(String[] args) throws Exception {
        File mapping = new File(args[0]);
        File out = new File(args[1]);
        File mirrors = new File(args[2]);
        File aars = new File(args[3]);
        List<File> jars = new ArrayList<>();
        for (String entry : args[4].split(File.pathSeparator)) {
            File f = new File(entry);
            // The compile class path also lists the output directory; it is left out here because
            // out is added to each view explicitly, at a set position.
            if (!f.getCanonicalFile().equals(out.getCanonicalFile())) jars.add(f);
        }

        // These are entry names with their .class suffix, so they compare directly with the
        // relative paths built below; library classes copied into out are neither rewritten nor
        // checked.
        Set<String> libraryClasses = libraryClassFiles(aars);
        List<Path> project = new ArrayList<>();
        try (Stream<Path> walk = Files.walk(out.toPath())) {
            walk.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                String name = out.toPath().relativize(p).toString().replace(File.separatorChar, '/');
                if (!libraryClasses.contains(name)) project.add(p);
            });
        }

        // index() keeps the first root that holds a name, so in this view a mirror declaration
        // shadows a class of the same name in out or in the jars.
        ClassPath mirrorView = new ClassPath();
        mirrorView.addDir(mirrors);
        mirrorView.addDir(out);
        jars.forEach(mirrorView::add);
        ClassPath realView = new ClassPath();
        realView.addDir(out);
        jars.forEach(realView::add);

        Remap remap = new Remap(mirrorView, realView);
        remap.readMapping(mapping);

        Set<String> mirrorNames = new TreeSet<>();
        // A separate view holding only the mirrors, so that names() lists exactly the mirror
        // classes.
        ClassPath mirrorOnly = new ClassPath();
        mirrorOnly.addDir(mirrors);
        mirrorOnly.index();
        mirrorNames.addAll(mirrorOnly.names());

        List<String> errors = new ArrayList<>();
        for (Path p : project) {
            String name = out.toPath().relativize(p).toString().replace(File.separatorChar, '/');
            name = name.substring(0, name.length() - ".class".length());
            // A project class named like a mirror is an error unless that name is a minified class
            // name in the mapping.
            if (mirrorNames.contains(name) && !remap.classes.containsKey(name)) {
                errors.add("mirror class reached the output: " + name);
            }
        }

        // 1) rewrite (the hierarchy javac saw is read before any class is rewritten)
        for (Path p : project) {
            String name = out.toPath().relativize(p).toString().replace(File.separatorChar, '/');
            // info() caches each header, so the later supertype walks during rewriting read these
            // cached entries instead of the files being overwritten.
            mirrorView.info(name.substring(0, name.length() - ".class".length()));
        }
        int rewritten = 0;
        for (Path p : project) {
            byte[] before = Files.readAllBytes(p);
            ClassReader reader = new ClassReader(before);
            // With flags 0, ASM computes neither frames nor stack sizes: those read are written
            // back, remapped, and no class has to be loaded to merge types.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remap.remapper()), 0);
            byte[] after = writer.toByteArray();
            // Counts only the classes whose bytes actually changed; every class file is still
            // written back.
            if (!java.util.Arrays.equals(before, after)) rewritten++;
            Files.write(p, after);
        }
        // Clears any cached header so that the check reads the rewritten files in out.
        realView.invalidate();

        // 2) check
        Map<String, Set<String>> missing = new TreeMap<>();
        for (Path p : project) {
            remap.check(Files.readAllBytes(p), missing);
        }
        for (Map.Entry<String, Set<String>> e : missing.entrySet()) {
            Set<String> users = e.getValue();
            // Lists at most three users; for five users this gives "A, B, C and 2 more". Both the
            // keys and the users are sorted.
            String where = String.join(", ", users.stream().limit(3).toList())
                    + (users.size() > 3 ? " and " + (users.size() - 3) + " more" : "");
            errors.add(e.getKey() + "   <- " + where);
        }
        System.out.println("[remap] " + project.size() + " project classes, " + rewritten + " rewritten, "
                + remap.classes.size() + " mapped classes, " + remap.methods.size() + " mapped methods, "
                + remap.fields.size() + " mapped fields");
        if (!errors.isEmpty()) {
            for (String error : errors) System.out.println("[remap] unresolved: " + error);
            System.out.println("[remap] " + errors.size() + " references do not exist on the real class path");
            System.exit(1);
        }
    }

    private static Set<String> libraryClassFiles(File aars) throws IOException {
        Set<String> names = new HashSet<>();
        // Each subdirectory stands for one unpacked AAR, holding a classes.jar and optional jars
        // under libs; a missing or unreadable directory yields an empty set.
        File[] dirs = aars.listFiles(File::isDirectory);
        if (dirs == null) return names;
        for (File dir : dirs) {
            List<File> jars = new ArrayList<>();
            jars.add(new File(dir, "classes.jar"));
            File[] libs = new File(dir, "libs").listFiles((d, n) -> n.endsWith(".jar"));
            if (libs != null) jars.addAll(List.of(libs));
            for (File jar : jars) {
                if (!jar.isFile()) continue;
                try (ZipFile zip = new ZipFile(jar)) {
                    zip.stream().map(ZipEntry::getName).filter(n -> n.endsWith(".class")).forEach(names::add);
                }
            }
        }
        return names;
    }

    // ---------------------------------------------------------------- mapping

    private void readMapping(File file) throws IOException {
        // Holds the minified class name of the latest class line; member lines belong to it.
        String owner = null;
        int lineNo = 0;
        List<String[]> pending = new ArrayList<>();
        // Class lines start at column 0 as "real.Name -> min:"; member lines are indented as "type
        // name(params) -> min", optionally preceded by a "12:34:" line range.
        for (String raw : Files.readAllLines(file.toPath())) {
            lineNo++;
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (!Character.isWhitespace(raw.charAt(0))) {
                int arrow = line.indexOf(" -> ");
                // A class line without an arrow or without the trailing colon stops the build with
                // the file and line number.
                if (arrow < 0 || !line.endsWith(":")) throw new IOException(file + ":" + lineNo + ": bad class line");
                String real = internal(line.substring(0, arrow).strip());
                owner = internal(line.substring(arrow + 4, line.length() - 1).strip());
                // Identity mappings are not stored, so map() leaves those names unchanged and the
                // counts printed by main cover renamed classes only.
                if (!real.equals(owner)) classes.put(owner, real);
                continue;
            }
            if (owner == null) throw new IOException(file + ":" + lineNo + ": member before any class");
            // The last arrow is used, so the minified name is whatever follows it.
            int arrow = line.lastIndexOf(" -> ");
            if (arrow < 0) throw new IOException(file + ":" + lineNo + ": bad member line");
            String min = line.substring(arrow + 4).strip();
            String decl = line.substring(0, arrow).strip();
            pending.add(new String[] {owner, decl, min, file + ":" + lineNo});
        }
        for (String[] m : pending) {
            // Drops a leading line range such as 1:2: so that the return type comes first.
            String decl = m[1].replaceFirst("^\\d+:\\d+:", "");
            int space = decl.indexOf(' ');
            if (space < 0) throw new IOException(m[3] + ": bad member line");
            String type = decl.substring(0, space);
            String rest = decl.substring(space + 1).strip();
            int paren = rest.indexOf('(');
            if (paren >= 0) {
                String realName = rest.substring(0, paren);
                // Everything after the last closing parenthesis is ignored, so a trailing range
                // after the parameter list has no effect.
                String params = rest.substring(paren + 1, rest.lastIndexOf(')'));
                StringBuilder desc = new StringBuilder("(");
                if (!params.isBlank()) {
                    for (String param : params.split(",")) desc.append(descriptor(param.strip()));
                }
                desc.append(')').append(descriptor(type));
                // Example: under "p.Real -> a.b:", the line "1:2:void run(int) -> c" becomes key
                // a/b.c(I)V with value run.
                String key = m[0] + "." + m[2] + desc;
                String old = methods.put(key, realName);
                // A repeated key with the same real name is accepted; a different real name fails
                // the build.
                if (old != null && !old.equals(realName)) throw new IOException(m[3] + ": " + key + " mapped twice");
            } else {
                // Fields are keyed without a descriptor, and a later line for the same key
                // replaces the earlier one.
                fields.put(m[0] + "." + m[2], rest);
            }
        }
    }

    private static String internal(String javaName) {
        return javaName.replace('.', '/');
    }

    /**
     * Converts a Java source type to a descriptor: int[][] becomes [[I, java.lang.String becomes
     * Ljava/lang/String;, and void becomes V.
     */
    private static String descriptor(String javaType) {
        String t = javaType;
        StringBuilder dims = new StringBuilder();
        while (t.endsWith("[]")) {
            dims.append('[');
            t = t.substring(0, t.length() - 2);
        }
        String base = switch (t) {
            case "void" -> "V";
            case "boolean" -> "Z";
            case "byte" -> "B";
            case "char" -> "C";
            case "short" -> "S";
            case "int" -> "I";
            case "long" -> "J";
            case "float" -> "F";
            case "double" -> "D";
            default -> "L" + internal(t) + ";";
        };
        return dims + base;
    }

    // ---------------------------------------------------------------- rewrite

    private Remapper remapper() {
        // ClassRemapper calls these with the names as found in the class before rewriting, so the
        // lookups use minified owners.
        return new Remapper() {
            @Override
            public String map(String internalName) {
                return classes.getOrDefault(internalName, internalName);
            }

            @Override
            public String mapMethodName(String owner, String name, String descriptor) {
                // Constructors, static initialisers and methods on array types such as clone are
                // never renamed.
                if (name.startsWith("<") || owner.startsWith("[")) return name;
                // The mapping keys hold real descriptors, so the call's descriptor is first mapped
                // class by class before the lookup.
                String realDesc = mapMethodDesc(descriptor);
                // For a method declared in a project class, the owner is that class, so walking
                // its supertypes is how an override of a mapped library method gets the real name.
                String found = lookup(owner, name + realDesc, methods);
                return found != null ? found : name;
            }

            @Override
            public String mapFieldName(String owner, String name, String descriptor) {
                String found = lookup(owner, name, fields);
                return found != null ? found : name;
            }
        };
    }

    /** The mapped name of member `suffix` on owner or, as javac saw them, on its supertypes. */
    private String lookup(String owner, String suffix, Map<String, String> table) {
        // Breadth-first walk from owner through its superclass and interfaces; seen stops a type
        // reached along two paths from being visited twice.
        Deque<String> todo = new ArrayDeque<>();
        Set<String> seen = new HashSet<>();
        todo.add(owner);
        while (!todo.isEmpty()) {
            String type = todo.poll();
            if (!seen.add(type)) continue;
            String found = table.get(type + "." + suffix);
            if (found != null) return found;
            // A type unknown to mirrorView ends that branch of the walk only.
            ClassPath.Info info = mirrorView.info(type);
            if (info == null) continue;
            if (info.superName != null) todo.add(info.superName);
            todo.addAll(List.of(info.interfaces));
        }
        return null;
    }

    // ---------------------------------------------------------------- check

    private void check(byte[] bytes, Map<String, Set<String>> missing) {
        ClassReader reader = new ClassReader(bytes);
        // Users are reported under this class's name with dots.
        String self = reader.getClassName();
        Checker checker = new Checker(self, missing);
        reader.accept(checker, 0);
    }

    private final class Checker extends ClassVisitor {
        private final String self;
        private final Map<String, Set<String>> missing;

        Checker(String self, Map<String, Set<String>> missing) {
            super(Opcodes.ASM9);
            this.self = self;
            this.missing = missing;
        }

        private void fail(String what) {
            // Each distinct missing reference collects the set of project classes that use it.
            missing.computeIfAbsent(what, k -> new TreeSet<>()).add(self.replace('/', '.'));
        }

        /**
         * Array types are checked by element type; a method type is checked by its return type and
         * all its argument types; primitives always pass.
         */
        private boolean type(Type t) {
            while (t.getSort() == Type.ARRAY) t = t.getElementType();
            if (t.getSort() == Type.OBJECT) return klass(t.getInternalName());
            if (t.getSort() == Type.METHOD) {
                boolean ok = type(t.getReturnType());
                // Uses a non-short-circuit and so that every missing type in the descriptor is
                // recorded, not only the first one.
                for (Type a : t.getArgumentTypes()) ok &= type(a);
                return ok;
            }
            return true;
        }

        private boolean klass(String name) {
            // Array descriptors can appear where a class name is expected, for example as the
            // operand of a checkcast.
            if (name.startsWith("[")) return type(Type.getType(name));
            // realView.info falls back to the running JDK, so platform classes pass without being
            // on the class path.
            if (realView.info(name) != null) return true;
            fail("class " + name.replace('/', '.'));
            return false;
        }

        private void method(String owner, String name, String desc, int opcode, boolean itf) {
            if (owner.startsWith("[")) return;
            // If the owner or a descriptor type is missing, that failure is already recorded, and
            // member checks stop there.
            if (!klass(owner) || !type(Type.getMethodType(desc))) return;
            // Methods of these two types are signature polymorphic, so call sites carry
            // descriptors that no declaration has.
            if (owner.equals("java/lang/invoke/MethodHandle") || owner.equals("java/lang/invoke/VarHandle")) return;
            // info is never null here, because klass(owner) succeeded on this same view.
            ClassPath.Info info = realView.info(owner);
            // Searches the owner, then its superclass chain, then interfaces, as find orders them
            // for methods.
            ClassPath.Member m = realView.findMethod(owner, name, desc);
            String ref = owner.replace('/', '.') + "." + name + desc;
            if (m == null) {
                fail("method " + ref);
                return;
            }
            // invokespecial is not checked for kind here; it is only checked to exist.
            boolean isStatic = (m.access & Opcodes.ACC_STATIC) != 0;
            if (opcode == Opcodes.INVOKESTATIC && !isStatic) fail("static call of instance method " + ref);
            if ((opcode == Opcodes.INVOKEVIRTUAL || opcode == Opcodes.INVOKEINTERFACE) && isStatic) {
                fail("instance call of static method " + ref);
            }
            boolean ownerItf = (info.access & Opcodes.ACC_INTERFACE) != 0;
            if (opcode == Opcodes.INVOKEINTERFACE && !ownerItf) fail("interface call on class " + ref);
            if (opcode == Opcodes.INVOKEVIRTUAL && ownerItf) fail("virtual call on interface " + ref);
        }

        private void field(String owner, String name, String desc, int opcode) {
            if (!klass(owner) || !type(Type.getType(desc))) return;
            ClassPath.Member m = realView.findField(owner, name, desc);
            String ref = owner.replace('/', '.') + "." + name + ":" + desc;
            if (m == null) {
                fail("field " + ref);
                return;
            }
            boolean isStatic = (m.access & Opcodes.ACC_STATIC) != 0;
            // Only getstatic and putstatic expect a static field; getfield and putfield expect an
            // instance one.
            boolean wantsStatic = opcode == Opcodes.GETSTATIC || opcode == Opcodes.PUTSTATIC;
            if (isStatic != wantsStatic) fail((wantsStatic ? "static" : "instance") + " access of field " + ref);
        }

        private void handle(Handle h) {
            // Each handle kind is checked as the instruction it stands for.
            switch (h.getTag()) {
                case Opcodes.H_GETFIELD -> field(h.getOwner(), h.getName(), h.getDesc(), Opcodes.GETFIELD);
                case Opcodes.H_GETSTATIC -> field(h.getOwner(), h.getName(), h.getDesc(), Opcodes.GETSTATIC);
                case Opcodes.H_PUTFIELD -> field(h.getOwner(), h.getName(), h.getDesc(), Opcodes.PUTFIELD);
                case Opcodes.H_PUTSTATIC -> field(h.getOwner(), h.getName(), h.getDesc(), Opcodes.PUTSTATIC);
                case Opcodes.H_INVOKESTATIC -> method(h.getOwner(), h.getName(), h.getDesc(), Opcodes.INVOKESTATIC, h.isInterface());
                case Opcodes.H_INVOKEINTERFACE -> method(h.getOwner(), h.getName(), h.getDesc(), Opcodes.INVOKEINTERFACE, true);
                case Opcodes.H_INVOKEVIRTUAL -> method(h.getOwner(), h.getName(), h.getDesc(), Opcodes.INVOKEVIRTUAL, h.isInterface());
                // Covers H_INVOKESPECIAL and H_NEWINVOKESPECIAL, both checked as invokespecial, so
                // only the method's existence is tested.
                default -> method(h.getOwner(), h.getName(), h.getDesc(), Opcodes.INVOKESPECIAL, h.isInterface());
            }
        }

        private void constant(Object value) {
            // Class literals and method types are checked as types, and method handles as member
            // references.
            if (value instanceof Type t) type(t);
            else if (value instanceof Handle h) handle(h);
        }

        @Override
        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
            // superName is null only for java/lang/Object.
            if (superName != null) klass(superName);
            for (String i : interfaces) klass(i);
        }

        @Override
        public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
            type(Type.getType(descriptor));
            return null;
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
            type(Type.getMethodType(descriptor));
            // Visits the method body, covering every instruction kind that names a class, field or
            // method.
            return new MethodVisitor(Opcodes.ASM9) {
                @Override
                public void visitTypeInsn(int opcode, String type) {
                    klass(type);
                }

                @Override
                public void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
                    field(owner, name, descriptor, opcode);
                }

                @Override
                public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
                    method(owner, name, descriptor, opcode, isInterface);
                }

                @Override
                public void visitInvokeDynamicInsn(String name, String descriptor, Handle bsm, Object... args) {
                    // Checks the call site's type, the bootstrap method and each static argument.
                    type(Type.getMethodType(descriptor));
                    handle(bsm);
                    for (Object arg : args) constant(arg);
                }

                @Override
                public void visitLdcInsn(Object value) {
                    constant(value);
                }

                @Override
                public void visitMultiANewArrayInsn(String descriptor, int numDimensions) {
                    type(Type.getType(descriptor));
                }

                @Override
                public void visitTryCatchBlock(org.objectweb.asm.Label start, org.objectweb.asm.Label end,
                                               org.objectweb.asm.Label handler, String type) {
                    // A null type marks a handler that catches everything, as used for finally
                    // blocks.
                    if (type != null) klass(type);
                }
            };
        }
    }

    // ---------------------------------------------------------------- class path

    /** Class headers and members read with ASM from directories and jars, then from the running JDK. */
    static final class ClassPath {
        /**
         * access holds the raw JVM access flags, as read from the class file.
         */
        record Member(String name, String desc, int access) {}

        static final class Info {
            int access;
            String superName;
            String[] interfaces;
            final Map<String, Member> methods = new HashMap<>();
            final Map<String, Member> fields = new HashMap<>();
        }

        private final List<File> roots = new ArrayList<>();
        /**
         * Maps an internal class name to the first root holding it; it is built lazily by index(),
         * and names() is only valid after that.
         */
        private Map<String, File> index;
        private final Map<String, Info> cache = new HashMap<>();
        /**
         * Jars opened while indexing stay open so that headers can be read later without reopening
         * them.
         */
        private final Map<File, ZipFile> zips = new HashMap<>();

        void addDir(File dir) {
            roots.add(dir);
        }

        void add(File f) {
            // Missing class path entries are skipped silently, while directories are added as
            // given.
            if (f.exists()) roots.add(f);
        }

        void invalidate() {
            // Only headers are dropped; the index and the open jars remain.
            cache.clear();
        }

        Set<String> names() {
            return index.keySet();
        }

        void index() {
            if (index != null) return;
            index = new HashMap<>();
            for (File root : roots) {
                try {
                    if (root.isDirectory()) {
                        Path base = root.toPath();
                        try (Stream<Path> walk = Files.walk(base)) {
                            walk.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                                String n = base.relativize(p).toString().replace(File.separatorChar, '/');
                                // Strips the six characters of .class; putIfAbsent keeps the
                                // earliest root when a name appears in several.
                                index.putIfAbsent(n.substring(0, n.length() - 6), root);
                            });
                        }
                    } else if (root.getName().endsWith(".jar") || root.getName().endsWith(".zip")) {
                        ZipFile zip = new ZipFile(root);
                        zips.put(root, zip);
                        zip.stream().map(ZipEntry::getName).filter(n -> n.endsWith(".class"))
                                .forEach(n -> index.putIfAbsent(n.substring(0, n.length() - 6), root));
                    }
                } catch (IOException e) {
                    throw new RuntimeException(root + ": " + e, e);
                }
            }
        }

        Info info(String name) {
            index();
            // Absent classes are cached as null too, so a missing name is searched only once per
            // cache.
            if (cache.containsKey(name)) return cache.get(name);
            Info info = null;
            try (InputStream in = open(name)) {
                if (in != null) {
                    info = new Info();
                    final Info target = info;
                    new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(int v, int access, String n, String sig, String superName, String[] itfs) {
                            target.access = access;
                            target.superName = superName;
                            // A null interfaces array is normalised to empty, so callers can
                            // iterate it without checks.
                            target.interfaces = itfs == null ? new String[0] : itfs;
                        }

                        @Override
                        public FieldVisitor visitField(int access, String n, String desc, String sig, Object value) {
                            // Fields are keyed name:desc and methods name+desc; findField and
                            // findMethod build the same keys.
                            target.fields.put(n + ":" + desc, new Member(n, desc, access));
                            return null;
                        }

                        @Override
                        public MethodVisitor visitMethod(int access, String n, String desc, String sig, String[] ex) {
                            target.methods.put(n + desc, new Member(n, desc, access));
                            return null;
                        }
                    }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                }
            } catch (IOException e) {
                throw new RuntimeException(name + ": " + e, e);
            }
            cache.put(name, info);
            return info;
        }

        private InputStream open(String name) throws IOException {
            File root = index.get(name);
            if (root == null) {
                // A name found in no root is looked up among the classes visible to the system
                // class loader, which yields null when that finds nothing.
                return ClassLoader.getSystemResourceAsStream(name + ".class");
            }
            if (root.isDirectory()) return Files.newInputStream(new File(root, name + ".class").toPath());
            ZipFile zip = zips.get(root);
            return zip.getInputStream(zip.getEntry(name + ".class"));
        }

        Member findMethod(String owner, String name, String desc) {
            return find(owner, false, info -> info.methods.get(name + desc));
        }

        /** Fields resolve through the interfaces before the superclass (JVMS 5.4.3.2). */
        Member findField(String owner, String name, String desc) {
            // Methods search the superclass before interfaces, following the order of find.
            return find(owner, true, info -> info.fields.get(name + ":" + desc));
        }

        /**
         * Breadth-first over supertypes from owner; a type that cannot be read is skipped, so its
         * own supertypes are not reached.
         */
        private Member find(String owner, boolean interfacesFirst, Function<Info, Member> lookup) {
            Deque<String> todo = new ArrayDeque<>();
            Set<String> seen = new HashSet<>();
            todo.add(owner);
            while (!todo.isEmpty()) {
                String type = todo.poll();
                if (!seen.add(type)) continue;
                Info info = info(type);
                if (info == null) continue;
                Member m = lookup.apply(info);
                if (m != null) return m;
                // The interfacesFirst flag decides only whether interfaces are queued before or
                // after the superclass.
                if (interfacesFirst) todo.addAll(List.of(info.interfaces));
                if (info.superName != null) todo.add(info.superName);
                if (!interfacesFirst) todo.addAll(List.of(info.interfaces));
            }
            return null;
        }
    }
}
