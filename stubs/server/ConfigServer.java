// Stand-in for the app's config server: serves GET /api/config from config.json beside this file.
// Run: java stubs/server/ConfigServer.java PORT
package server;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ConfigServer {
    public static void main(String[] args) throws Exception {
        Path config = Path.of(System.getProperty("config", "stubs/server/config.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/api/config", exchange -> {
            byte[] body = Files.readAllBytes(config);
            boolean get = "GET".equals(exchange.getRequestMethod()) && "/api/config".equals(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(get ? 200 : 404, get ? body.length : -1);
            if (get) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("config server on http://localhost:" + args[0] + "/api/config");
    }
}
