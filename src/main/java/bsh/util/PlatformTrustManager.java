/*
 * Delegates certificate checks to the first X509TrustManager that a default-algorithm
 * TrustManagerFactory yields, looked up once per instance. If the factory throws or yields none,
 * both checks reject every chain with a CertificateException and no issuers are reported.
 */
package bsh.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Hands certificate checks to the platform's default trust manager.
 */
class PlatformTrustManager implements X509TrustManager {
    private final X509TrustManager platformManager = findPlatformManager();

    private static X509TrustManager findPlatformManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust material; the
            // cast selects the KeyStore overload over the ManagerFactoryParameters one.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] ch, String type) throws CertificateException {
        if (platformManager == null) {
            throw new CertificateException("No platform trust manager");
        }
        platformManager.checkClientTrusted(ch, type);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] ch, String type) throws CertificateException {
        if (platformManager == null) {
            throw new CertificateException("No platform trust manager");
        }
        platformManager.checkServerTrusted(ch, type);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Callers get an empty array rather than null when no platform manager was found.
        return platformManager != null ? platformManager.getAcceptedIssuers() : new X509Certificate[0];
    }


}
