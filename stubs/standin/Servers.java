/*
 * Stand-in for the app's servers, which can't be had here: the device-info server
 * (charger-server.example), the app-update server (update-server.example) and the firmware server
 * (upgrade.charger.example). One HTTP server on 127.0.0.1 answers for all three from the files in
 * stubs/data (relative to the working directory, the project root):
 *   GET http://charger-server.example/api/charger?DeviceType=<machineSn>  -> charger/<machineSn>.json
 *   GET http://update-server.example/api/upgrade?...                     -> update/app.json
 *       (notice_type replaced by the system property standin.update.notice when it is set)
 *   GET http://upgrade.charger.example/api/firmware?code=<sixteenCode>   -> firmware/<machineSn>.json,
 *       with download_url and checksum (sum of the unsigned bytes) taken from firmware/<machineSn>.bin
 *   GET http://upgrade.charger.example/firmware/<machineSn>.bin          -> the image
 * Records are sent as {"data": record}, or {"data": null} when there is none.
 * Knobs (system properties, read at each request): standin.firmware.force=true makes every firmware
 * record forced; standin.firmware.missing=true answers 404 for the images, so their download fails.
 * start() points the code's fixed hosts at it through the JVM's http.proxyHost/http.proxyPort, so the
 * requests arrive with absolute URIs and are routed by their host.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class Servers {
    private static final String DEVICE_HOST = "charger-server.example";
    private static final String APP_HOST = "update-server.example";
    private static final String FIRMWARE_HOST = "upgrade.charger.example";
    private static final File DATA = new File("stubs/data");
    private static HttpServer server;

    private Servers() {
    }

    /**
     * Starts the server once (later calls reuse it), sets http.proxyHost/http.proxyPort to it and
     * returns its port.
     */
    public static synchronized int start() throws IOException {
        if (server == null) {
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            created.createContext("/", Servers::handle);
            // Started from a daemon thread, so its dispatcher thread is a daemon too and never keeps
            // the JVM alive.
            Thread starter = new Thread(created::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = created;
        }
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            }
            String path = uri.getPath();
            if (host.equals(DEVICE_HOST) && path.equals("/api/charger")) {
                sendRecord(exchange, read(new File(DATA, "charger/" + query(uri, "DeviceType") + ".json")));
            } else if (host.equals(APP_HOST) && path.equals("/api/upgrade")) {
                sendRecord(exchange, appVersion());
            } else if (host.equals(FIRMWARE_HOST) && path.equals("/api/firmware")) {
                sendRecord(exchange, firmware(query(uri, "code")));
            } else if (host.equals(FIRMWARE_HOST) && path.startsWith("/firmware/")) {
                File image = new File(DATA, "firmware/" + path.substring("/firmware/".length()));
                if (image.isFile() && !Boolean.getBoolean("standin.firmware.missing")) {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(image.toPath()));
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The firmware record of the model whose 12-hex-digit code starts the device's sixteenCode.
     */
    private static String firmware(String code) throws IOException {
        if (code == null || code.length() < 12) {
            return null;
        }
        String model = code.substring(0, 12);
        String record = read(new File(DATA, "firmware/" + model + ".json"));
        File image = new File(DATA, "firmware/" + model + ".bin");
        if (record == null || !image.isFile()) {
            return null;
        }
        int checksum = 0;
        for (byte b : Files.readAllBytes(image.toPath())) {
            checksum += b & 0xff;
        }
        JsonObject bean = JsonParser.parseString(record).getAsJsonObject();
        bean.addProperty("download_url", "http://" + FIRMWARE_HOST + "/firmware/" + image.getName());
        bean.addProperty("checksum", checksum);
        if (Boolean.getBoolean("standin.firmware.force")) {
            bean.addProperty("force", 1);
        }
        return bean.toString();
    }

    /**
     * update/app.json, with its notice_type ("none", "remind", "force") replaced by the system
     * property standin.update.notice when that is set.
     */
    private static String appVersion() throws IOException {
        JsonObject bean = JsonParser.parseString(read(new File(DATA, "update/app.json"))).getAsJsonObject();
        String notice = System.getProperty("standin.update.notice");
        if (notice != null) {
            bean.addProperty("notice_type", notice);
        }
        return bean.toString();
    }

    private static void sendRecord(HttpExchange exchange, String record) throws IOException {
        String body = "{\"data\":" + (record == null ? "null" : record.trim()) + "}";
        send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String query(URI uri, String key) {
        String raw = uri.getRawQuery();
        if (raw == null) {
            return null;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String read(File file) throws IOException {
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }
}
