// Stand-in for the product's server: an in-process HTTP server that answers the app's JSON calls
// from in-memory data, for tests and manual runs.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Answers one request; the result is sent as JSON, or raw when it is a byte[] or a File. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    static final class Route {
        final boolean needsSession;
        final Handler handler;

        Route(boolean needsSession, Handler handler) {
            this.needsSession = needsSession;
            this.handler = handler;
        }
    }

    public final StubData data = new StubData();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService executor;

    private StubServer() {
        data.load("/stubserver/seed.json");
        LoginApi.register(this);
        MineApi.register(this);
        ClassApi.register(this);
        CourseApi.register(this);
        HomeworkApi.register(this);
        BbsApi.register(this);
        ResourceApi.register(this);
        StatisticApi.register(this);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::exchange);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("Stub server running at " + s.baseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Reloads every seed file and drops all sessions. */
    public void reset() {
        synchronized (data) {
            data.reset();
            sessions.clear();
        }
    }

    /** Registers a handler for a path given without leading slash, e.g. "SCMXApp/listOfClass.json". */
    public void route(String path, boolean needsSession, Handler h) {
        routes.put(path, new Route(needsSession, h));
    }

    /** Stores bytes under a new unique name and returns their download URL. */
    public String storeFile(String fileName, byte[] content) {
        String name = data.nextId() + "-" + (fileName == null ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        data.files.put(name, content);
        return baseUrl() + "files/" + name;
    }

    /** Turns a stored path such as "files/a.png" into a full URL; empty values and full URLs stay as they are. */
    public String link(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return baseUrl() + path;
    }

    String newSession(String memberId) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), memberId);
        return token.toString();
    }

    private String sessionMemberId(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String header : cookies) {
            for (String cookie : header.split(";")) {
                String c = cookie.trim();
                if (c.startsWith("JSESSIONID=")) {
                    String id = sessions.get(c.substring("JSESSIONID=".length()));
                    if (id != null) {
                        return id;
                    }
                }
            }
        }
        return null;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Req req = new Req(this, ex, path);
            Object answer;
            synchronized (data) {
                if (path.startsWith("files/")) {
                    answer = data.files.get(path.substring("files/".length()));
                } else {
                    Route route = routes.get(path);
                    if (route == null) {
                        answer = null;
                    } else {
                        String memberId = sessionMemberId(ex);
                        req.member = memberId == null ? null : data.find("members", "memberId", memberId);
                        if (route.needsSession && req.member == null) {
                            answer = Json.fail("91", "登录超时，请重新登录");
                        } else {
                            answer = route.handler.handle(req);
                        }
                    }
                }
            }
            if (answer == null) {
                send(ex, 404, "text/plain;charset=UTF-8", ("Not found: /" + path).getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof byte[]) {
                send(ex, 200, contentType(path), (byte[]) answer);
            } else if (answer instanceof File) {
                File file = (File) answer;
                send(ex, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
            } else {
                send(ex, 200, "application/json;charset=UTF-8", Json.GSON.toJson(Json.tree(answer)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String contentType(String name) {
        String type = URLConnection.guessContentTypeFromName(name.endsWith("/") ? name + "index.html" : name);
        return type == null ? "application/octet-stream" : type;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
