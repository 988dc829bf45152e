// Stand-in for the product's server: one parsed request (query, form, JSON or multipart body, session).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {

    public final String method;
    public final String path;
    JsonObject member;
    private final StubServer server;
    private final HttpExchange exchange;
    private final String contentType;
    private final byte[] body;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> fileNames = new LinkedHashMap<>();
    private JsonElement parsed;

    Req(StubServer server, HttpExchange exchange, String path) throws IOException {
        this.server = server;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        this.contentType = type == null ? "" : type.toLowerCase();
        try (InputStream in = exchange.getRequestBody()) {
            this.body = in.readAllBytes();
        }
        parseForm(exchange.getRequestURI().getRawQuery());
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (contentType.startsWith("multipart/form-data")) {
            parseMultipart(headerParam(type, "boundary"));
        }
    }

    /** A query, form or multipart text value; the first one wins when a name repeats. */
    public String param(String name) {
        return params.get(name);
    }

    /** The body as a JSON object when it is one (Content-Type JSON), else an empty object. */
    public JsonObject json() {
        JsonElement e = parsedBody();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The body as text; a JSON string or number body gives its plain value, without quotes. */
    public String bodyText() {
        JsonElement e = parsedBody();
        if (e != null && e.isJsonPrimitive()) {
            return e.getAsString();
        }
        return new String(body, StandardCharsets.UTF_8);
    }

    /** File parts by part name; a repeated part name gets "#2", "#3", ... appended. */
    public Map<String, byte[]> files() {
        return files;
    }

    /** The file name the client gave for a file part, or null. */
    public String fileName(String part) {
        return fileNames.get(part);
    }

    /** The signed-in member, or null without a valid session. */
    public JsonObject member() {
        return member;
    }

    public StubServer server() {
        return server;
    }

    /** Starts a new session for the member and sets its cookie on the response. */
    public void startSession(JsonObject m) {
        String token = server.newSession(Json.str(m, "memberId"));
        exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + token + "; Path=/");
        member = m;
    }

    private JsonElement parsedBody() {
        if (parsed == null && contentType.contains("json") && body.length > 0) {
            try {
                parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                parsed = null;
            }
        }
        return parsed;
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(name, value);
        }
    }

    private void parseMultipart(String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) {
            return;
        }
        pos += delimiter.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            pos = skipLineEnd(pos);
            int headersEnd;
            int contentStart;
            if (startsWith(body, pos, "\r\n")) {
                headersEnd = pos;
                contentStart = pos + 2;
            } else {
                headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
                contentStart = headersEnd + 4;
            }
            int end = headersEnd < 0 ? -1 : indexOf(body, nextDelimiter, contentStart);
            if (end < 0) {
                return;
            }
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            addPart(headers, Arrays.copyOfRange(body, contentStart, end));
            pos = end + nextDelimiter.length;
        }
    }

    private void addPart(String headers, byte[] content) {
        String name = null;
        String fileName = null;
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-disposition:")) {
                name = headerParam(line, "name");
                fileName = headerParam(line, "filename");
            }
        }
        if (name == null) {
            return;
        }
        if (fileName == null) {
            params.putIfAbsent(name, new String(content, StandardCharsets.UTF_8));
            return;
        }
        String key = name;
        for (int n = 2; files.containsKey(key); n++) {
            key = name + "#" + n;
        }
        files.put(key, content);
        fileNames.put(key, fileName);
    }

    private int skipLineEnd(int pos) {
        if (pos < body.length && body[pos] == '\r') {
            pos++;
        }
        if (pos < body.length && body[pos] == '\n') {
            pos++;
        }
        return pos;
    }

    /** The value of "key=value" or key="value" among the ';'-separated parts of a header. */
    static String headerParam(String header, String key) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.length() > key.length() && p.substring(0, key.length() + 1).equalsIgnoreCase(key + "=")) {
                String value = p.substring(key.length() + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static boolean startsWith(byte[] data, int from, String text) {
        byte[] t = text.getBytes(StandardCharsets.ISO_8859_1);
        return from + t.length <= data.length && Arrays.equals(data, from, from + t.length, t, 0, t.length);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
