// Stand-in for the app's remote servers (not reachable here): the video list, the media files,
// the install counter, the Firebase config tree and the app's store page, served by the JDK HTTP
// server on 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MediaServer {
    private final HttpServer http;
    private final File mediaDir;
    private final File configJson;
    private final String base;
    private final List<String> keys = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> views = new ConcurrentHashMap<>();

    private MediaServer(File mediaDir, File configJson, int port) throws IOException {
        this.mediaDir = mediaDir;
        this.configJson = configJson;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/api/videos", this::videos);
        http.createContext("/media/", this::media);
        http.createContext("/count", this::count);
        http.createContext("/firebase/", this::firebase);
        http.createContext("/store/", this::store);
        http.start();
        System.setProperty("apiBaseUrl", base + "/api/");
        System.setProperty("downloadCountUrl", base + "/count");
        System.setProperty("firebase.databaseUrl", base + "/firebase");
        System.setProperty("storePageUrl", base + "/store/apps/details?id=");
    }

    public static MediaServer start(File mediaDir, File configJson) {
        try {
            return new MediaServer(mediaDir, configJson, 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public List<String> keys() {
        return new ArrayList<>(keys);
    }

    private void videos(HttpExchange ex) throws IOException {
        String[] names = mediaDir.list((d, n) -> n.endsWith(".mp4"));
        if (names == null) names = new String[0];
        Arrays.sort(names);
        // counts.txt: a line "id likes downloads" a video; a video without one has 0 of each.
        Map<String, String[]> counts = new HashMap<>();
        File countsFile = new File(mediaDir, "counts.txt");
        if (countsFile.isFile()) {
            for (String line : Files.readAllLines(countsFile.toPath())) {
                String[] cols = line.trim().split("\\s+");
                if (cols.length == 3) counts.put(cols[0], cols);
            }
        }
        StringBuilder sb = new StringBuilder("{\"items\":[");
        for (int i = 0; i < names.length; i++) {
            String id = names[i].substring(0, names[i].length() - 4);
            String thumb = "";
            if (new File(mediaDir, id + ".png").isFile()) thumb = base + "/media/" + id + ".png";
            else if (new File(mediaDir, id + ".jpg").isFile()) thumb = base + "/media/" + id + ".jpg";
            String[] count = counts.getOrDefault(id, new String[]{id, "0", "0"});
            if (i > 0) sb.append(',');
            sb.append("{\"id\":").append(quote(id))
                    .append(",\"thumbnailUrl\":").append(quote(thumb))
                    .append(",\"videoUrl\":").append(quote(base + "/media/" + names[i]))
                    .append(",\"likeCount\":").append(Integer.parseInt(count[1]))
                    .append(",\"viewCount\":").append(views.getOrDefault(names[i], 0))
                    .append(",\"downloadCount\":").append(Integer.parseInt(count[2])).append('}');
        }
        send(ex, 200, "application/json", sb.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void media(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/media/".length());
        File f = new File(mediaDir, name);
        if (name.isEmpty() || name.contains("/") || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (name.endsWith(".mp4")) views.merge(name, 1, Integer::sum);
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    private void count(HttpExchange ex) throws IOException {
        String key = null;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String p : query.split("&")) {
                if (p.startsWith("oklol=")) key = URLDecoder.decode(p.substring(6), StandardCharsets.UTF_8);
            }
        }
        if (key != null) keys.add(key);
        send(ex, 200, "application/json",
                ("{\"status\": " + (key != null) + "}").getBytes(StandardCharsets.UTF_8));
    }

    private void firebase(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/firebase/".length());
        Object node = null;
        // Only the path is read here, so any query string is ignored, unlike the Firebase REST
        // API, which accepts query parameters such as shallow or orderBy.
        if (path.endsWith(".json")) {
            try {
                node = new JSONObject(new String(Files.readAllBytes(configJson.toPath()), StandardCharsets.UTF_8));
            } catch (JSONException e) {
                throw new IOException(e);
            }
            for (String k : path.substring(0, path.length() - 5).split("/")) {
                if (k.isEmpty()) continue;
                node = node instanceof JSONObject ? ((JSONObject) node).opt(k) : null;
            }
        }
        // A missing node gets status 404 here, while the Firebase REST API answers a missing path
        // with 200 and the body null.
        if (node == null) {
            send(ex, 404, "application/json", "null".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String out = node instanceof String ? quote((String) node) : node.toString();
        send(ex, 200, "application/json", out.getBytes(StandardCharsets.UTF_8));
    }

    // The app's store page: an element "Current Version" beside the version that store-version.txt
    // holds; without that file, 404.
    private void store(HttpExchange ex) throws IOException {
        File version = new File(mediaDir, "store-version.txt");
        if (!version.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = new String(Files.readAllBytes(version.toPath()), StandardCharsets.UTF_8).trim();
        send(ex, 200, "text/html", ("<html><body><div><span>Current Version</span><span>" + text
                + "</span></div></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 0;
        new MediaServer(new File(args[0]), new File(args[1]), port);
        System.out.println("-DapiBaseUrl=" + System.getProperty("apiBaseUrl"));
        System.out.println("-DdownloadCountUrl=" + System.getProperty("downloadCountUrl"));
        System.out.println("-Dfirebase.databaseUrl=" + System.getProperty("firebase.databaseUrl"));
        System.out.println("-DstorePageUrl=" + System.getProperty("storePageUrl"));
    }
}
