/*
 * Each instance posts to its fixed URL. execute sends the given string as a UTF-8 text/plain body
 * and sorts the outcome into a RequestStatus, keeping the body only on OK. The params map becomes
 * JSON only through buildParams, and execute does not read it.
 */
package knights.request;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ConnectionSpec;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Posts a text body to one URL and hands back the answer as a RequestResult. A secure client
 * refuses cleartext (http) connections.
 */
public class RequestClient {
    private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final String url;
    private boolean secure;

    public RequestClient(String url) {
        this.url = url;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public JSONObject buildParams() {
        return new JSONObject(params);
    }

    public RequestResult execute(String body) {
        // MODERN_TLS alone leaves out cleartext, so with secure set an http URL fails with an
        // IOException and ends up as IO_ERROR. The derived client shares the base client's
        // connection pool.
        OkHttpClient client = secure
                ? CLIENT.newBuilder().connectionSpecs(Collections.singletonList(ConnectionSpec.MODERN_TLS)).build()
                : CLIENT;
        Request request = new Request.Builder().url(url).post(RequestBody.create(TEXT, body)).build();
        RequestResult result = new RequestResult();
        // The call blocks until the answer is read, and try-with-resources closes the response on
        // every path.
        try (Response response = client.newCall(request).execute()) {
            String message = response.body() != null ? response.body().string() : null;
            // A non-2xx status counts as IO_ERROR even when a body came back.
            if (!response.isSuccessful()) {
                result.status = RequestStatus.IO_ERROR;
            } else if (message == null || message.isEmpty()) {
                result.status = RequestStatus.RESULT_EMPTY_ERROR;
            } else {
                result.status = RequestStatus.OK;
                result.message = message;
            }
        } catch (IOException e) {
            e.printStackTrace();
            result.status = RequestStatus.IO_ERROR;
        }
        return result;
    }
}
