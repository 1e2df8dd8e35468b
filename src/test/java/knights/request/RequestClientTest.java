/*
 * Runs RequestClient against a JDK HttpServer on a loopback port. Its /api/upgrade handler records
 * each request's method and body, then replies with whatever code and body the fields answerCode
 * and answer hold at that moment. Tests set those two fields before each request, then check both
 * what the handler received and the status and message of the RequestResult.
 */
package knights.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestClientTest {
    private HttpServer server;
    private final List<String> received = new ArrayList<>();
    private int answerCode;
    private String answer;

    @Before
    public void startServer() throws IOException {
        // Port 0 asks for a free port; url() reads back the one actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/upgrade", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            received.add(exchange.getRequestMethod() + " " + new String(body, StandardCharsets.UTF_8));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // For HttpExchange a length of -1 means no body, so an empty answer goes out with no
            // body at all; any other answer is sent with its exact byte length.
            exchange.sendResponseHeaders(answerCode, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/upgrade";
    }

    @Test
    public void postsTheBodyAndReturnsTheAnswer() throws Exception {
        answerCode = 200;
        answer = "c2VydmVyIGFuc3dlcg==";
        RequestClient client = new RequestClient(url());
        client.addParam("msgType", "WlClientVersionUpdateService");
        client.addParam("versionCode", "100063");
        client.setSecure(false);

        // The test sends the string form of the built parameters as the body, so the handler can
        // compare it with params.
        JSONObject params = client.buildParams();
        RequestResult result = client.execute(params.toString());

        assertEquals("WlClientVersionUpdateService", params.getString("msgType"));
        assertEquals("100063", params.getString("versionCode"));
        // Exactly one request reached the handler: a POST whose body equals the JSON text.
        assertEquals(List.of("POST " + params), received);
        assertEquals(RequestStatus.OK, result.getStatus());
        // The response body comes back as the message unchanged.
        assertEquals("c2VydmVyIGFuc3dlcg==", result.getMessage());
    }

    @Test
    public void failuresAreReportedAsStatusWithoutMessage() {
        answerCode = 500;
        answer = "boom";
        RequestResult serverError = new RequestClient(url()).execute("x");
        // A 500 is reported as IO_ERROR with a null message, even though the server sent a body.
        assertEquals(RequestStatus.IO_ERROR, serverError.getStatus());
        assertNull(serverError.getMessage());

        answerCode = 200;
        answer = "";
        RequestResult empty = new RequestClient(url()).execute("x");
        // A 200 with an empty body is reported as RESULT_EMPTY_ERROR.
        assertEquals(RequestStatus.RESULT_EMPTY_ERROR, empty.getStatus());
        assertNull(empty.getMessage());

        received.clear();
        RequestClient secure = new RequestClient(url());
        secure.setSecure(true);
        assertEquals(RequestStatus.IO_ERROR, secure.execute("x").getStatus());
        // In secure mode the request fails against this plain HTTP server, and the handler records
        // no request.
        assertTrue(received.isEmpty());

        // The URL is taken while the server still runs; stopping it then makes the request fail to
        // connect.
        String refusedUrl = url();
        server.stop(0);
        assertEquals(RequestStatus.IO_ERROR, new RequestClient(refusedUrl).execute("x").getStatus());
    }
}
