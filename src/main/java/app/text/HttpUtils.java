package app.text;

import bsh.util.FanHttp;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP for 访问 and 下载: a GET when there is no body, a POST of the body when there is one. The
 * options, when given, are request headers (name to value).
 */
public class HttpUtils {

    /**
     * GET; the body as text.
     */
    public static String get(String url) throws IOException, JSONException {
        return new String(requestBytes(url, null));
    }

    /**
     * POST of body; the response body as text.
     */
    public static String post(String url, String body) throws IOException, JSONException {
        return new String(requestBytesWithBody(url, body.getBytes(), null));
    }

    public static byte[] requestBytes(String url, JSONObject options) throws IOException, JSONException {
        return handleRequest(url, null, options).data;
    }

    public static byte[] requestBytesWithBody(String url, byte[] body, JSONObject options) throws IOException, JSONException {
        return handleRequest(url, body, options).data;
    }

    public static Response handleRequest(String url, JSONObject options) throws IOException, JSONException {
        return handleRequest(url, null, options);
    }

    /**
     * The response's textPayload holds its headers as a JSON object, each name with its values
     * joined by "; ". A status of 400 or more throws an IOException.
     */
    public static Response handleRequest(String url, byte[] body, JSONObject options) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        if (options != null) {
            Iterator<String> names = options.keys();
            while (names.hasNext()) {
                String name = names.next();
                connection.setRequestProperty(name, options.getString(name));
            }
        }
        if (body != null) {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        }
        Response response = new Response();
        response.data = FanHttp.readAll(connection.getInputStream());
        JSONObject headers = new JSONObject();
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null) {
                headers.put(header.getKey(), String.join("; ", header.getValue()));
            }
        }
        response.textPayload = headers.toString();
        return response;
    }
}
