// The build's resource step (run by exec-maven-plugin as `java build/AndroidRes.java <basedir> <buildDir>`).
// It unpacks the resolved AARs (classes into <buildDir>/classes, res into <buildDir>/aar-res), links the
// app's and the libraries' resources with Debian's aapt2 against framework-res.apk (plus a supplement of
// the android resources newer than API 29, read from android-all), keeps the ids of the checked-in R.java
// files (--stable-ids), writes each library's R.java from the link's symbols, and writes Robolectric's
// test_config.properties.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All methods are static and share base and out, which main assigns before anything else runs;
 * writeStableIds reads base, so it depends on that order. Work from earlier runs is kept under out
 * and reused: unpacked AARs, compiled library zips and the supplement APK are each rebuilt only
 * when missing.
 */
public class AndroidRes {
    /**
     * Passed to aapt2 link with -I, so framework resources resolve without being packaged into the
     * output. buildSupplement also dumps this file to learn which android resources it already
     * declares.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Used four ways: it prefixes every stable-ids line, its generated R.java is removed after the
     * link, libraries with this package get no R class, and Robolectric receives it as the custom
     * package.
     */
    static final String APP_PACKAGE = "com.dradera.ampersand";
    /**
     * Both are made absolute, so the paths written into the link command and into
     * test_config.properties do not depend on the working directory.
     */
    static Path base, out;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        out = Paths.get(args[1]).toAbsolutePath();
        List<Path> aars = new ArrayList<>();
        // aars.txt holds AAR paths joined by the platform path separator. An empty file splits
        // into one blank piece, which is skipped, so it yields no AARs.
        for (String p : read(out.resolve("aars.txt")).trim().split(File.pathSeparator))
            if (!p.isBlank()) aars.add(Paths.get(p));
        // Holds a single path to the android-all jar; only buildSupplement reads it.
        Path androidAll = Paths.get(read(out.resolve("android-all.txt")).trim());
        Path classes = out.resolve("classes");
        Files.createDirectories(classes);

        // 1. Unpack every AAR: classes and libs into target/classes, res copied for aapt2.
        Map<String, String> macros = new HashMap<>();
        List<String[]> libs = new ArrayList<>(); // {name, package, R.txt path}
        for (Path aar : aars) {
            // The file name minus .aar keys everything about the library later on, e.g. lib.aar
            // gives aar/lib, aapt/flat/lib.zip and aar-res/lib.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = out.resolve("aar").resolve(name);
            // The .done marker is written only after every unzip for this AAR has finished, so a
            // run that failed midway unpacks it again. While the marker exists, the AAR file is
            // not opened at all.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir, null);
                Path jar = dir.resolve("classes.jar");
                // classes.jar and every jar under libs unpack into one classes tree, filtered by
                // keepClass. A later jar overwrites an earlier class file with the same name.
                if (Files.exists(jar)) unzip(jar, classes, AndroidRes::keepClass);
                Path libsDir = dir.resolve("libs");
                if (Files.isDirectory(libsDir))
                    try (Stream<Path> s = Files.list(libsDir)) {
                        for (Path l : s.filter(f -> f.toString().endsWith(".jar")).collect(Collectors.toList()))
                            unzip(l, classes, AndroidRes::keepClass);
                    }
                Files.writeString(dir.resolve(".done"), "");
            }
            // Read on every run, cached or not, so libs and macros are always complete. A manifest
            // with no package attribute gives an empty package, and step 6 skips that library.
            String manifest = read(dir.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            libs.add(new String[]{name, m.find() ? m.group(1) : "", dir.resolve("R.txt").toString()});
            // All libraries feed one macro map before any copy is made, so one library may use a
            // macro that another defines. A name defined twice keeps the value read last.
            collectMacros(dir.resolve("res"), macros);
        }

