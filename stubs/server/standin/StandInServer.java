package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in web server of stubs/README.md: HTTPS on 127.0.0.1:443 (system property {@code standin.port}
 * overrides the port) for every host there, each answer computed per request from the data folder.
 *
 * <p>One server per JVM. Robolectric loads this class once per sandbox, so the running server is marked
 * JVM-wide by the system property {@code standin.dataDir} (the data folder it answers from; every request
 * reads it). A later {@link #start} in the same JVM, from any class loader, returns a handle to that server
 * and points it at the data folder given. {@link #stop} works from any handle (a platform MBean).
 */
public final class StandInServer {
    public static final List<String> HOSTS = List.of("www.youtube.com", "rr1---sn-standin.googlevideo.com",
            "i.ytimg.com", "sponsor.ajay.app", "api.github.com", "raw.githubusercontent.com", "github.com");
    public static final String PASSWORD = "changeit";
    private static final String DATA_PROP = "standin.dataDir", CERT_PROP = "standin.certDir";
    /** A string literal is interned: the same lock object for every class loader of this class. */
    private static final String JVM_LOCK = "standin.StandInServer.lock";
    private static final String CONTROL = "standin:type=StandInServer";
    private static final String YT = "https://www.youtube.com";
    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setPrettyPrinting().create();
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final Pattern CHANNEL = Pattern.compile("/(?:channel/([^/]+)|(@[^/]+))(/videos|/playlists)?/?");

    private final Path certDir;

    private StandInServer(Path certDir) {
        this.certDir = certDir;
    }

    /** The data folder the server answers from now. */
    public Path dataDir() {
        return Path.of(System.getProperty(DATA_PROP));
    }

    public Path certDir() {
        return certDir;
    }

    /** PKCS12, password {@value #PASSWORD}, the server's certificate as a trusted entry. */
    public Path trustStore() {
        return certDir.resolve("truststore.p12");
    }

    /** Where the hosts file sends the hosts (127.0.0.1 in stubs/hosts); never off this machine. */
    static InetAddress address() throws IOException {
        InetAddress address = InetAddress.getByName(HOSTS.get(0));
        if (!address.isLoopbackAddress()) throw new IOException(HOSTS.get(0) + " is not mapped to this machine: " + address);
        return address;
    }

    public static int port() {
        return Integer.getInteger("standin.port", 443);
    }

    /** Starts the server, or returns the one this JVM runs, pointed at {@code dataDir}. */
    public static synchronized StandInServer start(Path dataDir, Path certDir) {
        synchronized (JVM_LOCK) {
            String data = dataDir.toAbsolutePath().normalize().toString();
            if (System.getProperty(DATA_PROP) != null) {
                System.setProperty(DATA_PROP, data);
                return new StandInServer(Path.of(System.getProperty(CERT_PROP)));
            }
            Path certs = certDir.toAbsolutePath().normalize();
            HttpsServer server = null;
            try {
                server = HttpsServer.create(
                        new InetSocketAddress(address(), port()), 64);
                server.setHttpsConfigurator(new HttpsConfigurator(sslContext(certs)));
                ExecutorService pool = Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "standin-http");
                    t.setDaemon(true);
                    return t;
                });
                server.setExecutor(pool);
                server.createContext("/", StandInServer::handle);
                HttpsServer running = server;
                Runnable stop = () -> {
                    running.stop(0);
                    pool.shutdownNow();
                    System.clearProperty(DATA_PROP);
                    System.clearProperty(CERT_PROP);
                };
                ManagementFactory.getPlatformMBeanServer()
                        .registerMBean(new StandardMBean(stop, Runnable.class), new ObjectName(CONTROL));
                // The dispatcher thread takes the daemon flag of the thread that starts it: a daemon one, so
                // that tests and the app's start can end while it runs.
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                System.setProperty(DATA_PROP, data);
                System.setProperty(CERT_PROP, certs.toString());
            } catch (Exception e) {
                if (server != null) server.stop(0);
                String message = "stand-in server: can't serve on 127.0.0.1:" + port() + ": " + e;
                throw e instanceof IOException io ? new UncheckedIOException(message, io) : new IllegalStateException(message, e);
            }
            return new StandInServer(certs);
        }
    }

    /** Stops the server of this JVM (whichever class loader started it). */
    public void stop() {
        synchronized (JVM_LOCK) {
            try {
                var beans = ManagementFactory.getPlatformMBeanServer();
                ObjectName name = new ObjectName(CONTROL);
                if (beans.isRegistered(name)) {
                    beans.invoke(name, "run", new Object[0], new String[0]);
                    beans.unregisterMBean(name);
                }
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server: can't stop: " + e, e);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: StandInServer DATA_DIR CERT_DIR");
            System.exit(2);
        }
        StandInServer s = start(Path.of(args[0]), Path.of(args[1]));
        System.out.println("stand-in server on https://127.0.0.1:" + port() + " for " + HOSTS + ", data "
                + s.dataDir() + ", trust store " + s.trustStore());
        new CountDownLatch(1).await();
    }

    // ---- certificate ------------------------------------------------------------------------------------

    /**
     * Makes (or reuses) certDir's key store and trust store without serving, and returns the trust store.
     * The JVM's default SSLContext reads the trust store once, when first used: a JVM whose default context
     * was made before the trust store existed doesn't trust the server (fresh TrustManagerFactory inits do).
     * So make it before the test JVM starts, or start the server before any HTTPS client is made.
     */
    public static Path certificate(Path certDir) {
        try {
            sslContext(certDir.toAbsolutePath().normalize());
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server: no certificate: " + e, e);
        }
        return certDir.toAbsolutePath().normalize().resolve("truststore.p12");
    }

    private static SSLContext sslContext(Path certs) throws Exception {
        Files.createDirectories(certs);
        Path keys = certs.resolve("standin.p12"), trust = certs.resolve("truststore.p12"), pem = certs.resolve("standin.pem");
        if (!usable(keys, trust)) {
            for (Path p : List.of(keys, trust, pem)) Files.deleteIfExists(p);
            String san = HOSTS.stream().map(h -> "dns:" + h).collect(Collectors.joining(",")) + ",dns:localhost,ip:127.0.0.1";
            keytool("-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=Stand-in server", "-ext", "SAN=" + san,
                    "-storetype", "PKCS12", "-keystore", keys.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD);
            keytool("-exportcert", "-rfc", "-alias", "standin", "-storetype", "PKCS12", "-keystore", keys.toString(),
                    "-storepass", PASSWORD, "-file", pem.toString());
            keytool("-importcert", "-noprompt", "-alias", "standin", "-file", pem.toString(),
                    "-storetype", "PKCS12", "-keystore", trust.toString(), "-storepass", PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(load(keys), PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    /** Both stores there, the certificate valid for a day more, naming every host, and trusted. */
    private static boolean usable(Path keys, Path trust) {
        try {
            X509Certificate cert = (X509Certificate) load(keys).getCertificate("standin");
            cert.checkValidity(java.util.Date.from(Instant.now().plus(Duration.ofDays(1))));
            Set<Object> names = new HashSet<>();
            for (List<?> san : cert.getSubjectAlternativeNames()) names.add(san.get(1));
            return names.containsAll(HOSTS) && load(trust).getCertificateAlias(cert) != null;
        } catch (Exception e) {
            return false;
        }
    }

    private static KeyStore load(Path p) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(p)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        return ks;
    }

    private static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "keytool").toString()));
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("keytool " + args[0] + " failed: " + out);
    }

    // ---- requests ---------------------------------------------------------------------------------------

    /** An answer other than 200: status and message, sent as {"error": message}. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its data folder, path and query (first value of each name, in order). */
    private record Req(HttpExchange ex, Path data, String path, String rawPath, Map<String, String> query) {
        String need(String name) {
            String v = query.get(name);
            if (v == null || v.isBlank()) throw new Fail(400, "missing parameter " + name);
            return v;
        }

        int page() {
            String v = query.getOrDefault("page", "1");
            try {
                int n = Integer.parseInt(v);
                if (n >= 1) return n;
            } catch (NumberFormatException ignored) {
                // falls through to the 400
            }
            throw new Fail(400, "bad page " + v);
        }

        /** This request's URL on www.youtube.com with page=n. */
        String pageUrl(int n) {
            Map<String, String> q = new LinkedHashMap<>(query);
            q.put("page", Integer.toString(n));
            return YT + rawPath + "?" + q.entrySet().stream().map(e -> enc(e.getKey()) + "=" + enc(e.getValue()))
                    .collect(Collectors.joining("&"));
        }
    }

    private static void handle(HttpExchange ex) {
        try (ex) {
            try {
                String method = ex.getRequestMethod();
                if (!method.equals("GET") && !method.equals("HEAD")) throw new Fail(405, "method " + method);
                String host = ex.getRequestHeaders().getFirst("Host");
                if (host == null) throw new Fail(400, "no Host header");
                host = host.toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
                Map<String, String> query = new LinkedHashMap<>();
                String raw = ex.getRequestURI().getRawQuery();
                if (raw != null) {
                    for (String pair : raw.split("&")) {
                        if (pair.isEmpty()) continue;
                        int eq = pair.indexOf('=');
                        query.putIfAbsent(dec(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : dec(pair.substring(eq + 1)));
                    }
                }
                Req r = new Req(ex, Path.of(System.getProperty(DATA_PROP)), ex.getRequestURI().getPath(),
                        ex.getRequestURI().getRawPath(), query);
                switch (host) {
                    case "www.youtube.com" -> json(ex, 200, youtube(r));
                    case "rr1---sn-standin.googlevideo.com" -> {
                        if (!r.path.equals("/videoplayback")) throw new Fail(404, "no such path " + r.path);
                        // Signed media URLs stop working at their expiry time (epoch seconds).
                        String expire = query.get("expire");
                        // No signature is checked here, unlike on the real host; an expire value
                        // that is not a number ends in a 500 answer.
                        if (expire != null && Long.parseLong(expire) < System.currentTimeMillis() / 1000) throw new Fail(403, "expired");
                        file(ex, inside(r.data.resolve("media"), r.need("file")));
                    }
                    case "i.ytimg.com" -> file(ex, image(r));
                    case "sponsor.ajay.app" -> json(ex, 200, segments(r));
                    case "api.github.com" -> json(ex, 200, githubApi(r));
                    case "github.com" -> {
                        Matcher m = Pattern.compile("/([^/]+)/([^/]+)/releases/download/([^/]+)/([^/]+)").matcher(r.path);
                        if (!m.matches()) throw new Fail(404, "no such path " + r.path);
                        file(ex, inside(repo(r, m.group(1), m.group(2)), "releases/" + m.group(3) + "/" + m.group(4)));
                    }
                    case "raw.githubusercontent.com" -> {
                        Matcher m = Pattern.compile("/([^/]+)/([^/]+)/(.+)").matcher(r.path);
                        if (!m.matches()) throw new Fail(404, "no such path " + r.path);
                        file(ex, inside(repo(r, m.group(1), m.group(2)), "raw/" + m.group(3)));
                    }
                    default -> throw new Fail(404, "unknown host " + host);
                }
            } catch (Fail f) {
                json(ex, f.status, error(f.getMessage()));
            } catch (RuntimeException e) {
                json(ex, 500, error(e.toString()));
            }
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static JsonObject error(String message) {
        return obj("error", message);
    }

    /** {k1: v1, k2: v2, ...}: values null, String, Number, Boolean or JsonElement. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e
                    : v instanceof Number n ? new JsonPrimitive(n) : v instanceof Boolean b ? new JsonPrimitive(b)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(i instanceof JsonElement e ? e : new JsonPrimitive(i.toString()));
        return a;
    }

    private static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
        }
    }

    /** A file with byte ranges: 206 and Content-Range for one satisfiable range, 416 for none. */
    private static void file(HttpExchange ex, Path f) throws IOException {
        if (!Files.isRegularFile(f)) throw new Fail(404, "no file " + f.getFileName());
        long len = Files.size(f), start = 0, end = len - 1;
        int status = 200;
        Headers h = ex.getResponseHeaders();
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = RANGE.matcher(range == null ? "" : range.trim());
        if (m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            try {
                if (m.group(1).isEmpty()) {
                    long suffix = Long.parseLong(m.group(2));
                    start = suffix == 0 ? len : Math.max(0, len - suffix);
                } else {
                    start = Long.parseLong(m.group(1));
                    if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
                }
            } catch (NumberFormatException e) {
                start = len;
            }
            if (start >= len || start > end) {
                h.set("Content-Range", "bytes */" + len);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            h.set("Content-Range", "bytes " + start + "-" + end + "/" + len);
        }
        long count = Math.max(0, end - start + 1);
        h.set("Accept-Ranges", "bytes");
        h.set("Content-Type", contentType(f));
        if (ex.getRequestMethod().equals("HEAD")) {
            h.set("Content-Length", Long.toString(count));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, count == 0 ? -1 : count);
        try (FileChannel ch = FileChannel.open(f); OutputStream out = ex.getResponseBody()) {
            ch.transferTo(start, count, Channels.newChannel(out));
        }
    }

    private static String contentType(Path f) throws IOException {
        String name = f.getFileName().toString().toLowerCase(Locale.ROOT);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        return switch (ext) {
            case "mp4" -> "video/mp4";
            case "webm" -> "video/webm";
            case "m4a" -> "audio/mp4";
            case "weba", "webma" -> "audio/webm";
            case "vtt" -> "text/vtt; charset=utf-8";
            case "png" -> "image/png";
            // A .jpg file whose header is PNG is labelled image/png, so the Content-Type follows
            // the data rather than the name.
            case "jpg", "jpeg" -> imageSize(f)[2] == 1 ? "image/png" : "image/jpeg";
            case "webp" -> "image/webp";
            case "apk" -> "application/vnd.android.package-archive";
            default -> {
                // as raw.githubusercontent.com: text as text/plain, the rest as bytes
                byte[] head = new byte[8192];
                int n;
                try (InputStream in = Files.newInputStream(f)) {
                    n = Math.max(0, in.readNBytes(head, 0, head.length));
                }
                boolean text = true;
                for (int i = 0; i < n; i++) text &= head[i] != 0;
                yield text ? "text/plain; charset=utf-8" : "application/octet-stream";
            }
        };
    }

    // ---- data folder ------------------------------------------------------------------------------------

    /** base/rel, refusing anything that leaves base. */
    private static Path inside(Path base, String rel) {
        Path p = base.resolve(rel).normalize();
        if (rel.isEmpty() || !p.startsWith(base.normalize())) throw new Fail(404, "no such file " + rel);
        return p;
    }

    private static Path repo(Req r, String owner, String name) {
        return inside(r.data.resolve("github"), owner + "/" + name);
    }

    private static JsonElement read(Path f) {
        try {
            return JsonParser.parseString(Files.readString(f));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (RuntimeException e) {
            throw new IllegalStateException("bad JSON in " + f + ": " + e.getMessage(), e);
        }
    }

    /** A videos/channels/playlists file; its name gives the id when it names none. */
    private static JsonObject entity(Path f) {
        JsonObject o = read(f).getAsJsonObject();
        if (!o.has("id")) o.addProperty("id", f.getFileName().toString().replaceFirst("\\.json$", ""));
        return o;
    }

    /** dir/id.json, or null. */
    private static JsonObject find(Req r, String dir, String id) {
        if (id == null) return null;
        Path f = inside(r.data.resolve(dir), id + ".json");
        return Files.isRegularFile(f) ? entity(f) : null;
    }

    private static JsonObject get(Req r, String dir, String id, String what) {
        JsonObject o = find(r, dir, id);
        if (o == null) throw new Fail(404, "no " + what + " " + id);
        return o;
    }

    /** Every dir/*.json, by file name. */
    private static List<JsonObject> all(Req r, String dir) {
        Path d = r.data.resolve(dir);
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.list(d)) {
            return s.filter(p -> p.toString().endsWith(".json")).sorted().map(StandInServer::entity).toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The value, or null when absent. */
    private static JsonElement opt(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null ? JsonNull.INSTANCE : e;
    }

    private static List<JsonElement> list(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        List<JsonElement> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(out::add);
        return out;
    }

    private static Instant uploaded(JsonObject v) {
        String s = str(v, "uploaded");
        return s == null ? null : Instant.parse(s);
    }

    // ---- www.youtube.com --------------------------------------------------------------------------------

    private static JsonElement youtube(Req r) {
        switch (r.path) {
            case "/watch": return video(r, get(r, "videos", r.need("v"), "video"));
            case "/playlist": return playlist(r, get(r, "playlists", r.need("list"), "playlist"));
            case "/comments": return comments(r);
            case "/feed/trending": {
                List<JsonObject> vs = new ArrayList<>(all(r, "videos"));
                // Trending here is every video in the data folder ordered by viewCount, largest
                // first, served through the same paging as other lists.
                vs.sort(Comparator.comparingLong((JsonObject v) -> num(v, "viewCount")).reversed());
                return page(r, obj("name", "Trending"), vs.stream().map(v -> streamItem(r, v)).toList());
            }
            case "/results": return search(r);
            case "/suggest": return suggest(r);
            default: break;
        }
        Matcher m = CHANNEL.matcher(r.path);
        if (!m.matches()) throw new Fail(404, "no such path " + r.path);
        JsonObject c = m.group(1) != null ? get(r, "channels", m.group(1), "channel") : byHandle(r, m.group(2));
        String id = str(c, "id");
        if (m.group(3) == null) return channel(r, c);
        if (m.group(3).equals("/videos")) {
            return page(r, new JsonObject(), channelVideos(r, id).stream().map(v -> streamItem(r, v)).toList());
        }
        return page(r, new JsonObject(), all(r, "playlists").stream()
                .filter(p -> id.equals(str(p, "channelId"))).map(p -> playlistItem(r, p)).toList());
    }

    private static JsonObject byHandle(Req r, String handle) {
        String want = handle.replaceFirst("^@", "");
        return all(r, "channels").stream()
                .filter(c -> str(c, "handle") != null && str(c, "handle").replaceFirst("^@", "").equalsIgnoreCase(want))
                .findFirst().orElseThrow(() -> new Fail(404, "no channel " + handle));
    }

    private static List<JsonObject> channelVideos(Req r, String channelId) {
        return all(r, "videos").stream().filter(v -> channelId.equals(str(v, "channelId")))
                .sorted(Comparator.comparing(StandInServer::uploaded, Comparator.nullsFirst(Comparator.<Instant>naturalOrder()))
                        .reversed())
                .toList();
    }

    /** One page of items into o: {"items", "nextPage"}. */
    private static JsonObject page(Req r, JsonObject o, List<JsonObject> items) {
        // Pages by the page query number, PAGE_SIZE items each, where the real site pages with
        // continuation tokens. With 23 items, page 3 takes items 20 to 22 and nextPage is null. A
        // page past the end gives an empty items array.
        int page = r.page(), from = Math.min(items.size(), (page - 1) * PAGE_SIZE), to = Math.min(items.size(), from + PAGE_SIZE);
        JsonArray a = new JsonArray();
        items.subList(from, to).forEach(a::add);
        o.add("items", a);
        o.addProperty("nextPage", to < items.size() ? r.pageUrl(page + 1) : null);
        return o;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** For a path segment. */
    private static String seg(String s) {
        return enc(s).replace("+", "%20");
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String videoUrl(String id) {
        return YT + "/watch?v=" + enc(id);
    }

    private static String channelUrl(String id) {
        return id == null ? null : YT + "/channel/" + seg(id);
    }

    private static String mediaUrl(String file) {
        // Media URLs here carry only a file name and an optional expire value on one fixed host,
        // unlike the real site's signed URLs.
        return "https://rr1---sn-standin.googlevideo.com/videoplayback?file=" + enc(file);
    }

    /** [{"url", "width", "height"}] for a named media file, else []. */
    private static JsonArray images(Req r, String url, String file) {
        if (file == null) return new JsonArray();
        int[] size = imageSize(inside(r.data.resolve("media"), file));
        // Each image list here holds at most one entry, sized from the file's own header, where
        // the real site lists several sizes.
        return arr(List.of(obj("url", url, "width", size[0], "height", size[1])));
    }

    /** {width, height, 1 for PNG / 2 for JPEG / 0}, from the file's header; 0s when unknown. */
    private static int[] imageSize(Path f) {
        try (InputStream in = Files.newInputStream(f)) {
            byte[] b = in.readNBytes(64 * 1024);
            if (b.length >= 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
                return new int[] {int32(b, 16), int32(b, 20), 1};
            }
            if (b.length >= 4 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
                for (int i = 2; i + 9 < b.length; ) {
                    if ((b[i] & 0xff) != 0xFF) { i++; continue; }
                    int marker = b[i + 1] & 0xff, segment = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
                    if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                        return new int[] {((b[i + 7] & 0xff) << 8) | (b[i + 8] & 0xff), ((b[i + 5] & 0xff) << 8) | (b[i + 6] & 0xff), 2};
                    }
                    i += 2 + segment;
                }
                return new int[] {0, 0, 2};
            }
        } catch (IOException ignored) {
            // unknown size
        }
        return new int[] {0, 0, 0};
    }

    private static int int32(byte[] b, int at) {
        return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }

    private static JsonArray thumbnails(Req r, JsonObject v) {
        return images(r, "https://i.ytimg.com/vi/" + seg(str(v, "id")) + "/hqdefault.jpg", str(v, "thumbnail"));
    }

    private static JsonArray avatars(Req r, JsonObject c) {
        // Channel avatars and banners are served from i.ytimg.com under /an/, a path only this
        // server has; the real site keeps them on other hosts.
        return c == null ? new JsonArray() : images(r, "https://i.ytimg.com/an/" + seg(str(c, "id")) + "/avatar.jpg", str(c, "avatar"));
    }

    private static JsonObject streamItem(Req r, JsonObject v) {
        JsonObject c = find(r, "channels", str(v, "channelId"));
        return obj("type", "stream", "id", str(v, "id"), "url", videoUrl(str(v, "id")), "name", str(v, "title"),
                "thumbnails", thumbnails(r, v), "uploaderName", str(c, "name"), "uploaderUrl", channelUrl(str(v, "channelId")),
                "uploaderAvatars", avatars(r, c), "viewCount", opt(v, "viewCount"), "duration", num(v, "duration"),
                "uploaded", str(v, "uploaded"), "live", bool(v, "live"));
    }

    private static JsonObject video(Req r, JsonObject v) {
        JsonObject c = find(r, "channels", str(v, "channelId"));
        List<JsonObject> related = new ArrayList<>();
        for (JsonElement id : list(v, "related")) {
            JsonObject rv = find(r, "videos", id.getAsString());
            if (rv != null) related.add(streamItem(r, rv));
        }
        return obj("id", str(v, "id"), "url", videoUrl(str(v, "id")), "name", str(v, "title"),
                "description", str(v, "description"), "uploaderName", str(c, "name"),
                "uploaderUrl", channelUrl(str(v, "channelId")), "uploaderAvatars", avatars(r, c),
                "uploaderSubscriberCount", opt(c, "subscriberCount"), "viewCount", opt(v, "viewCount"),
                "likeCount", opt(v, "likeCount"), "duration", num(v, "duration"), "uploaded", str(v, "uploaded"),
                "live", bool(v, "live"), "keywords", arr(list(v, "keywords")), "thumbnails", thumbnails(r, v),
                "videoStreams", streams(v, "videoStreams", "itag", "resolution", "format", "videoOnly"),
                "audioStreams", streams(v, "audioStreams", "itag", "bitrate", "format"),
                "subtitles", streams(v, "subtitles", "language", "autoGenerated", "format"),
                "related", arr(related));
    }

    /** The entries of v[key] as {"url": media URL of file (signed to expire at expire, if given), fields...}. */
    private static JsonArray streams(JsonObject v, String key, String... fields) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list(v, key)) {
            JsonObject s = e.getAsJsonObject();
            String expire = str(s, "expire");
            JsonObject o = obj("url", str(s, "file") == null ? null : mediaUrl(str(s, "file")) + (expire == null ? "" : "&expire=" + expire));
            for (String f : fields) o.add(f, opt(s, f));
            a.add(o);
        }
        return a;
    }

    private static JsonObject channel(Req r, JsonObject c) {
        String url = channelUrl(str(c, "id"));
        return obj("id", str(c, "id"), "url", url, "name", str(c, "name"), "handle", str(c, "handle"),
                "description", str(c, "description"), "subscriberCount", opt(c, "subscriberCount"), "avatars", avatars(r, c),
                "banners", images(r, "https://i.ytimg.com/an/" + seg(str(c, "id")) + "/banner.jpg", str(c, "banner")),
                "tabs", arr(List.of(url + "/videos", url + "/playlists")));
    }

    private static JsonObject channelItem(Req r, JsonObject c) {
        String id = str(c, "id");
        return obj("type", "channel", "id", id, "url", channelUrl(id), "name", str(c, "name"), "thumbnails", avatars(r, c),
                "subscriberCount", opt(c, "subscriberCount"), "description", str(c, "description"),
                "streamCount", all(r, "videos").stream().filter(v -> id.equals(str(v, "channelId"))).count());
    }

    private static List<JsonObject> playlistVideos(Req r, JsonObject p) {
        List<JsonObject> vs = new ArrayList<>();
        for (JsonElement id : list(p, "videos")) {
            JsonObject v = find(r, "videos", id.getAsString());
            if (v != null) vs.add(v);
        }
        return vs;
    }

    /** The playlist's fields (thumbnail: its first video's), with "type" for an item. */
    private static JsonObject playlistHead(Req r, JsonObject p, boolean item, List<JsonObject> vs) {
        JsonObject c = find(r, "channels", str(p, "channelId"));
        JsonObject o = obj("type", "playlist", "id", str(p, "id"), "url", YT + "/playlist?list=" + enc(str(p, "id")),
                "name", str(p, "title"), "uploaderName", str(c, "name"), "uploaderUrl", channelUrl(str(p, "channelId")),
                "thumbnails", vs.isEmpty() ? new JsonArray() : thumbnails(r, vs.get(0)), "streamCount", vs.size());
        if (!item) o.remove("type");
        return o;
    }

    private static JsonObject playlistItem(Req r, JsonObject p) {
        return playlistHead(r, p, true, playlistVideos(r, p));
    }

    private static JsonObject playlist(Req r, JsonObject p) {
        List<JsonObject> vs = playlistVideos(r, p);
        return page(r, playlistHead(r, p, false, vs), vs.stream().map(v -> streamItem(r, v)).toList());
    }

    private static JsonObject comments(Req r) {
        String videoId = r.need("v");
        get(r, "videos", videoId, "video");
        Path f = inside(r.data.resolve("comments"), videoId + ".json");
        List<JsonElement> list = new ArrayList<>();
        if (Files.isRegularFile(f)) read(f).getAsJsonArray().forEach(list::add);
        String parent = r.query.get("parent");
        if (parent != null) {
            JsonObject c = findComment(list, parent);
            if (c == null) throw new Fail(404, "no comment " + parent);
            list = list(c, "replies");
        }
        return page(r, new JsonObject(), list.stream().map(e -> commentItem(r, videoId, e.getAsJsonObject())).toList());
    }

    private static JsonObject findComment(List<JsonElement> list, String id) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            JsonObject hit = id.equals(str(c, "id")) ? c : findComment(list(c, "replies"), id);
            if (hit != null) return hit;
        }
        return null;
    }

    private static JsonObject commentItem(Req r, String videoId, JsonObject c) {
        String author = str(c, "authorChannelId");
        int replies = list(c, "replies").size();
        return obj("type", "comment", "id", str(c, "id"), "url", videoUrl(videoId), "text", str(c, "text"),
                "uploaderName", str(c, "author"), "uploaderUrl", channelUrl(author),
                "uploaderAvatars", avatars(r, find(r, "channels", author)), "likeCount", opt(c, "likeCount"),
                "uploaded", str(c, "published"), "pinned", bool(c, "pinned"), "hearted", bool(c, "hearted"),
                "replyCount", replies,
                "repliesUrl", replies == 0 ? null : YT + "/comments?v=" + enc(videoId) + "&parent=" + enc(str(c, "id")));
    }

    // ---- search -----------------------------------------------------------------------------------------

    private static List<String> words(String... texts) {
        List<String> out = new ArrayList<>();
        for (String t : texts) {
            if (t == null) continue;
            Matcher m = WORD.matcher(t.toLowerCase(Locale.ROOT));
            while (m.find()) out.add(m.group());
        }
        return out;
    }

    /** A search candidate: its item, its stream (videos only) and its relevance. */
    private record Hit(JsonObject item, JsonObject video, int titleWords, int matches) {}

    /**
     * Search here matches whole words of local titles, names, handles, descriptions and keywords,
     * and keeps only items that hold every query word, unlike the real site's search. Ranking is
     * by distinct query words in the title, then by total matching words. For the query "cat
     * video", a video titled "Cat video" whose description has one more "cat" gets titleWords 2
     * and matches 3.
     */
    private static JsonObject search(Req r) {
        String q = r.need("search_query");
        String type = r.query.get("type"), sort = r.query.getOrDefault("sort", "relevance");
        String upload = r.query.get("upload"), duration = r.query.get("duration");
        if (type != null && !Set.of("video", "channel", "playlist").contains(type)) throw new Fail(400, "bad type " + type);
        Duration within = upload == null ? null : switch (upload) {
            case "hour" -> Duration.ofHours(1);
            case "today" -> Duration.ofDays(1);
            case "week" -> Duration.ofDays(7);
            case "month" -> Duration.ofDays(30);
            case "year" -> Duration.ofDays(365);
            default -> throw new Fail(400, "bad upload " + upload);
        };
        Predicate<Long> length = duration == null ? d -> true : switch (duration) {
            case "short" -> d -> d < 4 * 60;
            case "medium" -> d -> d >= 4 * 60 && d <= 20 * 60;
            case "long" -> d -> d > 20 * 60;
            default -> throw new Fail(400, "bad duration " + duration);
        };
        Comparator<Hit> byStreams = switch (sort) {
            case "relevance" -> null;
            case "upload_date" -> Comparator.comparing(h -> uploaded(h.video), Comparator.nullsFirst(Comparator.<Instant>naturalOrder()));
            case "view_count" -> Comparator.comparingLong(h -> num(h.video, "viewCount"));
            case "rating" -> Comparator.comparingLong(h -> num(h.video, "likeCount"));
            default -> throw new Fail(400, "bad sort " + sort);
        };
        List<String> want = words(q);
        List<Hit> hits = new ArrayList<>();
        if (type == null || type.equals("channel")) {
            for (JsonObject c : all(r, "channels")) {
                hit(hits, want, channelItem(r, c), null, str(c, "name"), str(c, "handle"), str(c, "description"));
            }
        }
        if (type == null || type.equals("playlist")) {
            for (JsonObject p : all(r, "playlists")) hit(hits, want, playlistItem(r, p), null, str(p, "title"));
        }
        if (type == null || type.equals("video")) {
            List<JsonObject> vs = new ArrayList<>(all(r, "videos"));
            vs.sort(Comparator.comparingLong((JsonObject v) -> num(v, "viewCount")).reversed());
            for (JsonObject v : vs) {
                String keywords = list(v, "keywords").stream().map(JsonElement::getAsString).collect(Collectors.joining(" "));
                hit(hits, want, streamItem(r, v), v, str(v, "title"), str(v, "description"), keywords);
            }
        }
        if (within != null || duration != null) {
            Instant since = within == null ? null : Instant.now().minus(within);
            hits.removeIf(h -> h.video == null || !length.test(num(h.video, "duration"))
                    || since != null && (uploaded(h.video) == null || uploaded(h.video).isBefore(since)));
        }
        Comparator<Hit> order = Comparator.comparingInt((Hit h) -> h.titleWords).thenComparingInt(h -> h.matches).reversed();
        if (byStreams != null) {
            // streams first, largest key first; channels and playlists after them, by relevance
            order = Comparator.comparing((Hit h) -> h.video == null)
                    .thenComparing((a, b) -> a.video == null || b.video == null ? 0 : byStreams.compare(b, a))
                    .thenComparing(order);
        }
        hits.sort(order);
        return page(r, obj("searchString", q), hits.stream().map(Hit::item).toList());
    }

    /** Adds a hit when the text holds every wanted word (texts[0] is the title). */
    private static void hit(List<Hit> hits, List<String> want, JsonObject item, JsonObject video, String... texts) {
        if (want.isEmpty()) return;
        List<String> all = words(texts);
        Set<String> title = new HashSet<>(words(texts[0]));
        if (!all.containsAll(want)) return;
        Set<String> distinct = new LinkedHashSet<>(want);
        int inTitle = (int) distinct.stream().filter(title::contains).count();
        int matches = (int) all.stream().filter(distinct::contains).count();
        hits.add(new Hit(item, video, inTitle, matches));
    }

    /**
     * Suggestions come only from local video titles (by view count), then channel names and
     * playlist titles. Names starting with the query come first, then names with a later word
     * starting with it, ten at most, and an empty query gives none. For "ca", "Cat video" comes
     * before "Big cat".
     */
    private static JsonArray suggest(Req r) {
        String p = r.query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        List<String> names = new ArrayList<>();
        List<JsonObject> vs = new ArrayList<>(all(r, "videos"));
        vs.sort(Comparator.comparingLong((JsonObject v) -> num(v, "viewCount")).reversed());
        vs.forEach(v -> names.add(str(v, "title")));
        all(r, "channels").forEach(c -> names.add(str(c, "name")));
        all(r, "playlists").forEach(pl -> names.add(str(pl, "title")));
        List<String> first = new ArrayList<>(), later = new ArrayList<>();
        for (String n : names) {
            if (n == null || p.isEmpty()) continue;
            String s = n.toLowerCase(Locale.ROOT);
            if (s.startsWith(p)) first.add(n);
            else {
                for (int i = 1; i < s.length(); i++) {
                    if (!Character.isLetterOrDigit(s.charAt(i - 1)) && s.startsWith(p, i)) {
                        later.add(n);
                        break;
                    }
                }
            }
        }
        JsonArray a = new JsonArray();
        Stream.concat(first.stream(), later.stream()).distinct().limit(10).forEach(a::add);
        return a;
    }

    // ---- i.ytimg.com, sponsor.ajay.app, api.github.com --------------------------------------------------

    private static Path image(Req r) {
        Matcher m = Pattern.compile("/(vi|an)/([^/]+)/([^/]+)").matcher(r.path);
        if (!m.matches()) throw new Fail(404, "no such path " + r.path);
        String file;
        if (m.group(1).equals("vi")) {
            file = str(get(r, "videos", m.group(2), "video"), "thumbnail");
        } else {
            JsonObject c = get(r, "channels", m.group(2), "channel");
            file = switch (m.group(3)) {
                case "avatar.jpg" -> str(c, "avatar");
                case "banner.jpg" -> str(c, "banner");
                default -> throw new Fail(404, "no such path " + r.path);
            };
        }
        if (file == null) throw new Fail(404, "no image for " + m.group(2));
        return inside(r.data.resolve("media"), file);
    }

    private static JsonArray segments(Req r) {
        if (!r.path.equals("/api/skipSegments")) throw new Fail(404, "no such path " + r.path);
        String videoId = r.need("videoID");
        Set<String> categories = new HashSet<>();
        try {
            JsonParser.parseString(r.query.getOrDefault("categories", "[\"sponsor\"]")).getAsJsonArray()
                    .forEach(c -> categories.add(c.getAsString()));
        } catch (RuntimeException e) {
            throw new Fail(400, "categories must be a JSON array of strings");
        }
        Path f = inside(r.data.resolve("segments"), videoId + ".json");
        JsonArray out = new JsonArray();
        if (Files.isRegularFile(f)) {
            for (JsonElement s : read(f).getAsJsonArray()) {
                if (categories.contains(str(s.getAsJsonObject(), "category"))) out.add(s);
            }
        }
        if (out.isEmpty()) throw new Fail(404, "no segments for " + videoId);
        return out;
    }

    private static JsonObject githubApi(Req r) {
        Matcher m = Pattern.compile("/repos/([^/]+)/([^/]+)/(releases/latest|commits/(.+))").matcher(r.path);
        if (!m.matches()) throw new Fail(404, "no such path " + r.path);
        String owner = m.group(1), name = m.group(2), web = "https://github.com/" + owner + "/" + name;
        Path repo = repo(r, owner, name);
        if (m.group(4) != null) {
            String ref = m.group(4);
            JsonObject commit = null;
            Path f = inside(repo.resolve("commits"), ref + ".json");
            if (Files.isRegularFile(f)) {
                commit = read(f).getAsJsonObject();
            } else if (Files.isDirectory(repo.resolve("commits"))) {
                try (Stream<Path> s = Files.walk(repo.resolve("commits"))) {
                    commit = s.filter(p -> p.toString().endsWith(".json")).sorted().map(p -> read(p).getAsJsonObject())
                            .filter(c -> str(c, "sha") != null && str(c, "sha").startsWith(ref)).findFirst().orElse(null);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            if (commit == null) throw new Fail(404, "no commit " + ref);
            if (!commit.has("html_url") && str(commit, "sha") != null) commit.addProperty("html_url", web + "/commit/" + str(commit, "sha"));
            return commit;
        }
        Path dir = repo.resolve("releases");
        JsonObject latest = null;
        String latestTag = null;
        if (Files.isDirectory(dir)) {
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
                    JsonObject rel = read(f).getAsJsonObject();
                    if (bool(rel, "draft") || bool(rel, "prerelease") || str(rel, "published_at") == null) continue;
                    if (latest == null || Instant.parse(str(rel, "published_at")).isAfter(Instant.parse(str(latest, "published_at")))) {
                        latest = rel;
                        latestTag = f.getFileName().toString().replaceFirst("\\.json$", "");
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (latest == null) throw new Fail(404, "no release of " + owner + "/" + name);
        if (!latest.has("tag_name")) latest.addProperty("tag_name", latestTag);
        if (!latest.has("html_url")) latest.addProperty("html_url", web + "/releases/tag/" + latestTag);
        for (JsonElement e : list(latest, "assets")) {
            JsonObject a = e.getAsJsonObject();
            Path f = inside(dir, latestTag + "/" + str(a, "name"));
            try {
                a.addProperty("size", Files.isRegularFile(f) ? Files.size(f) : 0);
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
            a.addProperty("browser_download_url", web + "/releases/download/" + seg(latestTag) + "/" + seg(str(a, "name")));
        }
        return latest;
    }
}
