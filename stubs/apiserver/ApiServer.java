package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's API server: answers each endpoint of the app's ApiService from a JSON
 * data file, whose keys are the endpoint paths ("home/all", "user/personal", ...). The answer is
 * the key's value wrapped in the app's BaseResponse shape, {"data": value}; a path with no key
 * gets 404. The file is read again for every request, so an edit shows at once.
 * Run: {@code ApiServer <data file> <port>}.
 */
public class ApiServer {

    private final HttpServer server;

    public ApiServer(final File dataFile, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JsonElement data;
                try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
                    String path = exchange.getRequestURI().getPath().substring(1);
                    data = new JsonParser().parse(reader).getAsJsonObject().get(path);
                }
                if (data == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    JsonObject response = new JsonObject();
                    response.add("data", data);
                    byte[] body = response.toString().getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                    exchange.sendResponseHeaders(200, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
                exchange.close();
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new ApiServer(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("API server on port " + args[1] + " serving " + args[0]);
    }
}