        // 2. Copies of the library res with <macro>s inlined (aapt2 2.19 does not know them), compiled once each.
        Path aapt = out.resolve("aapt");
        Path flat = aapt.resolve("flat");
        Files.createDirectories(flat);
        List<Path> flats = new ArrayList<>();
        for (String[] lib : libs) {
            Path res = out.resolve("aar").resolve(lib[0]).resolve("res");
            // An AAR with no res directory gets no compiled zip and is left out of the link.
            if (!Files.isDirectory(res)) continue;
            Path zip = flat.resolve(lib[0] + ".zip");
            // An existing zip is reused as is, so macro inlining and compiling happen once per
            // library name; deleting the zip forces both again.
            if (!Files.exists(zip)) {
                Path copy = out.resolve("aar-res").resolve(lib[0]);
                copyRes(res, copy, macros);
                run("aapt2", "compile", "--dir", copy.toString(), "-o", zip.toString());
            }
            flats.add(zip);
        }
        Path appFlat = flat.resolve("app.zip");
        // The app zip is deleted and rebuilt on every run. If src/main/res is gone, this keeps a
        // stale zip out of the link at the exists check below.
        Files.deleteIfExists(appFlat);
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) run("aapt2", "compile", "--dir", appRes.toString(), "-o", appFlat.toString());

        // 3. The android resources newer than framework-res.apk (API 29), pinned to their real ids.
        Path supplement = out.resolve("android-supplement.apk");
        // Built only when missing, so deleting the apk makes it rebuild from the current
        // android-all jar.
        if (!Files.exists(supplement)) buildSupplement(androidAll, supplement);

        // 4. Stable ids from the checked-in R.java files.
        Path stable = aapt.resolve("stable-ids.txt");
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(appRes);
        for (String[] lib : libs) resDirs.add(out.resolve("aar").resolve(lib[0]).resolve("res"));
        // styleNames skips directories that do not exist, so an app with no src/main/res or an AAR
        // with no res is harmless here.
        Set<String> checkedIn = writeStableIds(stable, styleNames(resDirs));

        // 5. Link.
        Path gen = out.resolve("generated-sources/aapt");
        // gen is emptied first, so R classes of libraries dropped since the last run do not
        // linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = aapt.resolve("R.txt");
        // Every compiled zip is passed as an -R overlay. --auto-add-overlay lets those overlays
        // add new resources instead of only overriding existing ones.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay", "-I", FRAMEWORK,
                "-I", supplement.toString(), "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-o", out.resolve("resources.ap_").toString(), "--java", gen.toString(),
                "--output-text-symbols", symbols.toString(), "--stable-ids", stable.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        // aapt2 gives the last conflicting -R precedence. Libraries are therefore added in reverse
        // and the app last: for AARs a and b the order is b, a, app, so a wins over b and the app
        // wins over both.
        for (int i = flats.size() - 1; i >= 0; i--) { link.add("-R"); link.add(flats.get(i).toString()); }
        if (Files.exists(appFlat)) { link.add("-R"); link.add(appFlat.toString()); }
        run(link.toArray(new String[0]));
        // Removes the R.java that aapt2 wrote for APP_PACKAGE, so gen holds no R class for that
        // package.
        deleteTree(gen.resolve(APP_PACKAGE.replace('.', '/')));

        // 6. Library R classes: names from each AAR's R.txt, values from the link.
        Map<String, String> values = new HashMap<>();
        // values maps "type name" to the link's whole symbol line, e.g. "int attr colorPrimary
        // 0x7f010000" is stored under "attr colorPrimary". Lines that do not split into four
        // fields are ignored.
        for (String line : Files.readAllLines(symbols)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], line);
        }
        Map<String, TreeSet<String>> byPackage = new TreeMap<>();
        for (String[] lib : libs) {
            // Skipped: a library with no package, one sharing the app's package, and any package
            // that already has a checked-in R.java. An AAR without R.txt also gets no R class.
            if (lib[1].isEmpty() || lib[1].equals(APP_PACKAGE) || checkedIn.contains(lib[1])) continue;
            Path rtxt = Paths.get(lib[2]);
            if (!Files.exists(rtxt)) continue;
            // Libraries that declare the same package merge into one key set and one R class.
            // TreeMap and TreeSet keep the written output in a sorted, repeatable order.
            TreeSet<String> keys = byPackage.computeIfAbsent(lib[1], k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                // Keeps only names that the library's R.txt declares and that the link also
                // produced. Their values come from the link, not from R.txt, so they match the
                // final ids.
                if (f.length == 4 && values.containsKey(f[1] + " " + f[2])) keys.add(f[1] + " " + f[2]);
            }
        }
        for (Map.Entry<String, TreeSet<String>> e : byPackage.entrySet()) writeR(gen, e.getKey(), e.getValue(), values);

        // 7. Robolectric's view of the packaged app.
        Path config = out.resolve("generated-test-resources/aapt/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        StringBuilder props = new StringBuilder();
        // The manifest is given unmerged, and resources.ap_ is the output of step 5. Assets are
        // listed only when that directory exists, the same condition as the -A in the link.
        props.append("android_merged_manifest=").append(base.resolve("src/main/AndroidManifest.xml")).append('\n');
        props.append("android_resource_apk=").append(out.resolve("resources.ap_")).append('\n');
        props.append("android_custom_package=").append(APP_PACKAGE).append('\n');
        if (Files.isDirectory(assets)) props.append("android_merged_assets=").append(assets).append('\n');
        Files.writeString(config, props.toString());
    }

    /**
     * Drops META-INF entries except Kotlin module files, and drops module-info.class at any depth.
     * For example, "META-INF/MANIFEST.MF" and "a/module-info.class" are dropped, while
     * "META-INF/x.kotlin_module" is kept.
     */
    static boolean keepClass(String entry) {
        return (!entry.startsWith("META-INF/") || entry.endsWith(".kotlin_module")) && !entry.endsWith("module-info.class");
    }

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        // Finds only macros whose body contains no nested tag; the body is trimmed before it is
        // stored.
        Pattern p = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
        try (Stream<Path> s = Files.walk(res)) {
            // Reads only .xml files sitting directly in a values* directory, e.g.
            // res/values-night/macros.xml.
            for (Path f : s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
                    && f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = p.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static void copyRes(Path res, Path copy, Map<String, String> macros) throws IOException {
        // The target is wiped first, so files removed from the library do not survive in the copy.
        deleteTree(copy);
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Resolving the relative path keeps the layout, e.g. res/layout/a.xml becomes
                // copy/layout/a.xml.
                Path target = copy.resolve(res.relativize(f).toString());
                Files.createDirectories(target.getParent());
                // Non-XML files such as images are copied byte for byte; only XML is read and
                // rewritten as UTF-8 text.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, target); continue; }
                // Macro definitions are removed from the copy, so the compiler never sees a
                // <macro> tag.
                String text = read(f).replaceAll("(?s)<macro\\s+name=\"[^\"]+\"\\s*>[^<]*</macro>", "");
                // Each pass replaces every @macro/name reference, so a macro whose value names
                // another macro resolves on the next pass. Passes stop when no reference is left
                // or after five, which bounds a self-referencing macro. An unknown name stays as
                // written.
                for (int i = 0; i < 5 && use.matcher(text).find(); i++) {
                    Matcher m = use.matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    text = sb.toString();
                }
                Files.writeString(target, text);
            }
        }
    }

    // Every public android.R field of android-all that framework-res.apk (API 29) lacks, declared and
    // pinned to its real id, packaged with aapt (version 1) as package "android".
    static void buildSupplement(Path androidAll, Path apk) throws Exception {
        Set<String> known = new HashSet<>();
        // Records each resource in the dump as type/name, with dots turned into underscores to
        // match R field names, e.g. "android:attr/colorAccent:" becomes attr/colorAccent.
        Matcher m = Pattern.compile("android:([a-z]+)/(\\S+?):").matcher(capture("aapt", "dump", "resources", FRAMEWORK));
        while (m.find()) known.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
        // Only these types are supplemented. Each number is the type byte that a field's id must
        // carry to be taken.
        Map<String, Integer> typeIds = Map.of("attr", 0x01, "id", 0x02, "string", 0x04, "dimen", 0x05,
                "color", 0x06, "array", 0x07, "drawable", 0x08, "integer", 0x0e, "bool", 0x11);
        StringBuilder valuesXml = new StringBuilder("<resources>\n");
        StringBuilder publicXml = new StringBuilder("<resources>\n");
        // The null parent keeps this tool's own classpath out, so android.R is loaded only from
        // android-all. A listed type with no R class there throws ClassNotFoundException.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (Map.Entry<String, Integer> t : typeIds.entrySet()) {
                String type = t.getKey();
                Class<?> c = Class.forName("android.R$" + type, false, loader);
                for (Field f : c.getFields()) {
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    int id = f.getInt(null);
                    // Ids follow 0xPPTTEEEE: the top byte must be the framework package 0x01 and
                    // the next must be the type byte from the map. For example, 0x0101057a passes
                    // for attr (0x01) but not for id (0x02). Names already in framework-res.apk
                    // are skipped.
                    if ((id >>> 24) != 0x01 || ((id >> 16) & 0xff) != t.getValue() || known.contains(type + "/" + f.getName())) continue;
                    String name = f.getName();
                    // Each type gets a fixed placeholder value. color and drawable are the two map
                    // types without a case, so both fall to the default and get a transparent
                    // color literal.
                    switch (type) {
                        case "attr": valuesXml.append("<attr name=\"").append(name).append("\"/>\n"); break;
                        case "id": valuesXml.append("<item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                        case "string": valuesXml.append("<string name=\"").append(name).append("\">x</string>\n"); break;
                        case "dimen": valuesXml.append("<dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                        case "array": valuesXml.append("<array name=\"").append(name).append("\"/>\n"); break;
                        case "integer": valuesXml.append("<integer name=\"").append(name).append("\">0</integer>\n"); break;
                        case "bool": valuesXml.append("<bool name=\"").append(name).append("\">false</bool>\n"); break;
                        default: valuesXml.append("<").append(type).append(" name=\"").append(name).append("\">#00000000</")
                                .append(type).append(">\n");
                    }
                    // Pins each name to the id read from android-all, so references to it carry
                    // the same number as in the real framework.
                    publicXml.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                }
            }
        }
        Path dir = apk.getParent().resolve("android-supplement");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), valuesXml + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), publicXml + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x builds the package with the framework package id 0x01 rather than an application id,
        // matching the pinned ids; -f overwrites an existing apk.
        run("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString());
    }

    // R field name of each style (dots become underscores) -> its resource name.
    static Map<String, String> styleNames(List<Path> resDirs) throws IOException {
        Map<String, String> names = new HashMap<>();
        Pattern p = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
                        && f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = p.matcher(read(f));
                    while (m.find()) names.put(m.group(1).replace('.', '_'), m.group(1));
                }
            }
        }
        return names;
    }

    // One stable-ids line per non-styleable field of each checked-in R.java. Returns their packages.
    static Set<String> writeStableIds(Path file, Map<String, String> styles) throws IOException {
        Set<String> packages = new HashSet<>();
        Map<String, String> idOf = new TreeMap<>(), nameOf = new HashMap<>(), typeIdOf = new HashMap<>();
        Pattern typeClass = Pattern.compile("static final class (\\w+)");
        // Matches int fields with a hex or decimal value written on one line; int[] fields do not
        // match.
        Pattern field = Pattern.compile("static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) {
            // Sorting fixes the order in which files are read, so the same conflict is reported
            // first on every run.
            rFiles = s.filter(f -> f.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList());
        }
        for (Path r : rFiles) {
            String text = read(r);
            Matcher pm = Pattern.compile("package ([\\w.]+);").matcher(text);
            if (pm.find()) packages.add(pm.group(1));
            String type = null;
            // Each field belongs to the nearest static final class line above it. Fields before
            // any such line, and all styleable fields, are skipped.
            for (String line : text.split("\n")) {
                Matcher tm = typeClass.matcher(line);
                if (tm.find()) { type = tm.group(1); continue; }
                Matcher fm = field.matcher(line);
                if (type == null || type.equals("styleable") || !fm.find()) continue;
                // Style fields use underscores where the resource name has dots; styleNames maps
                // them back, e.g. Theme_App to Theme.App. A style not found there keeps its field
                // name.
                String name = type.equals("style") ? styles.getOrDefault(fm.group(1), fm.group(1)) : fm.group(1);
                // Parsed as a long, so an eight-digit hex value with the top bit set does not
                // overflow. %08x pads the result, e.g. decimal 2130771968 becomes 0x7f010000.
                long v = fm.group(2).startsWith("0x") ? Long.parseLong(fm.group(2).substring(2), 16) : Long.parseLong(fm.group(2));
                String id = String.format("0x%08x", v);
                String key = type + "/" + name;
                // A name may appear in several R.java files only with the same id, and an id only
                // under one name; otherwise the build stops.
                if (idOf.containsKey(key) && !idOf.get(key).equals(id)) throw new IllegalStateException(key + " has two ids");
                if (nameOf.containsKey(id) && !nameOf.get(id).equals(key)) throw new IllegalStateException(id + " has two names");
                // The first six characters are 0x plus the package and type bytes, e.g. 0x7f010000
                // gives 0x7f01. Every field of one type must share them across all files.
                String typeId = id.substring(0, 6);
                if (typeIdOf.containsKey(type) && !typeIdOf.get(type).equals(typeId)) throw new IllegalStateException(type + " has two type ids");
                idOf.put(key, id); nameOf.put(id, key); typeIdOf.put(type, typeId);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : idOf.entrySet())
            sb.append(APP_PACKAGE).append(':').append(e.getKey()).append(" = ").append(e.getValue()).append('\n');
        Files.writeString(file, sb.toString());
        return packages;
    }

    static void writeR(Path gen, String pkg, Set<String> keys, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : keys) {
            // Every key comes from values, so the lookup finds a line. The limit of four keeps the
            // value whole, e.g. an int[] line keeps "{ 0x01, 0x02 }" in f[3].
            String[] f = values.get(key).split(" ", 4); // int|int[] type name value
            // Fields are grouped by type; each type becomes a nested class, and the TreeMap writes
            // them in sorted type order.
            StringBuilder sb = types.computeIfAbsent(f[1], k -> new StringBuilder());
            if (f[0].equals("int[]")) sb.append("    public static final int[] ").append(f[2]).append(" = ").append(f[3]).append(";\n");
            else sb.append("    public static final int ").append(f[2]).append(" = ").append(f[3]).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        java.append("}\n");
        // The file goes under gen in the package's directory, e.g. package a.b.c gives
        // gen/a/b/c/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java.toString());
    }

    interface Filter { boolean keep(String entry); }

    static void unzip(Path zip, Path dest, Filter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped; the directories a file needs are created just
                // before it is written.
                if (e.isDirectory() || (filter != null && !filter.keep(e.getName()))) continue;
                Path target = dest.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dest, e.g. "../x", is skipped.
                if (!target.startsWith(dest)) continue;
                Files.createDirectories(target.getParent());
                // REPLACE_EXISTING lets a rerun, or a later jar holding the same entry, overwrite
                // the file.
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        // The child's output goes to this process's console. A nonzero exit stops the build with
        // the failing command line.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static String capture(String... cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout, and the whole stream is read before waitFor, so the child
        // cannot block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return text;
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every path after everything beneath it, so contents are deleted
            // before their directory.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
