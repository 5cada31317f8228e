// Stand-in for the app's backend: serves pages of feed items from feed.json beside this file at
// CommonViewModel.BASE_URL + "/moments?page=P&size=N", an empty page past the end.
package backend;

import com.fenterex.video.CommonViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FeedServer {
    public static HttpServer start() throws IOException {
        JsonArray items;
        try (FileReader reader = new FileReader("stubs/backend/feed.json", StandardCharsets.UTF_8)) {
            items = JsonParser.parseReader(reader).getAsJsonArray();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(CommonViewModel.BASE_URL).getPort()), 0);
        server.createContext("/moments", exchange -> {
            Map<String, Integer> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                String[] kv = pair.split("=");
                query.put(kv[0], Integer.parseInt(kv[1]));
            }
            int size = query.get("size");
            JsonArray page = new JsonArray();
            for (int i = (query.get("page") - 1) * size; i < Math.min(items.size(), query.get("page") * size); i++) {
                page.add(items.get(i));
            }
            byte[] body = page.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start();
    }
}
