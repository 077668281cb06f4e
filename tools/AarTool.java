/*
 * Prepares Android resources and library classes so a Maven build and its Robolectric tests can
 * compile and run. In resources mode, main hands each AAR list to unpack. unpack extracts every
 * AAR once under target/aars and copies the .class entries of its jars onto a class path. For main
 * AARs it also collects non-empty res folders and manifest package names for aapt. aapt then
 * builds R sources and resources.ap_, skipping the run when a stamp of the command and input files
 * is unchanged. Testconfig mode only writes paths and returns, so it relies on a resources run to
 * produce the apk.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper, run by exec-maven-plugin as a single-file JDK program.
 * mode=resources: unpacks the AARs that maven-dependency-plugin listed, copies their classes onto
 * the class paths and runs aapt for R and the resources apk. mode=testconfig: writes the file
 * through which Robolectric finds the resources apk and the manifest.
 */
public class AarTool {
    static final String APP_PACKAGE = "com.lorlerio.financialapp";

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String s : args) {
            // Arguments are split at the first '=', so base=/a=b maps base to /a=b. An argument
            // with no '=' gives -1 and makes substring throw.
            int i = s.indexOf('=');
            a.put(s.substring(0, i), s.substring(i + 1));
        }
        Path base = Paths.get(a.get("base"));
        Path target = Paths.get(a.get("target"));
        if ("testconfig".equals(a.get("mode"))) {
            Path out = target.resolve("test-classes/com/android/tools/test_config.properties");
            Files.createDirectories(out.getParent());
            String text = "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                    + "android_custom_package=" + APP_PACKAGE + "\n"
                    + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n";
            Files.write(out, text.getBytes("UTF-8"));
            return;
        }
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        // Test AARs pass null collections, so only their classes are copied, into test-classes.
        unpack(target, "aars-main.txt", target.resolve("classes"), resDirs, packages);
        unpack(target, "aars-test.txt", target.resolve("test-classes"), null, null);
        // aapt already generates R for the manifest's own package, so only library packages stay
        // as extras.
        packages.remove(APP_PACKAGE);
        aapt(base, target, a.get("framework"), resDirs, packages);
    }

    static void unpack(Path target, String list, Path classesOut, List<Path> resDirs, Set<String> packages)
            throws IOException {
        Path listFile = target.resolve(list);
        if (!Files.exists(listFile)) return;
        String text = new String(Files.readAllBytes(listFile), "UTF-8").trim();
        if (text.isEmpty()) return;
        // Entries are split on the platform path separator, ':' on Unix.
        for (String entry : text.split(File.pathSeparator)) {
            Path aar = Paths.get(entry);
            // the group's last segment keeps apart AARs that share a file name
            String group = aar.getParent().getParent().getParent().getFileName().toString();
            Path dir = target.resolve("aars").resolve(group + "." + aar.getFileName());
            if (!Files.exists(dir.resolve(".done"))) {
                extract(new ZipInputStream(new FileInputStream(aar.toFile())), dir, null);
                // The marker is created only after a full extraction, so an interrupted extraction
                // is redone on the next build.
                Files.createFile(dir.resolve(".done"));
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                    for (Path p : ds) jars.add(p);
                }
            }
            for (Path jar : jars) {
                // Jars are copied in order with REPLACE_EXISTING, so a class found in two jars
                // ends up as the later copy.
                extract(new ZipInputStream(new FileInputStream(jar.toFile())), classesOut, ".class");
            }
            if (resDirs != null) {
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) {
                    try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
                        // Only res folders with at least one entry are passed to aapt.
                        if (ds.iterator().hasNext()) resDirs.add(res);
                    }
                }
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (Files.exists(manifest)) {
                    // The manifest is matched as text, and only the first package attribute
                    // counts.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
    }

    static void extract(ZipInputStream zin, Path dir, String suffix) throws IOException {
        try (ZipInputStream in = zin) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory() || (suffix != null && !e.getName().endsWith(suffix))) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside dir, such as ../x, are skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                // ZipInputStream stops at the end of the current entry, so each copy writes one
                // entry's bytes.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void aapt(Path base, Path target, String framework, List<Path> resDirs, Set<String> packages)
            throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path apk = target.resolve("resources.ap_");
        Path rDir = target.resolve("generated-sources/r");
        // -m creates package folders under -J. aapt gives the first matching -S folder precedence,
        // so the app's res wins over AAR res added after it.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-S", res.toString()));
        for (Path p : resDirs) {
            cmd.add("-S");
            cmd.add(p.toString());
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // Packages are joined with ':', for example a.b:c.d.
        cmd.addAll(Arrays.asList("--extra-packages", String.join(":", packages),
                "-J", rDir.toString(), "-F", apk.toString()));
        // aapt is skipped when nothing it reads changed since the last apk
        StringBuilder stamp = new StringBuilder(String.join(" ", cmd)).append('\n');
        for (Path root : Arrays.asList(manifest, res, assets)) {
            if (!Files.exists(root)) continue;
            try (java.util.stream.Stream<Path> s = Files.walk(root)) {
                // Sorting keeps the stamp text stable between runs. Each line records a path, its
                // modified time in ms and its size.
                s.filter(Files::isRegularFile).sorted().forEach(p -> {
                    try {
                        stamp.append(p).append(' ').append(Files.getLastModifiedTime(p).toMillis())
                                .append(' ').append(Files.size(p)).append('\n');
                    } catch (IOException e) {
                        // The lambda cannot throw IOException, so it is wrapped and ends main with
                        // an unchecked exception.
                        throw new UncheckedIOException(e);
                    }
                });
            }
        }
        Path stampFile = target.resolve("aapt.stamp");
        // aapt is skipped only if the apk exists and the stored stamp equals the new one exactly.
        if (Files.exists(apk) && Files.exists(stampFile)
                && new String(Files.readAllBytes(stampFile), "UTF-8").equals(stamp.toString())) {
            return;
        }
        Files.createDirectories(rDir);
        // inheritIO sends aapt's output to the build log. aapt must be found on PATH.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            // Removing the stamp ensures the next build cannot match it and reruns aapt.
            Files.deleteIfExists(stampFile);
            throw new IllegalStateException("aapt failed");
        }
        // The stamp is written only after aapt exits with 0.
        Files.write(stampFile, stamp.toString().getBytes("UTF-8"));
    }
}
