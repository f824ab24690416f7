/*
 * main runs its steps in a fixed order: copy the sources, empty the class output directories,
 * unpack the AARs into them, compile resources, then write BuildConfig. BuildConfig has to come
 * last because compileResources deletes generated-sources/r first. The static base, target, repo
 * and androidAll paths are set once here and read by the later steps. unpack returns one Aar
 * record per archive with its coordinate id, manifest package, extracted res directory, R.txt and
 * POM dependency ids. compileResources orders those records by dependency, runs aapt once over the
 * app and the libraries, then writes each library's R class from the merged symbol table.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android step, run by maven-antrun-plugin before the compile:
 * copies the sources that compile (src/main/java less kept-out.txt) to target/src-main,
 * puts each AAR's classes on the class paths, compiles the app's and the AARs' resources with
 * Debian's aapt (v1, after the rewrites it needs), and writes each library's R class.
 * Args: basedir, build directory, android-all jar, local Maven repository, debug build (true/false).
 */
public class Prepare {
    static Path base, target, repo;
    static String androidAll;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        androidAll = args[2];
        repo = Paths.get(args[3]);
        copySources();
        // a clean class output each build, so no class of a source that left the build stays behind
        deleteTree(target.resolve("classes"));
        deleteTree(target.resolve("test-classes"));
        // Only the main AARs' records go on to resource compilation; the test AARs contribute
        // classes alone.
        List<Aar> aars = unpack(target.resolve("aars/main"), target.resolve("classes"));
        unpack(target.resolve("aars/test"), target.resolve("test-classes"));
        compileResources(aars);
        // With no fifth argument the build counts as debug.
        writeBuildConfig(Boolean.parseBoolean(args.length > 4 ? args[4] : "true"));
    }

    /** The SDK's BuildConfig, as Android's build writes it. */
    static void writeBuildConfig(boolean debug) throws IOException {
        Path out = target.resolve("generated-sources/r/com/netflix/nfgsdk/BuildConfig.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, "package com.netflix.nfgsdk;\n\npublic final class BuildConfig {\n"
                + "  public static final boolean DEBUG = " + debug + ";\n"
                + "  public static final String LIBRARY_PACKAGE_NAME = \"com.netflix.nfgsdk\";\n}\n");
    }

    // ---- sources ----

    static void copySources() throws IOException {
        Set<String> keptOut = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("kept-out.txt"))) {
            line = line.trim();
            // Only the first whitespace-separated token counts, so a line may carry a note after
            // its path; entries are paths from basedir, such as src/main/java/x/Y.kt.
            if (!line.isEmpty() && !line.startsWith("#")) keptOut.add(line.split("\\s+")[0]);
        }
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("src-main");
        // Emptied first, so a file that was newly kept out does not survive from an earlier run.
        deleteTree(out);
        int n = 0;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Made relative to basedir with forward slashes so it matches the kept-out.txt
                // entries on any platform.
                String rel = base.relativize(p).toString().replace('\\', '/');
                if (keptOut.contains(rel)) continue;
                Path dst = out.resolve(src.relativize(p));
                Files.createDirectories(dst.getParent());
                Files.copy(p, dst, StandardCopyOption.REPLACE_EXISTING);
                n++;
            }
        }
        System.out.println("Prepare: " + n + " source files in the build, " + keptOut.size() + " kept out");
    }

    // ---- AARs ----

    static class Aar {
        String id, pkg;
        Path res, rTxt;
        Set<String> deps = new HashSet<>();
    }

    static List<Aar> unpack(Path dir, Path classes) throws IOException {
        List<Aar> aars = new ArrayList<>();
        if (!Files.isDirectory(dir)) return aars;
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir)) {
            // Sorted so the AARs are processed in a repeatable order; a class present in two
            // archives ends up as the copy from the later one, because each copy replaces the
            // file.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classes);
        for (Path f : files) {
            Aar aar = new Aar();
            // The AAR sits in a group/artifact/version directory, so its grandparent gives the id:
            // org/x/lib/VER/lib-VER.aar yields org.x.lib, the same form readPomDeps builds.
            Path rel = dir.relativize(f.getParent().getParent());
            aar.id = rel.toString().replace(File.separatorChar, '.');
            // The POM is looked up at the same relative path in the local repository; if there is
            // none, the AAR has no dependencies and keeps its sorted position.
            Path pom = repo.resolve(dir.relativize(f).toString().replaceAll("\\.aar$", ".pom"));
            if (Files.exists(pom)) readPomDeps(pom, aar.deps);
            Path out = target.resolve("aar-res").resolve(aar.id);
            deleteTree(out);
            try (ZipFile zip = new ZipFile(f.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    if (e.isDirectory()) continue;
                    // Classes go to the shared class output and resources to a per-AAR directory;
                    // every other entry is ignored.
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unzipClasses(in, classes);
                        }
                    } else if (name.startsWith("res/") || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
                        Path dst = out.resolve(name);
                        Files.createDirectories(dst.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            Path manifest = out.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // The first package attribute wins; without one pkg stays null and no R class is
                // written for this AAR.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) aar.pkg = m.group(1);
            }
            if (Files.isDirectory(out.resolve("res"))) {
                aar.res = out.resolve("res");
                rewriteRes(aar.res);
            }
            if (Files.exists(out.resolve("R.txt"))) aar.rTxt = out.resolve("R.txt");
            aars.add(aar);
        }
        return aars;
    }

    static void readPomDeps(Path pom, Set<String> deps) throws IOException {
        // Only dependency blocks that open with groupId followed by artifactId match, and each one
        // adds an id in the same group.artifact form as Aar.id.
        Matcher m = Pattern.compile("<dependency>\\s*<groupId>([^<]+)</groupId>\\s*<artifactId>([^<]+)</artifactId>")
                .matcher(Files.readString(pom));
        while (m.find()) deps.add(m.group(1).trim() + "." + m.group(2).trim());
    }

    static void unzipClasses(InputStream jar, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String name = e.getName();
            // && binds tighter than ||, so the loop skips directories and META-INF entries, except
            // service files and .kotlin_module files; META-INF/MANIFEST.MF is skipped,
            // META-INF/services/x is kept.
            if (e.isDirectory() || name.startsWith("META-INF/") && !name.startsWith("META-INF/services/")
                    && !name.endsWith(".kotlin_module")) continue;
            Path dst = classes.resolve(name);
            Files.createDirectories(dst.getParent());
            // Copies only the current entry's bytes; the outer ZipFile closes the underlying
            // stream.
            Files.copy(zin, dst, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The rewrites that aapt v1 needs to take modern AAR resources (BUILD-NOTES). */
    static void rewriteRes(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        Set<String> ids = new TreeSet<>();
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        // The first pass covers every file, so a macro defined in one file can be inlined into
        // another.
        for (Path p : xmls) {
            String s = Files.readString(p);
            Matcher m = macro.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Matcher i = plusId.matcher(s);
            while (i.find()) ids.add(i.group(1));
        }
        Pattern attrAndroid = Pattern.compile("<attr [^>]*?name=\"(android:[A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
        Pattern styleable = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
        Pattern percentDimen = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
        for (Path p : xmls) {
            String s = Files.readString(p);
            // Covers both the self-closing form and the empty open-and-close pair of an id
            // element.
            String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            t = macro.matcher(t).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) {
                // The name must be followed by < or ", so with macros a and ab the text @macro/ab"
                // is not caught by the a entry.
                t = t.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                        .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            }
            Matcher ds = styleable.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (ds.find()) {
                // Inside each declare-styleable block, an android: attr with a format or a body is
                // reduced to a bare reference by name.
                String block = attrAndroid.matcher(ds.group()).replaceAll("<attr name=\"$1\"/>");
                // quoteReplacement keeps any $ or backslash in the block from being read as a
                // group reference.
                ds.appendReplacement(sb, Matcher.quoteReplacement(block));
            }
            ds.appendTail(sb);
            // For example, <dimen name="w">50%</dimen> becomes <item type="dimen"
            // name="w">50%</item>.
            t = percentDimen.matcher(sb.toString()).replaceAll("<item type=\"dimen\" name=\"$1\">$2</item>");
            // Unchanged files are left untouched.
            if (!t.equals(s)) Files.writeString(p, t);
        }
        if (!ids.isEmpty()) {
            Path values = res.resolve("values");
            Files.createDirectories(values);
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            // The TreeSet gives each @+id name once, in sorted order.
            for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.writeString(values.resolve("zz_prepare_ids.xml"), sb.append("</resources>\n").toString());
        }
    }

    // ---- resources ----

    static void compileResources(List<Aar> aars) throws Exception {
        Path aapt = target.resolve("aapt");
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(aapt);
        Files.createDirectories(gen);
        String fw = "/usr/share/android-framework-res/framework-res.apk";
        Path stub = stubFramework(aapt, fw);

        // users before the libraries they use
        List<Aar> withRes = aars.stream().filter(a -> a.res != null).collect(Collectors.toList());
        Map<String, Aar> byId = new HashMap<>();
        for (Aar a : withRes) byId.put(a.id, a);
        List<Aar> order = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // visit adds dependencies before the AAR that needs them. If A depends on B, order becomes
        // B, A, and the reversal gives A, B, matching the rule above.
        for (Aar a : withRes) visit(a, byId, seen, order);
        Collections.reverse(order);

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "--non-constant-id", "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Aar a : order) cmd.addAll(List.of("-S", a.res.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // The stub comes before the framework APK, so the names the framework lacks resolve
        // through it.
        cmd.addAll(List.of("-I", stub.toString(), "-I", fw, "-J", gen.toString(),
                "-F", aapt.resolve("resources.ap_").toString(), "--output-text-symbols", aapt.toString()));
        run(cmd);

        Map<String, String> appIds = new HashMap<>();
        for (String line : Files.readAllLines(aapt.resolve("R.txt"))) {
            // The limit of 4 keeps a styleable array line whole: in int[] styleable X { 0x1, 0x2 }
            // the brace list lands in f[3]. The key is type plus name.
            String[] f = line.split(" ", 4);
            if (f.length == 4) appIds.put(f[1] + " " + f[2], f[3]);
        }
        // Seeded with the SDK's own package so no AAR writes an R class there; each other package
        // gets one R, from the first AAR in unpack order.
        Set<String> done = new HashSet<>(Set.of("com.netflix.nfgsdk"));
        for (Aar a : aars) {
            if (a.pkg == null || a.rTxt == null || !done.add(a.pkg)) continue;
            writeLibraryR(a, appIds, gen);
        }
    }

    static void visit(Aar a, Map<String, Aar> byId, Set<String> seen, List<Aar> order) {
        // seen stops repeat visits of shared dependencies and breaks cycles; dependencies with no
        // resource AAR are skipped.
        if (!seen.add(a.id)) return;
        for (String d : a.deps) {
            Aar dep = byId.get(d);
            if (dep != null) visit(dep, byId, seen, order);
        }
        order.add(a);
    }

    /** A small package named "android" holding the API 31+ names that framework-res.apk (API 29) lacks. */
    static Path stubFramework(Path aapt, String fw) throws Exception {
        Path dir = aapt.resolve("stub-android");
        deleteTree(dir);
        Path values = dir.resolve("res/values");
        Files.createDirectories(values);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder defs = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // A null parent loader makes the class come from the android-all jar, not from this
        // build's class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            Class<?> attr = cl.loadClass("android.R$attr");
            for (String name : List.of("lStar")) {
                Field f = attr.getField(name);
                // The public entries carry the platform's real ids read from the static fields, so
                // references compiled against the stub get those ids.
                pub.append(String.format("  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", name, f.getInt(null)));
                defs.append(String.format("  <attr name=\"%s\" format=\"float\"/>\n", name));
            }
            Class<?> color = cl.loadClass("android.R$color");
            for (Field f : color.getFields()) {
                // Every system_ color is declared, each with the same fixed value.
                if (!f.getName().startsWith("system_")) continue;
                pub.append(String.format("  <public type=\"color\" name=\"%s\" id=\"0x%08x\"/>\n", f.getName(), f.getInt(null)));
                defs.append(String.format("  <color name=\"%s\">#ff000000</color>\n", f.getName()));
            }
        }
        Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(values.resolve("values.xml"), defs.append("</resources>\n").toString());
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = aapt.resolve("stub-android.apk");
        // The result is an APK that is only passed to aapt as -I.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /** A library's R class from its R.txt, with the ids that aapt gave the merged resources. */
    static void writeLibraryR(Aar a, Map<String, String> appIds, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(a.rTxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String value = appIds.get(f[1] + " " + f[2]);
            // Symbols that the merged table lacks are left out of the class.
            if (value == null) continue;
            // Each line of the type form "int attr foo 0x..." becomes a field in the nested class
            // for its type; the TreeMap sorts those classes by name.
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ")
                    .append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + a.pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        }
        Path out = gen.resolve(a.pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("}\n").toString());
    }

    // ---- helpers ----

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes to the build console through inheritIO; a failure names only the
        // first two words, such as "failed: aapt package".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
