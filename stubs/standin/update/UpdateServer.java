/*
 * Stand-in for the app's update server, which can't be had: an HTTP server on 127.0.0.1 answering
 * UpdateTask's upgrade request. The request body and the answer are AES-encrypted with the key
 * UpdateTask names (knights.util.CryptoUtils) and Base64-encoded. The answer's "vn" is the JSON
 * object of the version file it is given, read at each request, with its message and messagePage
 * Base64-encoded as KnightsSelfUpdateResult decodes them; the client decides whether it is newer.
 */
package standin.update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import knights.util.CryptoUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Base64;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class UpdateServer {
    private static final String KEY = "YOUR_ENCRYPTION_KEY";
    private static final String PATH = "/api/upgrade";
    private final File versionFile;
    private final HttpServer server;

    /** Listens on the port given (0: any free port). */
    public UpdateServer(File versionFile, int port) throws IOException {
        this.versionFile = versionFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::answer);
        server.start();
    }

    /** The update URL to set as the upgrade.url system property. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            JSONObject request = new JSONObject(new String(CryptoUtils.decrypt(Base64.getDecoder().decode(body), KEY), UTF_8));
            JSONObject answer = new JSONObject();
            if ("WlClientVersionUpdateService".equals(request.optString("msgType"))) {
                JSONObject vn = new JSONObject(new String(Files.readAllBytes(versionFile.toPath()), UTF_8));
                for (String key : new String[]{"message", "messagePage"}) {
                    if (vn.has(key)) {
                        vn.put(key, Base64.getEncoder().encodeToString(vn.getString(key).getBytes(UTF_8)));
                    }
                }
                answer.put("return", 0).put("status", 0).put("vn", vn);
            } else {
                answer.put("return", 1);
            }
            byte[] out = Base64.getEncoder().encodeToString(CryptoUtils.encrypt(answer.toString(), KEY)).getBytes(UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }
}
