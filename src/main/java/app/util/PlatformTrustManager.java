/*
 * Builds the runtime's default X509 trust manager once per instance, in the field initializer, and
 * forwards the client check, the server check and the issuer query to it unchanged.
 */
package app.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Delegates certificate checks to the platform's default trust manager. */
public final class PlatformTrustManager implements X509TrustManager {
    private final X509TrustManager delegate = defaultTrustManager();

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory returns is used, and any others are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Algorithm or key store errors become an unchecked IllegalStateException, so creating
            // an instance can throw.
            throw new IllegalStateException(e);
        }
        // This is reached only when the factory supplies no X509 manager.
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        delegate.checkClientTrusted(x509Certificates, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        delegate.checkServerTrusted(x509Certificates, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
