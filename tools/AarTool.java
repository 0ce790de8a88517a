import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin in generate-sources, as a single-file program): puts the classes of every AAR
 * dependency on the class path, and makes the app's resource table and R classes with aapt.
 *
 * Arguments: main-aars.txt test-aars.txt target-dir manifest res-dir framework-res.apk
 * (the two lists are written by dependency:build-classpath; the test list also holds the main AARs).
 *
 * 1. Each AAR's classes.jar and libs/*.jar are unpacked into target/classes (test-only AARs into target/test-classes);
 *    META-INF/services files are merged, and colliding *.kotlin_module files get unique names.
 * 2. Each main AAR's res/ is extracted to target/aar-res/N with two fixes for aapt v1: aapt2's {@code <id name=".."/>}
 *    becomes {@code <item type="id" name=".."/>}, and {@code android:lStar}, unknown to the framework-res, is dropped.
 * 3. aapt makes one resource table (target/resources.ap_) and an R.java for the app and every library package.
 *    Every R with ColorStateListItem_lStar gets ColorStateListItem_android_lStar too (androidx.core reads it).
 *    target/aar-classes.txt lists the unpacked main classes (tools/NameMap.java rewrites only the app's own).
 * 4. target/test-classes/com/android/tools/test_config.properties tells Robolectric where the resources are.
 */
public class AarTool {
    /** the class files unpacked into target/classes, relative to it: NameMap leaves them alone */
    static final List<String> unpackedClasses = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        List<String> mainAars = readList(args[0]);
        List<String> testAars = new ArrayList<>(readList(args[1]));
        testAars.removeAll(mainAars);
        Path target = Paths.get(args[2]);
        Path manifest = Paths.get(args[3]);
        Path appRes = Paths.get(args[4]);
        String frameworkRes = args[5];

        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Path aarRes = target.resolve("aar-res");
        deleteTree(aarRes);
        Map<String, StringBuilder> services = new TreeMap<>();
        Map<String, StringBuilder> testServices = new TreeMap<>();
        Set<String> modules = new HashSet<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        int n = 0;
        for (String aar : mainAars) {
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            String pkg = unpack(aar, name, classes, services, modules, aarRes.resolve(String.valueOf(n)));
            if (pkg != null) packages.add(pkg);
            Path res = aarRes.resolve(String.valueOf(n)).resolve("res");
            if (Files.isDirectory(res)) resDirs.add(res);
            n++;
        }
        for (String aar : testAars) {
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            unpack(aar, name, testClasses, testServices, modules, null);
        }
        writeServices(classes, services);
        Files.write(target.resolve("aar-classes.txt"), unpackedClasses);
        writeServices(testClasses, testServices);

        Path gen = target.resolve("generated-sources").resolve("aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        String appPackage = manifestPackage(Files.readString(manifest));
        packages.remove(appPackage);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes, "-S", appRes.toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        addLStarAlias(gen);

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    static List<String> readList(String file) throws IOException {
        String text = Files.exists(Paths.get(file)) ? Files.readString(Paths.get(file)).trim() : "";
        List<String> out = new ArrayList<>();
        for (String s : text.split(File.pathSeparator)) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    /** Unpacks one AAR; returns its manifest package. */
    static String unpack(String aar, String name, Path classes, Map<String, StringBuilder> services,
                         Set<String> modules, Path resOut) throws IOException {
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String en = e.getName();
                if (e.isDirectory()) continue;
                if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unpackJar(in, name, classes, services, modules);
                    }
                } else if (en.equals("AndroidManifest.xml")) {
                    pkg = manifestPackage(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                } else if (resOut != null && en.startsWith("res/")) {
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (en.endsWith(".xml")) data = fixResource(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Path out = resOut.resolve(en);
                    Files.createDirectories(out.getParent());
                    Files.write(out, data);
                }
            }
        }
        return pkg;
    }

    static void unpackJar(InputStream jar, String name, Path classes, Map<String, StringBuilder> services,
                          Set<String> modules) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String en = e.getName();
            if (e.isDirectory() || en.equals("META-INF/MANIFEST.MF")) continue;
            byte[] data = zin.readAllBytes();
            if (en.startsWith("META-INF/services/")) {
                services.computeIfAbsent(en, k -> new StringBuilder()).append(new String(data, StandardCharsets.UTF_8)).append('\n');
                continue;
            }
            if (en.endsWith(".kotlin_module") && !modules.add(en)) {
                en = en.replaceAll("\\.kotlin_module$", "") + "_" + name + ".kotlin_module";
                modules.add(en);
            }
            Path out = classes.resolve(en);
            Files.createDirectories(out.getParent());
            Files.write(out, data);
            if (en.endsWith(".class") && classes.getFileName().toString().equals("classes")) unpackedClasses.add(en);
        }
    }

    static void writeServices(Path classes, Map<String, StringBuilder> services) throws IOException {
        for (Map.Entry<String, StringBuilder> s : services.entrySet()) {
            Path out = classes.resolve(s.getKey());
            Files.createDirectories(out.getParent());
            Files.writeString(out, s.getValue());
        }
    }

    static String fixResource(String xml) {
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        return xml;
    }

    static String manifestPackage(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : null;
    }

    static void addLStarAlias(Path gen) throws IOException {
        Pattern field = Pattern.compile("public static (final )?int ColorStateListItem_lStar\\s*=\\s*(\\d+);");
        try (var files = Files.walk(gen)) {
            for (Path r : (Iterable<Path>) files.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) {
                String text = Files.readString(r);
                Matcher m = field.matcher(text);
                if (!m.find() || text.contains("ColorStateListItem_android_lStar")) continue;
                String alias = "public static " + (m.group(1) == null ? "" : m.group(1)) + "int ColorStateListItem_android_lStar=" + m.group(2) + ";\n        ";
                Files.writeString(r, text.substring(0, m.start()) + alias + text.substring(m.start()));
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var files = Files.walk(dir)) {
            for (Path f : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
