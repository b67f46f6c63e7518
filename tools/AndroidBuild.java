/*
 * Prepares the Android inputs of a Maven build. main parses key=value options into the shared opt
 * map and the build root T, then runs one of three things: the source mirror, the AAR and resource
 * pipeline, or both followed by a reset of javac's incremental state. Each costly stage is keyed
 * by a SHA-256 fingerprint of its input files' paths, sizes and modification times. A stamp under
 * target/android-build records that key, and the stage is skipped while the key matches and its
 * outputs exist. The resource stage reads files the AAR stage leaves behind (macros.properties,
 * styleable-extra.txt and the unpacked aar folders), so inside android() the AAR stage always
 * runs, or is found up to date, first. Resource folders are rewritten so that aapt1 accepts them,
 * the manifest is merged by this code, and R.java files for the app and for each library package
 * are generated from aapt's R.txt.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android steps of the Maven build (pom.xml runs it in generate-sources; no compile step):
 *   java tools/AndroidBuild.java prepare key=value...   (= sources + android)
 *   java tools/AndroidBuild.java sources key=value...   (only the source mirror)
 *   java tools/AndroidBuild.java android key=value...   (only AARs, resources, R, Robolectric config)
 * Keys: target (build dir), src, excluded, res, manifest, package, frameworkRes, androidJar.
 *
 * sources: mirrors src (*.java, *.kt) minus the `excluded` ant-style globs into target/app-src (copies keep
 *   their timestamps; files no longer included are deleted).
 * prepare also makes javac compile everything when target/app-src, R or pom.xml changed (see forceJavacWhenChanged).
 * android (each part skipped while its inputs are unchanged):
 *   1. unpack target/aars/compile/*.aar (test-only: target/aars/test/*.aar): classes.jar and libs/*.jar into
 *      target/classes (test-classes), res/AndroidManifest.xml/R.txt into target/aar/NAME, res patched for aapt1.
 *   2. app res patched the same way into target/res-app; target/AndroidManifest.xml = app manifest + test
 *      activities + Firebase's ComponentDiscoveryService; aapt -> target/resources.ap_ and target/R.txt;
 *      R classes into target/generated-sources/r; test-classes/com/android/tools/test_config.properties.
 */
