// Stand-in for the wallpaper API's host, which can't be had here: a JDK-only HTTP server on
// 127.0.0.1 that answers LIST_PATH, ServerUrl.MAINURL's path, with the list that the app's Gson
// models read, one entry for each image file (names of letters, digits, _ and -) in a folder, and
// serves those images under /images/ (IMG) and /play/ (PLAY_LINK).
package wallpaperhost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class WallpaperServer {

    public static final String LIST_PATH = "/api/DulhaMenWedding.php";

    /** Starts serving the images in folder on 127.0.0.1:port (0 takes a free port). */
    public static HttpServer start(int port, final File folder) throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                File image = new File(folder, path.substring(path.lastIndexOf('/') + 1));
                byte[] body;
                int status = 200;
                if (path.equals(LIST_PATH)) {
                    body = list(folder, server.getAddress().getPort()).getBytes(StandardCharsets.UTF_8);
                } else if ((path.startsWith("/images/") || path.startsWith("/play/")) && image.isFile()) {
                    System.out.println("wallpaper server: served " + url(server.getAddress().getPort(), path));
                    body = Files.readAllBytes(image.toPath());
                } else {
                    body = "not found".getBytes(StandardCharsets.UTF_8);
                    status = 404;
                }
                exchange.sendResponseHeaders(status, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    /** {"MSG": ..., "DATA": [{ID, NAME, TITLE, IMG, PLAY_LINK}, ...]}, one entry per image, by file name. */
    static String list(File folder, int port) {
        String[] names = folder.list((dir, name) -> name.matches("[\\w-]+\\.(png|jpe?g|gif|webp)"));
        Arrays.sort(names);
        StringBuilder json = new StringBuilder("{\"MSG\":\"success\",\"DATA\":[");
        for (int i = 0; i < names.length; i++) {
            String name = names[i].substring(0, names[i].lastIndexOf('.'));
            json.append(i == 0 ? "" : ",").append("{\"ID\":\"").append(i + 1)
                    .append("\",\"NAME\":\"").append(name)
                    .append("\",\"TITLE\":\"").append(name.replace('_', ' '))
                    .append("\",\"IMG\":\"").append(url(port, "/images/" + names[i]))
                    .append("\",\"PLAY_LINK\":\"").append(url(port, "/play/" + names[i])).append("\"}");
        }
        return json.append("]}").toString();
    }

    static String url(int port, String path) {
        return "http://127.0.0.1:" + port + path;
    }
}
