package bsh.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hands hostname checks to the verifier that was the default when this one was created.
 */
class PlatformHostnameVerifier implements HostnameVerifier {
    private final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        return platformVerifier != null && platformVerifier.verify(hostname, sslSession);
    }
}