public class AndroidBuild {
    /**
     * Options given after the command; every stage reads them, so main must fill this map before
     * anything else runs. A repeated key keeps its last value.
     */
    static final Map<String, String> opt = new LinkedHashMap<>();
    /**
     * Absolute build directory taken from the target option; all outputs and stamp files resolve
     * against it. It is set once, in main.
     */
    static Path T;
    /**
     * Entry written into both class folders, holding the AAR key. The AAR stage lists it as an
     * output, so after the class folders are wiped the stage reruns even if its stamp still
     * matches.
     */
    static final String MARK = "META-INF/android-build.stamp";
    /** Newest API whose framework resources aapt knows (framework-res.apk of Debian's android-framework-res). */
    static final int FRAMEWORK_API = 29;

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        // Argument 0 is the command, so option parsing starts at 1. The value is everything after
        // the first '=', so "a=b=c" gives key "a" and value "b=c".
        for (int i = 1; i < args.length; i++) {
            int e = args[i].indexOf('=');
            if (e < 0) throw new IllegalArgumentException("expected key=value: " + args[i]);
            opt.put(args[i].substring(0, e), args[i].substring(e + 1));
        }
        // Path.of fails here when no target= option was given, before the command is even looked
        // at.
        T = Path.of(opt.get("target")).toAbsolutePath();
        switch (args.length == 0 ? "" : args[0]) {
            // The order matters: forceJavacWhenChanged fingerprints app-src and
            // generated-sources/r, so it has to run after sources() and android() have written
            // them.
            case "prepare" -> { sources(); android(); forceJavacWhenChanged(); }
            case "sources" -> sources();
            case "android" -> android();
            default -> throw new IllegalArgumentException("usage: AndroidBuild prepare|sources|android key=value...");
        }
        log("done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    static void log(String s) { System.out.println("[android-build] " + s); }

    // ---------------------------------------------------------------- sources

    static void sources() throws IOException {
        // The mirror lives in target/app-src. Only .java and .kt files are mirrored; everything
        // else under src is ignored.
        Path src = Path.of(opt.get("src")), out = T.resolve("app-src");
        List<Pattern> ex = new ArrayList<>();
        // The excluded option is a whitespace-separated list of globs. A blank or missing option
        // splits into one empty string, and the isEmpty check drops it, which leaves no
        // exclusions.
        for (String g : opt.getOrDefault("excluded", "").trim().split("\\s+")) if (!g.isEmpty()) ex.add(glob(g));
        Set<Path> keep = new HashSet<>();
        int all = 0, copied = 0;
        try (Stream<Path> s = Files.walk(src)) {
            // The walk is sorted so copying happens in a fixed order. Backslashes are turned into
            // '/' so that the globs match the same way on every platform.
            for (Path p : (Iterable<Path>) s.sorted()::iterator) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                // Directories and non-source files are skipped before counting, so "all" counts
                // every .java/.kt file, excluded ones included.
                if (!Files.isRegularFile(p) || !(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                all++;
                if (excluded(rel, ex)) continue;
                Path d = out.resolve(rel);
                // Excluded files never enter keep, so a copy left over from an earlier run where
                // they were included is deleted by the cleanup below.
                keep.add(d);
                // A file is copied only when its copy is missing or differs in size or
                // modification time. COPY_ATTRIBUTES carries the source time over, so an unchanged
                // file matches next run and is not touched, and compilers see no newer timestamp.
                if (!Files.exists(d) || Files.size(d) != Files.size(p)
                        || !Files.getLastModifiedTime(d).equals(Files.getLastModifiedTime(p))) {
                    Files.createDirectories(d.getParent());
                    Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                    copied++;
                }
            }
        }
        int removed = 0;
        if (Files.isDirectory(out)) try (Stream<Path> s = Files.walk(out)) {
            // Reverse order visits children before their parents, so a folder emptied by deletions
            // in this same pass is already empty when its own turn comes.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) {
                if (p.equals(out)) continue;
                // A folder is removed only when empty. out itself is always kept, and leftover
                // files not in keep are deleted and counted.
                if (Files.isDirectory(p)) { try (Stream<Path> l = Files.list(p)) { if (l.findAny().isEmpty()) Files.delete(p); } }
                else if (!keep.contains(p)) { Files.delete(p); removed++; }
            }
        }
        // out is created even when nothing was copied, so later steps that walk app-src never hit
        // a missing folder.
        Files.createDirectories(out);
        log("sources: " + keep.size() + " of " + all + " files of " + src + " in " + out
                + " (" + copied + " copied, " + removed + " removed)");
    }

    /** Ant-style glob: `**` any depth, `*` and `?` within one folder; a folder (or `dir/`) excludes all below it. */
    static Pattern glob(String g) {
        if (g.endsWith("/")) g += "**";
        StringBuilder r = new StringBuilder();
        for (int i = 0; i < g.length(); i++) {
            char c = g.charAt(i);
            if (c == '*' && i + 1 < g.length() && g.charAt(i + 1) == '*') {
                i++;
                if (i + 1 < g.length() && g.charAt(i + 1) == '/') { i++; r.append("(?:.*/)?"); } else r.append(".*");
            } else if (c == '*') r.append("[^/]*");
            else if (c == '?') r.append("[^/]");
            else r.append(Pattern.quote(String.valueOf(c)));
        }
        // Callers use matches(), so the pattern must cover the whole string: "*.kt" matches "A.kt"
        // but not "x/A.kt".
        return Pattern.compile(r.toString());
    }

    /**
     * Each pattern is tried on the full relative path and then on each shorter parent prefix. For
     * "a/b/C.java" it tests "a/b/C.java", then "a/b", then "a", so a glob that names a folder
     * excludes the whole subtree below it.
     */
    static boolean excluded(String rel, List<Pattern> ex) {
        for (Pattern p : ex)
            for (String s = rel; ; s = s.substring(0, s.lastIndexOf('/'))) {
                if (p.matcher(s).matches()) return true;
                if (s.indexOf('/') < 0) break;
            }
        return false;
    }

    // ---------------------------------------------------------------- android

    static void android() throws Exception {
        // The app package. Its R class gets every symbol, and library manifests that declare this
        // same package get no R class of their own.
        String pkg = opt.get("package");
        // copy-dependencies puts each scope into its own folder: test-only AARs in aars/test, the others elsewhere;
        // aars/aars.txt (dependency:list) names the current ones: copies of former versions are deleted
        Set<String> current = new HashSet<>();
        Path list = T.resolve("aars/aars.txt");
        if (Files.isRegularFile(list)) {
            // Reads dependency:list lines of the form
            // group:artifact:aar[:classifier]:version:scope and turns each into a file name. For
            // example "androidx.core:core:aar:1.9.0:compile" gives "androidx.core.core-1.9.0.aar",
            // with "-classifier" appended when there is a classifier.
            Matcher m = Pattern.compile("(?m)^\\s*([^:\\s]+):([^:\\s]+):aar:(?:([^:\\s]+):)?([^:\\s]+):\\w+").matcher(Files.readString(list));
            while (m.find()) current.add(m.group(1) + "." + m.group(2) + "-" + m.group(4) + (m.group(3) != null ? "-" + m.group(3) : "") + ".aar");
        }
        List<Path> mainAars = new ArrayList<>(), testAars = new ArrayList<>();
        // Every subfolder of target/aars is scanned. The one named "test" supplies test-only AARs
        // and all others supply main AARs, each list sorted by folder and then by file.
        if (Files.isDirectory(T.resolve("aars"))) try (Stream<Path> s = Files.list(T.resolve("aars"))) {
            for (Path d : s.filter(Files::isDirectory).sorted().toList())
                for (Path a : listAars(d)) {
                    // Unlisted AARs are deleted only when aars.txt exists. Without it, every AAR
                    // found is used.
                    if (Files.isRegularFile(list) && !current.contains(a.getFileName().toString())) { Files.delete(a); continue; }
                    (d.getFileName().toString().equals("test") ? testAars : mainAars).add(a);
                }
        }
        Path cls = T.resolve("classes"), tcls = T.resolve("test-classes"), aarDir = T.resolve("aar");
        // This tool's own source, resolved against the working directory, is part of the key, so
        // editing the patch rules redoes the AAR stage.
        Path tool = Path.of("tools/AndroidBuild.java");
        // Adding, removing or touching any AAR changes its fingerprint, and so the key.
        String aarKey = fingerprint(mainAars) + "|" + fingerprint(testAars) + "|" + fingerprint(List.of(tool));

        // 1. AARs
        if (!upToDate("aars", aarKey, cls.resolve(MARK), tcls.resolve(MARK), aarDir)) {
            // Runs only when the stamp differs or when a class-folder marker or the aar folder is
            // gone.
            long t = System.currentTimeMillis();
            // start from empty class folders (no classes of former AARs); kotlinc and javac then compile everything
            for (Path d : List.of(aarDir, cls, tcls, T.resolve("maven-status/maven-compiler-plugin"))) deleteTree(d);
            // The set of framework resources aapt knows decides which patches patchRes applies.
            Set<String> kn = frameworkResources();
            Map<String, String> macros = new HashMap<>();
            List<Path> all = new ArrayList<>(mainAars);
            all.addAll(testAars);
            // Everything is unpacked, then every AAR's macros are collected, and only then is
            // anything patched. A macro defined in one AAR may be used in another, so expansion
            // needs the complete shared map.
            for (Path a : all) unpack(a, testAars.contains(a) ? tcls : cls, aarDir.resolve(aarName(a)));
            for (Path a : all) collectMacros(aarDir.resolve(aarName(a)).resolve("res"), macros);
            StringBuilder extra = new StringBuilder();
            // Each AAR's res folder is patched in parallel. The folders are distinct, macros is
            // only read here, PATCHES is a concurrent map, and the shared extra builder is
            // appended to under a lock.
            all.parallelStream().forEach(a -> {
                try {
                    String e = patchRes(aarDir.resolve(aarName(a)).resolve("res"), kn, macros);
                    synchronized (extra) { extra.append(e); }
                } catch (IOException e) { throw new UncheckedIOException(e); }
            });
            // Saved so that the resource stage can still expand @macro references in app resources
            // when this stage is skipped.
            Files.writeString(aarDir.resolve("macros.properties"), macrosToString(macros));
            Files.writeString(aarDir.resolve("patches.txt"), PATCHES.entrySet().stream().map(e -> e.getKey() + ": " + e.getValue())
                    .collect(Collectors.joining("\n", "", "\n")));
            log("aapt1 patches (also in " + aarDir.resolve("patches.txt") + "):");
            PATCHES.forEach((k, v) -> log("  " + k + ": " + String.join(", ", v)));
            // The styleable attributes taken out of AAR resources are saved for the same reason;
            // the resource stage reads them back and hands them to R generation.
            Files.writeString(aarDir.resolve("styleable-extra.txt"), extra);
            // The class-folder markers and the stage stamp are written only after everything above
            // has succeeded, so a failure partway leaves the stage to rerun.
            for (Path c : List.of(cls, tcls)) {
                Files.createDirectories(c.resolve(MARK).getParent());
                Files.writeString(c.resolve(MARK), aarKey);
            }
            writeStamp("aars", aarKey);
            log("aars: unpacked and patched " + mainAars.size() + " + " + testAars.size() + " (test) AARs in "
                    + (System.currentTimeMillis() - t) + " ms");
        }

        // 2. Resources, manifest, R, Robolectric config
        Path res = Path.of(opt.get("res")), manifest = Path.of(opt.get("manifest"));
        Path apk = T.resolve("resources.ap_"), rTxt = T.resolve("R.txt"), rDir = T.resolve("generated-sources/r");
        Path testConfig = tcls.resolve("com/android/tools/test_config.properties");
        List<Path> resFiles = Files.isDirectory(res) ? walkFiles(res) : List.of();
        // resKey includes aarKey, so any AAR change also redoes the resources. It also covers app
        // res files, the manifest and the package, frameworkRes and androidJar options.
        String resKey = aarKey + "|" + fingerprint(resFiles) + "|" + fingerprint(List.of(manifest)) + "|" + opt.get("package")
                + "|" + opt.get("frameworkRes") + "|" + opt.get("androidJar");
        // The early return skips aapt, R generation and the test config together. All their
        // outputs must exist for the stage to count as up to date.
        if (upToDate("res", resKey, apk, rTxt, rDir, testConfig)) { log("resources up to date"); return; }
        long t = System.currentTimeMillis();
        Path appRes = T.resolve("res-app");
        // res-app is rebuilt from a fresh copy every time, because patchRes edits files in place.
        deleteTree(appRes);
        Set<String> kn = frameworkResources();
        // Starts from the AAR macros saved by stage 1. App macros collected next override any with
        // the same name.
        Map<String, String> macros = macrosFromString(Files.readString(aarDir.resolve("macros.properties")));
        if (Files.isDirectory(res)) {
            copyTree(res, appRes);
            collectMacros(appRes, macros);
            // aapt1 wants each <public type="id"> defined in values (ids made by @+id in layouts come too late)
            StringBuilder ids = new StringBuilder();
            // The regex accepts the type attribute either before or after name, so exactly one of
            // groups 1 and 2 is set. For example, <public type="id" name="foo"/> yields <item
            // type="id" name="foo"/>.
            for (Path f : valuesFiles(appRes)) {
                Matcher m = Pattern.compile("<public\\b[^>]*?\\btype=\"id\"[^>]*?\\bname=\"([^\"]+)\"|<public\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?\\btype=\"id\"")
                        .matcher(Files.readString(f));
                while (m.find()) ids.append("    <item type=\"id\" name=\"").append(m.group(1) != null ? m.group(1) : m.group(2)).append("\"/>\n");
            }
            // what the Crashlytics Gradle plugin would add (Crashlytics refuses to start without a build id)
            String crash = "com.google.firebase.crashlytics.mapping_file_id";
            // The build id string is added only when a main AAR path contains firebase-crashlytics
            // and no app XML already has the quoted name.
            if (mainAars.stream().anyMatch(a -> a.toString().contains("firebase-crashlytics")) && !grepTree(appRes, "\"" + crash + "\""))
                ids.append("    <string name=\"").append(crash).append("\" translatable=\"false\">00000000000000000000000000000000</string>\n");
            // The extra values file is written only when there is at least one id or string to
            // add.
            if (ids.length() > 0)
                Files.writeString(appRes.resolve("values/zz_build_generated.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + ids + "</resources>\n");
        }
        // Combines the styleable attributes removed from AARs with those removed from app res.
        // patchRes records its app changes in PATCHES under "app res".
        String extra = Files.readString(aarDir.resolve("styleable-extra.txt")) + (Files.isDirectory(appRes) ? patchRes(appRes, kn, macros) : "");
        if (PATCHES.containsKey("app res")) log("aapt1 patches of app res (copy in " + appRes + "): " + PATCHES.get("app res"));

        Path merged = T.resolve("AndroidManifest.xml");
        mergeManifest(manifest, merged, pkg, mainAars, testAars, aarDir);

        // -M passes the merged manifest and -I the framework resources. -F writes the resource apk
        // and --output-text-symbols writes T/R.txt, which R generation reads. --auto-add-overlay
        // lets resources that exist only in later -S folders be added.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--no-crunch", "-M", merged.toString(), "-I", opt.get("frameworkRes"),
                "-J", T.resolve("android-build/aapt-r").toString(), "-F", apk.toString(), "--output-text-symbols", T.toString()));
        // App res goes first, then each AAR res folder in main-then-test order. aapt gives the
        // earlier -S folder priority when a resource is defined twice.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        List<Path> resAars = new ArrayList<>();
        for (Path a : concat(mainAars, testAars))
            if (Files.isDirectory(aarDir.resolve(aarName(a)).resolve("res"))) {
                resAars.add(a);
                cmd.add("-S");
                cmd.add(aarDir.resolve(aarName(a)).resolve("res").toString());
            }
        Files.createDirectories(T.resolve("android-build/aapt-r"));
        // The old apk is deleted first, so a failed run cannot leave a stale apk that satisfies
        // upToDate next time.
        Files.deleteIfExists(apk);
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read to the end before waitFor, so a full pipe can never block
        // aapt.
        String outp = new String(pr.getInputStream().readAllBytes());
        if (pr.waitFor() != 0) {
            System.out.println(outp);
            if (outp.contains("First type is not attr")) System.out.println("aapt1 needs attr as the first type: pin attrs only as 0x7f01xxxx in public.xml");
            throw new IllegalStateException("aapt failed (patched copies of the res folders are in " + T + "/res-app and " + aarDir + ")");
        }
        Files.writeString(T.resolve("android-build/aapt.log"), outp);

        // R classes
        RTable r = RTable.read(rTxt);
        // Puts the framework attributes that aapt1 cannot see back into their styleables, using
        // ids read from android.jar.
        r.addStyleableAttrs(extra);
        // A TreeMap gives the library packages, and the order they are written in, a fixed sort
        // order.
        Map<String, Set<String>> perPackage = new TreeMap<>();
        for (Path a : concat(mainAars, testAars)) {
            Path d = aarDir.resolve(aarName(a));
            Path symbols = d.resolve("R.txt");
            // AARs without an R.txt, or with an empty one, get no R class.
            if (!Files.isRegularFile(symbols) || Files.size(symbols) == 0) continue;
            String p = manifestPackage(d.resolve("AndroidManifest.xml"));
            if (p == null || p.equals(pkg)) continue;
            Set<String> s = perPackage.computeIfAbsent(p, k -> new TreeSet<>());
            for (String line : Files.readAllLines(symbols)) {
                // Library R.txt lines read "int type name value", so fields 1 and 2 form a key
                // such as "color primary". Lines with fewer than three fields are ignored.
                String[] f = line.split(" ", 4);
                if (f.length >= 3) s.add(f[1] + " " + f[2]);
            }
        }
        Set<Path> written = new HashSet<>();
        // The app R gets every symbol. Each library R gets only the symbols its own R.txt lists,
        // but with values from the shared aapt table, so ids agree across all packages.
        written.add(writeIfChanged(rDir.resolve(pkg.replace('.', '/') + "/R.java"), r.java(pkg, null)));
        int missing = 0;
        for (var e : perPackage.entrySet()) {
            // missing() counts only symbols not already recorded, so a symbol absent from several
            // libraries counts once.
            missing += r.missing(e.getValue());
            written.add(writeIfChanged(rDir.resolve(e.getKey().replace('.', '/') + "/R.java"), r.java(e.getKey(), e.getValue())));
        }
        // R.java files not written in this run, such as those of libraries since removed, are
        // deleted.
        if (Files.isDirectory(rDir)) try (Stream<Path> s = Files.walk(rDir)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) if (!written.contains(p)) Files.delete(p);
        }
        // The file is rewritten even when empty, so it never lists symbols from an earlier run.
        Files.writeString(T.resolve("android-build/missing-symbols.txt"), String.join("\n", r.missing));
        if (missing > 0) log("R: " + missing + " symbols of library R.txt files are not in the resource table (v31+ folders"
                + " dropped for aapt1, stale entries), left out: " + T.resolve("android-build/missing-symbols.txt"));

        Files.createDirectories(testConfig.getParent());
        // The properties file that points Robolectric at the resource apk, the merged manifest and
        // the app package.
        Files.writeString(testConfig, "android_resource_apk=" + apk + "\nandroid_merged_manifest=" + merged
                + "\nandroid_custom_package=" + pkg + "\n");
        // The stamp is written last, so any failure above makes the next run redo the stage.
        writeStamp("res", resKey);
        log("resources: aapt over app res + " + resAars.size() + " AAR res folders, R for " + (perPackage.size() + 1)
                + " packages in " + (System.currentTimeMillis() - t) + " ms");
    }

