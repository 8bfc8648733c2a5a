package app.text;

import static app.text.DictionaryEntries.ask;
import static app.text.DictionaryEntries.call;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import bsh.ParserConstants;

import com.QR.Plugin.QRConnector.Dictionary.QRFunctionStrategy.TypeQRDicFunctionEnum;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import host.StandInHost;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 访问 and 下载 in dictionary entries, against a JDK HttpServer on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpFunctionsTest {

    /** 访问's mode words (ResponseDecoder.resolve): POST and GET */
    private static final String POST = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e8d', '\u0e8e'}, new char[]{'N', 'W'});
    private static final String GET = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9a', '\u0e89'}, new char[]{'D'});

    private final StandInHost host = new StandInHost();
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, and url is built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page", exchange -> answer(exchange, 200, "hello page".getBytes()));
        // /echo answers with method, body and X-Test joined by spaces. A missing header shows as
        // "null", as in "POST a=1 null".
        server.createContext("/echo", exchange -> answer(exchange, 200,
                (exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes())
                        + " " + exchange.getRequestHeaders().getFirst("X-Test")).getBytes()));
        server.createContext("/data", exchange -> answer(exchange, 200, new byte[]{0, 1, 2, (byte) 255}));
        server.createContext("/missing", exchange -> answer(exchange, 404, "gone".getBytes()));
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // stop(0) does not wait for open exchanges.
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        // The response length is the exact body length, for example 4 for "gone".
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        // Closing the body stream ends the exchange.
        out.close();
    }

    @Test
    public void fetchGetsAndPostsAPage() throws IOException {
        // With no mode word a GET is made, the same as the explicit GET below.
        assertEquals("<hello page>", ask(host, call(TypeQRDicFunctionEnum.访问, url + "/page")));
        assertEquals("<hello page>", ask(host, call(TypeQRDicFunctionEnum.访问, GET, url + "/page")));
        assertEquals("<POST a=1 null>", ask(host, call(TypeQRDicFunctionEnum.访问, POST, url + "/echo", "a=1")));
    }

    @Test
    public void fetchWithOptionsSendsThemAsHeaders() throws IOException {
        // the mode words of the options form are hidden and all alike: the first, a GET, is taken
        String mode = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
        // The POST body is empty, hence two spaces, and the option reaches the server as the
        // X-Test header.
        assertEquals("<GET  yes>", ask(host, call(TypeQRDicFunctionEnum.访问, mode, "{\"X-Test\":\"yes\"}", url + "/echo")));
    }

    @Test
    public void fetchOfAFailingPageGivesNothing() throws IOException {
        // A 404 yields an empty result, not the body "gone".
        assertEquals("<>", ask(host, call(TypeQRDicFunctionEnum.访问, url + "/missing")));
    }

    @Test
    public void downloadStoresTheBodyUnderTheBaseDir() throws IOException {
        File stored = new File(StorageDirs.baseDir, "data.bin");
        // The result is the stored path under baseDir. All four bytes, including 255, must come
        // back unchanged.
        assertEquals("<" + stored.getPath() + ">", ask(host, call(TypeQRDicFunctionEnum.下载, url + "/data", "data.bin")));
        assertArrayEquals(new byte[]{0, 1, 2, (byte) 255}, Files.readAllBytes(stored.toPath()));
    }
}
