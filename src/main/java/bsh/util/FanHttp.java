/*
 * Fetches a URL with GET or POST and returns the whole body as bytes or as a String in the
 * platform default charset. Both paths go through openConnection, set 30-second timeouts and three
 * request headers including userAgent, then drain the response with readAll. For URLs with a
 * looked-up prefix, openConnection installs the shared hostnameVerifier and trustManager. Failures
 * are printed to System.out and reach callers as null, not as exceptions.
 */
package bsh.util;

import bsh.ParserConstants;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class FanHttp {

    private static String userAgent = "Mozilla/5.0 (Linux; U; Intel 10.0.0; zh-cn; I8 8700K Build/OPR1.170623.032) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/61.0.3163.128 Mobile Safari/537.36 XiaoMi/MiuiBrowser/10.3.4";
    /**
     * Built when this class is initialised, before openConnection replaces the default, so it
     * captures and delegates to the earlier default verifier rather than to itself.
     */
    private static HostnameVerifier hostnameVerifier = new PlatformHostnameVerifier();
    private static TrustManager trustManager = new PlatformTrustManager();

    public static String get(URL url) {
        byte[] b = getBytes(url);
        return b != null ? new String(b) : null;
    }

    public static String post(URL url, String data) {
        byte[] b = postBytes(url, data.getBytes());
        return b != null ? new String(b) : null;
    }

    public static URLConnection openConnection(URL url) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        URLConnection connection;
        if (url.toString().startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
            // The default verifier is static, so this setting applies to every HttpsURLConnection
            // opened afterwards in the process, not only this one.
            HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
            // URLs matching the prefix must yield an HttpsURLConnection, or this cast throws
            // ClassCastException.
            connection = (HttpsURLConnection) url.openConnection();
            SSLContext sslContext = SSLContext.getInstance(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            // Passing null key managers leaves client keys to the provider's default; the
            // connection trusts whatever PlatformTrustManager accepts.
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
        } else {
            connection = url.openConnection();
        }
        return connection;
    }

    /**
     * Copies in chunks of up to 1024 bytes until read returns -1, so an empty stream gives a
     * zero-length array, not null; the input is closed even when a read throws.
     */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = new byte[1024];
        try {
            while (true) {
                int length;
                if ((length = in.read(bytes)) == -1) {
                    byte[] b = out.toByteArray();
                    out.close();
                    return b;
                }
                out.write(bytes, 0, length);
            }
        } finally {
            in.close();
        }
    }


    public static byte[] getBytes(URL url) {
        byte[] b = null;
        try {
            URLConnection urlConnection = openConnection(url);
            urlConnection.setConnectTimeout(30000);
            urlConnection.setReadTimeout(30000);
            // Request properties must be set before connect, since setting them on a connected
            // URLConnection throws IllegalStateException.
            urlConnection.setRequestProperty(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            urlConnection.setRequestProperty(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            urlConnection.setRequestProperty(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), userAgent);
            urlConnection.connect();
            b = readAll(urlConnection.getInputStream());
        } catch (Exception e) {
            System.out.println(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + e);
        }
        return b;
    }


    public static byte[] postBytes(URL url, byte[] data) {
        OutputStream out = null;
        BufferedReader reader = null;
        byte[] response = null;
        try {
            URLConnection urlConnection = openConnection(url);
            urlConnection.setConnectTimeout(30000);
            urlConnection.setReadTimeout(30000);
            urlConnection.setRequestProperty(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            urlConnection.setRequestProperty(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            urlConnection.setRequestProperty(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), userAgent);
            // doOutput must be true before getOutputStream is called, or the connection refuses to
            // hand out a stream.
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            out = urlConnection.getOutputStream();
            out.write(data);
            out.flush();
            // getOutputStream has already opened the connection, so this connect call is ignored,
            // as URLConnection does when already connected.
            urlConnection.connect();
            response = readAll(urlConnection.getInputStream());
        } catch (Exception e) {
            System.out.println(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }

                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }

        }

        return response;
    }

    public static String host(String ur) {
        // Two looked-up pieces are replaced first; if the remaining text passes the containment
        // check it is cut at the first '/', so a.b/c becomes a.b.
        ur = ur.replace(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), ParserConstants._ۖۥۘۗۙ(new char[0], new char[0])).replace(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
        if (ur.contains(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))) {
            ur = ur.substring(0, ur.indexOf('/'));
        }
        return ur;
    }

}