    static List<Path> concat(List<Path> a, List<Path> b) { List<Path> l = new ArrayList<>(a); l.addAll(b); return l; }

    /**
     * Returns the sorted .aar files directly in dir, or an empty list when dir is not a folder.
     */
    static List<Path> listAars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
    }

    /**
     * Strips the four-character ".aar" suffix, so "x-1.0.aar" gives "x-1.0". Callers pass only
     * paths from listAars, which all end in that suffix.
     */
    static String aarName(Path aar) { String n = aar.getFileName().toString(); return n.substring(0, n.length() - 4); }

    static void unpack(Path aar, Path classes, Path dest) throws IOException {
        Set<Path> dirs = new HashSet<>();
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) {
                    try (ZipInputStream zi = new ZipInputStream(new BufferedInputStream(z.getInputStream(e)))) {
                        for (ZipEntry je; (je = zi.getNextEntry()) != null; ) {
                            String jn = je.getName();
                            // The classes of many jars are merged into one folder, so per-jar
                            // metadata is left out: module descriptors, multi-release copies,
                            // manifests and signature files.
                            if (je.isDirectory() || jn.endsWith("module-info.class") || jn.startsWith("META-INF/versions/")
                                    || jn.equals("META-INF/MANIFEST.MF") || jn.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                            write(classes.resolve(jn), zi, dirs);
                        }
                    }
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    try (InputStream in = z.getInputStream(e)) { write(dest.resolve(n), in, dirs); }
                }
            }
        }
    }

    /**
     * dirs remembers the parents already created during this unpack call, so createDirectories
     * runs once per folder.
     */
    static void write(Path p, InputStream in, Set<Path> dirs) throws IOException {
        if (dirs.add(p.getParent())) Files.createDirectories(p.getParent());
        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
    }

    // ---------------------------------------------------------------- resource patches for aapt1

    /** "type/name" of every framework resource aapt knows (framework-res.apk, API 29). */
    static Set<String> frameworkResources() throws Exception {
        // Runs "aapt dump resources" on the framework apk and collects "type/name" keys such as
        // "attr/textColor".
        Process p;
        try {
            // start() throws IOException when aapt cannot be run; it is rethrown with an install
            // hint.
            p = new ProcessBuilder("aapt", "dump", "resources", opt.get("frameworkRes")).redirectErrorStream(true).start();
        } catch (IOException e) {
            throw new IllegalStateException("aapt is missing: apt-get install -y aapt android-framework-res", e);
        }
        Set<String> s = new HashSet<>();
        // Only lines describing package-0x01 resources are taken. The output is read fully before
        // waitFor.
        Matcher m = Pattern.compile("spec resource 0x01\\w+ android:(\\w+/\\w+)").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) s.add(m.group(1));
        // A nonzero exit or an empty set stops the build, because every patch decision depends on
        // this set.
        if (p.waitFor() != 0 || s.isEmpty())
            throw new IllegalStateException("`aapt dump resources " + opt.get("frameworkRes") + "` failed: apt-get install aapt android-framework-res");
        return s;
    }

    /**
     * The body is non-greedy and DOTALL, so multi-line macros and several macros in one file match
     * separately.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /**
     * Macros from every values folder go into one shared map; a later file overrides an earlier
     * one with the same name.
     */
    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        for (Path f : valuesFiles(res)) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /**
     * One line per macro with a tab after the name. Newlines in values become spaces so each macro
     * stays on one line.
     */
    static String macrosToString(Map<String, String> m) {
        StringBuilder b = new StringBuilder();
        m.forEach((k, v) -> b.append(k).append('\t').append(v.replace("\n", " ")).append('\n'));
        return b.toString();
    }

    /**
     * Splits each line at its first tab. Lines without a tab, or starting with one, are ignored.
     */
    static Map<String, String> macrosFromString(String s) {
        Map<String, String> m = new HashMap<>();
        for (String l : s.split("\n")) { int i = l.indexOf('\t'); if (i > 0) m.put(l.substring(0, i), l.substring(i + 1)); }
        return m;
    }

    /**
     * Only .xml files directly inside top-level folders whose names start with "values", such as
     * values or values-night-v31.
     */
    static List<Path> valuesFiles(Path res) throws IOException {
        List<Path> l = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
            for (Path d : ds) if (Files.isDirectory(d) && d.getFileName().toString().startsWith("values"))
                try (Stream<Path> s = Files.list(d)) { s.filter(f -> f.toString().endsWith(".xml")).forEach(l::add); }
        }
        return l;
    }

    /**
     * Finds an API qualifier at the end of a folder name or before a '-': "values-v31" and
     * "values-night-v31" both give 31.
     */
    static final Pattern VNN = Pattern.compile("-v(\\d+)(?:-|$)");
    /**
     * Group 1 holds the tag's attributes; group 2 is "/" for a self-closing tag and empty
     * otherwise.
     */
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b([^>]*?)(/?)>");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    /**
     * A style <item> naming an android: attribute, together with its leading whitespace, whether
     * self-closing or with a body.
     */
    static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*?(?:/>|>.*?</item>)", Pattern.DOTALL);
    /**
     * An android: XML attribute with the whitespace before it, so removing it leaves the tag well
     * formed.
     */
    static final Pattern XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");

    /**
     * Mends one res folder in place for aapt1 (see BUILD-NOTES.md). Returns "styleable attr" lines of framework
     * attrs newer than API 29 taken out of declare-styleables (R generation puts their ids back).
     */
    static String patchRes(Path res, Set<String> known, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return "";
        StringBuilder extra = new StringBuilder();
        Set<String> did = new TreeSet<>();
        List<Path> dirs;
        // Folders are handled in sorted order, so the recorded patches come out the same every
        // run.
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().toList(); }
        for (Path d : dirs) {
            String dn = d.getFileName().toString();
            Matcher v = VNN.matcher(dn);
            List<Path> files;
            try (Stream<Path> s = Files.list(d)) { files = s.filter(f -> f.toString().endsWith(".xml")).toList(); }
            // -vNN folders above the framework's API that name newer framework resources (system_* colors...): drop
            if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_API) {
                // A folder qualified above FRAMEWORK_API is deleted only when one of its files
                // references a framework resource aapt does not know, for example
                // @android:color/system_accent1_100 in values-v31. Otherwise it is patched like
                // any other folder.
                boolean unknown = false;
                for (Path f : files) unknown |= refsUnknown(Files.readString(f), known);
                if (unknown) { deleteTree(d); did.add("dropped " + dn); continue; }
            }
            // raw files are opaque data, so no text patch may touch them.
            if (dn.startsWith("raw")) continue; // copied as they are
            boolean values = dn.startsWith("values");
            for (Path f : files) {
                String s = Files.readString(f), o = s;
                if (values) {
                    // <macro> definitions are removed. References are expanded from the collected
                    // map further down.
                    s = note(did, "<macro>", s, MACRO.matcher(s).replaceAll(""));
                    // <id name="x"/> becomes <item type="id" name="x"/>, and a non-empty <id>
                    // keeps its body inside the item.
                    s = note(did, "<id/>", s, s.replaceAll("<id(\\s[^>]*?)/>", "<item type=\"id\"$1/>")
                            .replaceAll("<id(\\s[^>]*?)>(.*?)</id>", "<item type=\"id\"$1>$2</item>"));
                    // A dimen whose value ends in % becomes a fraction item: <dimen
                    // name="w">50%</dimen> becomes <item type="dimen" name="w"
                    // format="fraction">50%</item>.
                    s = note(did, "% dimen", s, s.replaceAll("<dimen(\\s+name=\"[^\"]+\")\\s*>([^<]*%)</dimen>",
                            "<item type=\"dimen\"$1 format=\"fraction\">$2</item>"));
                    s = patchStyleables(s, known, extra, did);
                    // Style items for android: attributes outside the known set are removed
                    // entirely.
                    s = note(did, "newer android: style items", s,
                            replaceAll(STYLE_ITEM, s, m -> known.contains("attr/" + m.group(1)) ? m.group() : ""));
                } else {
                    // In layouts and other non-values XML, "@id/" references become "@+id/", which
                    // makes aapt create the id if nothing else defines it.
                    s = s.replace("\"@id/", "\"@+id/");
                    s = note(did, "newer android: XML attrs", s,
                            replaceAll(XML_ATTR, s, m -> known.contains("attr/" + m.group(1)) ? m.group() : ""));
                }
                s = note(did, "@macro/ refs", s, expandMacros(s, macros));
                // A file is rewritten only when some patch changed its text.
                if (!s.equals(o)) Files.writeString(f, s);
            }
        }
        // The PATCHES key is the AAR folder name when the folder is called "res" (aar/NAME/res);
        // any other folder, such as res-app, is recorded as "app res".
        if (!did.isEmpty()) PATCHES.put(res.getFileName().toString().equals("res") ? res.getParent().getFileName().toString() : "app res", did);
        return extra.toString();
    }

    static boolean refsUnknown(String s, Set<String> known) {
        // Matches @android:type/name, ?android:attr/name and the short ?android:name. For example
        // "?android:attr/lStar" is checked as "attr/lStar".
        Matcher m = Pattern.compile("@android:(\\w+)/(\\w+)|\\?android:(?:attr/)?(\\w+)").matcher(s);
        while (m.find()) {
            String k = m.group(1) != null ? m.group(1) + "/" + m.group(2) : "attr/" + m.group(3);
            if (!known.contains(k)) return true;
        }
        return false;
    }

    /**
     * Concurrent and sorted, because AAR folders are patched in parallel and the log and
     * patches.txt should list them in a fixed order.
     */
    static final Map<String, Set<String>> PATCHES = new java.util.concurrent.ConcurrentSkipListMap<>();

    /**
     * Records what in did only when the step actually changed the text, then returns the new text.
     */
    static String note(Set<String> did, String what, String before, String after) {
        if (!after.equals(before)) did.add(what);
        return after;
    }

    static String patchStyleables(String s, Set<String> known, StringBuilder extra, Set<String> did) {
        // Inside each declare-styleable, an android: attr that aapt does not know is logged in
        // extra as "Styleable attr" and removed. A known one loses its format= attribute, since it
        // redefines a framework attribute.
        return replaceAll(STYLEABLE, s, sm -> {
            String body = replaceAll(ATTR_TAG, sm.group(2), am -> {
                Matcher n = Pattern.compile("name=\"android:(\\w+)\"").matcher(am.group(1));
                if (!n.find()) return am.group();
                if (!known.contains("attr/" + n.group(1))) {
                    extra.append(sm.group(1)).append(' ').append(n.group(1)).append('\n');
                    did.add("newer android: attr in styleable (id put back in R)");
                    // A self-closing tag just disappears. An opening tag becomes a marker, and the
                    // next step deletes from the marker to its </attr>, taking any enum or flag
                    // children with it.
                    return am.group(2).isEmpty() ? "<attr-removed>" : "";
                }
                String t = "<attr" + am.group(1).replaceAll("\\s+format=\"[^\"]*\"", "") + am.group(2) + ">";
                return note(did, "format= on android: attr", am.group(), t);
            });
            // Blank lines left behind by removals are dropped as well.
            body = body.replaceAll("(?s)<attr-removed>.*?</attr>", "").replaceAll("(?m)^\\s*\\n", "");
            return sm.group().replace(sm.group(2), body);
        });
    }

    static String expandMacros(String s, Map<String, String> macros) {
        // Runs up to ten passes so that macros referring to other macros resolve: @macro/a becomes
        // @macro/b, which then becomes its value. Unknown names stay as written.
        if (!s.contains("@macro/")) return s;
        for (int i = 0; i < 10 && s.contains("@macro/"); i++)
            s = replaceAll(Pattern.compile("@macro/([\\w.]+)"), s, m -> macros.getOrDefault(m.group(1), m.group()));
        return s;
    }

    static String replaceAll(Pattern p, String s, java.util.function.Function<MatchResult, String> f) {
        // quoteReplacement makes '$' and '\' in the returned text literal instead of group
        // references.
        return p.matcher(s).replaceAll(m -> Matcher.quoteReplacement(f.apply(m)));
    }

    // ---------------------------------------------------------------- manifest

    static final String A = "http://schemas.android.com/apk/res/android";

    /** AARs whose Firebase registrars are merged. Not firebase-sessions: it binds a service that Robolectric doesn't
     *  run and then fails on a background thread; crashlytics does not need it. Not datatransport (optional). */
    static final Pattern FIREBASE_REGISTRARS = Pattern.compile("\\.firebase-(common|common-ktx|crashlytics|installations|messaging)-\\d");

    /** App manifest + activities of test-only AARs + androidx.activity.ComponentActivity (compose tests) +
     *  Firebase's ComponentDiscoveryService with the registrars of all AARs. aapt merges no manifests itself. */
    static void mergeManifest(Path app, Path out, String pkg, List<Path> mainAars, List<Path> testAars, Path aarDir) throws Exception {
        // Namespace awareness is required for getAttributeNS and getLocalName below.
        var dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(app.toFile());
        Element root = doc.getDocumentElement();
        // The package attribute is filled from the package option when the app manifest has none.
        if (root.getAttribute("package").isEmpty()) root.setAttribute("package", pkg);
        Element appEl = first(root, "application");
        if (appEl == null) { appEl = doc.createElement("application"); root.appendChild(appEl); }
        Map<String, Element> present = new HashMap<>();
        // Maps android:name to each element under the app's application. Elements without a name
        // share the key "".
        for (Node n = appEl.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e) present.put(e.getAttributeNS(A, "name"), e);
        List<Element> add = new ArrayList<>();
        // ComponentActivity is always offered but is added only when the app does not already
        // declare it.
        Element ca = doc.createElement("activity");
        ca.setAttributeNS(A, "android:name", "androidx.activity.ComponentActivity");
        ca.setAttributeNS(A, "android:exported", "true");
        add.add(ca);
        Element discovery = null;
        for (Path a : concat(mainAars, testAars)) {
            Path m = aarDir.resolve(aarName(a)).resolve("AndroidManifest.xml");
            if (!Files.isRegularFile(m)) continue;
            Element lib = first(dbf.newDocumentBuilder().parse(m.toFile()).getDocumentElement(), "application");
            if (lib == null) continue;
            for (Node n = lib.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element e)) continue;
                String name = e.getAttributeNS(A, "name");
                if (name.equals("com.google.firebase.components.ComponentDiscoveryService")) {
                    // Only AARs matching FIREBASE_REGISTRARS contribute, for example a name
                    // containing ".firebase-messaging-" followed by a digit.
                    if (!FIREBASE_REGISTRARS.matcher(aarName(a)).find()) continue;
                    // The first match sets up the single discovery service: the app's own, if it
                    // declares one, or else a shallow copy of the library's element with its
                    // attributes but no children. Every qualifying AAR's meta-data is then
                    // appended to it.
                    if (discovery == null) {
                        discovery = present.get(name);
                        if (discovery == null) { discovery = (Element) doc.importNode(e, false); add.add(discovery); }
                    }
                    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
                        if (c instanceof Element md && md.getLocalName().equals("meta-data")) {
                            discovery.appendChild(doc.createTextNode("\n            "));
                            discovery.appendChild(doc.importNode(md, true));
                        }
                } else if (testAars.contains(a) && e.getLocalName().equals("activity")) {
                    add.add((Element) doc.importNode(e, true));
                }
            }
        }
        if (discovery != null) discovery.appendChild(doc.createTextNode("\n        "));
        // present is updated after each addition, so an element is added once even if several AARs
        // declare the same name.
        for (Element e : add)
            if (!present.containsKey(e.getAttributeNS(A, "name"))) {
                appEl.appendChild(doc.createTextNode("\n        "));
                appEl.appendChild(e);
                present.put(e.getAttributeNS(A, "name"), e);
            }
        appEl.appendChild(doc.createTextNode("\n    "));
        var tf = TransformerFactory.newInstance().newTransformer();
        StringWriter w = new StringWriter();
        tf.transform(new DOMSource(doc), new StreamResult(w));
        // ${applicationId} placeholders are replaced with the package. writeIfChanged leaves an
        // identical file untouched, keeping its timestamp.
        writeIfChanged(out, w.toString().replace("${applicationId}", pkg));
    }

    static Element first(Element parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e && name.equals(e.getLocalName() != null ? e.getLocalName() : e.getNodeName())) return e;
        return null;
    }

    static String manifestPackage(Path m) throws IOException {
        if (!Files.isRegularFile(m)) return null;
        // Reads the package attribute with a regex over the raw text. It returns null when the
        // file or the attribute is missing.
        Matcher x = Pattern.compile("<manifest\\b[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(m));
        return x.find() ? x.group(1) : null;
    }

    // ---------------------------------------------------------------- R

    /** target/R.txt as aapt writes it: "int type name 0x7f..." and "int[] styleable Name { ... }" + its indices. */
    static class RTable {
        /**
         * Sorted by type name; each type's names keep their R.txt order.
         */
        final Map<String, Map<String, String>> types = new TreeMap<>(); // type -> name -> value ("0x7f..", index, "{ .. }")
        final Map<String, List<String>> children = new HashMap<>();     // styleable -> its index entries, in file order

        /**
         * Each "int[] styleable Name" line starts a new array. Following "styleable Name_x index"
         * lines become its children, so "int styleable View_foo 1" means position 1 of View's
         * array. Lines with fewer than four fields are skipped.
         */
        static RTable read(Path f) throws IOException {
            RTable r = new RTable();
            String array = null;
            for (String line : Files.readAllLines(f)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                r.types.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], p[3]);
                if (p[0].equals("int[]")) r.children.put(array = p[2], new ArrayList<>());
                else if (p[1].equals("styleable") && array != null && p[2].startsWith(array + "_")) r.children.get(array).add(p[2]);
            }
            return r;
        }

        /** Puts framework attrs that aapt1 doesn't know (e.g. android:lStar) back into their styleables, sorted by id. */
        void addStyleableAttrs(String extra) throws Exception {
            // Each line of extra is "Styleable attr". Lines naming an unknown styleable, or an
            // attribute it already holds, are skipped, so duplicates do nothing.
            Map<String, String> st = types.getOrDefault("styleable", new LinkedHashMap<>());
            Class<?> attr = null;
            for (String line : new TreeSet<>(List.of(extra.split("\n")))) {
                String[] p = line.trim().split(" ");
                if (p.length != 2 || !st.containsKey(p[0]) || st.containsKey(p[0] + "_android_" + p[1])) continue;
                if (attr == null)
                    attr = new URLClassLoader(new URL[]{Path.of(opt.get("androidJar")).toUri().toURL()}, null).loadClass("android.R$attr");
                long id = attr.getField(p[1]).getInt(null);
                TreeMap<Long, String> kids = new TreeMap<>(); // id -> index entry
                // Each existing child's index is mapped back to its id, the new id is added, and
                // sorting by id renumbers everything. For example, ids {0x01010000 a, 0x7f010001
                // b} plus 0x0101064a give a=0, new=1, b=2, and the array is rewritten in that
                // order.
                String[] ids = st.get(p[0]).replaceAll("[{}\\s]", "").split(",");
                for (String k : children.get(p[0])) kids.put(Long.decode(ids[Integer.parseInt(st.get(k))]), k);
                kids.put(id, p[0] + "_android_" + p[1]);
                children.get(p[0]).add(p[0] + "_android_" + p[1]);
                int i = 0;
                for (var e : kids.entrySet()) st.put(e.getValue(), String.valueOf(i++));
                st.put(p[0], kids.keySet().stream().map(v -> String.format("0x%08x", v)).collect(Collectors.joining(", ", "{ ", " }")));
            }
        }

        /**
         * Every library symbol ever found absent from the table, across all calls.
         */
        final Set<String> missing = new TreeSet<>();

        int missing(Set<String> symbols) {
            int n = 0;
            for (String s : symbols) {
                String[] p = s.split(" ");
                // A "type name" key counts only when absent and not already recorded.
                if (!types.getOrDefault(p[0], Map.of()).containsKey(p[1]) && missing.add(s)) n++;
            }
            return n;
        }

        /** R.java for package pkg: all symbols (only) or only those in `only` ("type name"). */
        String java(String pkg, Set<String> only) {
            // Types are emitted in TreeMap order. With only null every symbol is written;
            // otherwise only listed "type name" keys are, and types left empty get no nested
            // class.
            StringBuilder b = new StringBuilder("/* Generated by tools/AndroidBuild.java from target/R.txt. */\npackage ")
                    .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            for (var t : types.entrySet()) {
                StringBuilder c = new StringBuilder();
                for (var e : t.getValue().entrySet()) {
                    if (only != null && !only.contains(t.getKey() + " " + e.getKey())) continue;
                    String v = e.getValue().trim();
                    if (v.startsWith("{")) c.append("        public static final int[] ").append(e.getKey()).append(" = ").append(v).append(";\n");
                    else c.append("        public static final int ").append(e.getKey()).append(" = ").append(v).append(";\n");
                }
                if (c.length() > 0)
                    b.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey())
                            .append("() {}\n").append(c).append("    }\n");
            }
            return b.append("}\n").toString();
        }
    }

    /**
     * maven-compiler-plugin recompiles only when .java files change (and then all of them), but Kotlin classes, R and
     * the Kotlin @Modules that Dagger reads change without that. So when target/app-src, R or pom.xml changed since
     * the last run, drop its incremental state: javac then compiles everything and Dagger runs again.
     */
    static void forceJavacWhenChanged() throws IOException {
        // Fingerprints the mirrored sources, the generated R files and pom.xml, with pom.xml
        // resolved against the working directory.
        List<Path> in = new ArrayList<>(walkFiles(T.resolve("app-src")));
        if (Files.isDirectory(T.resolve("generated-sources/r"))) in.addAll(walkFiles(T.resolve("generated-sources/r")));
        in.add(Path.of("pom.xml").toAbsolutePath());
        String key = fingerprint(in);
        // With no outputs given, only the stamp is compared.
        if (upToDate("javac", key)) return;
        deleteTree(T.resolve("maven-status/maven-compiler-plugin"));
        writeStamp("javac", key);
    }

    // ---------------------------------------------------------------- files and stamps

    static List<Path> walkFiles(Path d) throws IOException {
        // Sorted so fingerprints do not depend on the order the file system lists files in.
        try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).sorted().toList(); }
    }

    static String fingerprint(List<Path> files) throws IOException {
        StringBuilder b = new StringBuilder();
        for (Path f : files)
            b.append(f).append(' ').append(Files.exists(f) ? Files.size(f) + " " + Files.getLastModifiedTime(f).toMillis() : "-").append('\n');
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(b.toString().getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(h);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static boolean upToDate(String name, String key, Path... outputs) throws IOException {
        Path s = T.resolve("android-build/" + name + ".stamp");
        // A missing or different stamp, or any missing output, means the stage must run.
        if (!Files.isRegularFile(s) || !Files.readString(s).equals(key)) return false;
        for (Path o : outputs) if (!Files.exists(o)) return false;
        return true;
    }

    static void writeStamp(String name, String key) throws IOException {
        Path s = T.resolve("android-build/" + name + ".stamp");
        Files.createDirectories(s.getParent());
        Files.writeString(s, key);
    }

    static Path writeIfChanged(Path p, String content) throws IOException {
        // An unchanged file keeps its timestamp, so fingerprints built from it, such as the javac
        // key, stay the same.
        if (Files.isRegularFile(p) && Files.readString(p).equals(content)) return p;
        Files.createDirectories(p.getParent());
        Files.writeString(p, content);
        return p;
    }

    static boolean grepTree(Path dir, String text) throws IOException {
        for (Path f : walkFiles(dir)) if (f.toString().endsWith(".xml") && Files.readString(f).contains(text)) return true;
        return false;
    }

    static void copyTree(Path from, Path to) throws IOException {
        for (Path f : walkFiles(from)) {
            // The relative path goes through toString, so it can resolve against a root on another
            // file system.
            Path d = to.resolve(from.relativize(f).toString());
            Files.createDirectories(d.getParent());
            Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order deletes children before their folders, ending with d itself.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
