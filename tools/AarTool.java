// Puts the AAR dependencies where a plain Maven build can use them, and makes R with Debian's aapt.
// Run by exec-maven-plugin as a single-file source program (java tools/AarTool.java key=value ...):
//  - the classes of each AAR (classes.jar, libs/*.jar) go straight into target/classes (test AARs:
//    target/test-classes), so kotlinc, javac and surefire see them with no class-path tricks;
//  - aapt links the app's res with every main AAR's res into one resources.ap_ (which Robolectric
//    loads), writing com.harshguruji.play.R and an R with the same ids for each AAR package, since
//    classes.jar holds no R classes.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarTool {
    static Map<String, String> arg = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) arg.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        Path work = Paths.get(arg.get("work"));
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        int n = 0;
        for (String kind : new String[] {"main", "test"}) {
            Path out = Paths.get(arg.get(kind.equals("main") ? "classes" : "testClasses"));
            for (String aar : list(Paths.get(arg.get(kind + "Aars")))) {
                Path dir = work.resolve(kind).resolve(String.format("%03d-%s", n++, Paths.get(aar).getFileName()));
                unpack(Paths.get(aar), dir, out);
                Path res = dir.resolve("res");
                if (kind.equals("main") && Files.isDirectory(res) && hasFiles(res)) {
                    fixValues(res);
                    resDirs.add(res);
                    String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                    if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
                }
            }
        }
        aapt(packages, resDirs);
    }

    static List<String> list(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String s = Files.readString(file).trim();
        return s.isEmpty() ? List.of() : Arrays.asList(s.split(File.pathSeparator));
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void unpack(Path aar, Path dir, Path classes) throws IOException {
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || name.startsWith("libs/") && name.endsWith(".jar")) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) { mergeJar(jar, classes); }
                } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml") || name.equals("R.txt")) {
                    Path p = dir.resolve(name);
                    Files.createDirectories(p.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
    }

    // Merges a jar into a class folder: same-named Kotlin module files are all kept (kotlinc reads
    // every one), service files are joined, any other duplicate keeps the first copy.
    static void mergeJar(ZipInputStream jar, Path classes) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory()) continue;
            String name = e.getName();
            Path p = classes.resolve(name);
            byte[] data = jar.readAllBytes();
            Files.createDirectories(p.getParent());
            if (!Files.exists(p)) {
                Files.write(p, data);
            } else if (name.startsWith("META-INF/") && name.endsWith(".kotlin_module")) {
                if (Arrays.equals(Files.readAllBytes(p), data)) continue;
                for (int i = 2; ; i++) {
                    Path q = classes.resolve(name.replace(".kotlin_module", "~" + i + ".kotlin_module"));
                    if (!Files.exists(q)) { Files.write(q, data); break; }
                    if (Arrays.equals(Files.readAllBytes(q), data)) break;
                }
            } else if (name.startsWith("META-INF/services/")) {
                String old = Files.readString(p), add = new String(data);
                Set<String> have = new HashSet<>();
                for (String l : old.split("\\R")) have.add(l.trim());
                boolean missing = false;
                for (String l : add.split("\\R")) if (!l.trim().isEmpty() && !have.contains(l.trim())) missing = true;
                if (missing) Files.writeString(p, old + "\n" + add);
            }
        }
    }

    // aapt v1 rejects the short <id name=".."/> form, and the API 29 framework lacks android:lStar.
    static void fixValues(Path res) throws IOException {
        try (var s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                String t = Files.readString(p), u = t;
                if (p.getParent().getFileName().toString().startsWith("values")) {
                    u = u.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
                    u = u.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                }
                u = u.replaceAll("\\s*android:lStar=\"[^\"]*\"", "").replaceAll("<item name=\"android:lStar\">[^<]*</item>", "");
                if (!u.equals(t)) Files.writeString(p, u);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void aapt(List<String> packages, List<Path> resDirs) throws Exception {
        Path rDir = Paths.get(arg.get("rDir")), apk = Paths.get(arg.get("apk"));
        Files.createDirectories(rDir);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(arg.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-J", rDir.toString(), "-M", arg.get("manifest"), "-S", arg.get("res")));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-I", arg.get("framework"), "-F", apk.toString()));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }
}
