/*
 * Wraps a platform X509 trust manager and passes every client check, server check and issuer query
 * to it. One constructor builds that delegate from the default trust store, and the other from a
 * key store loaded out of a caller's certificate stream.
 */
package ssl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager the app's TLS socket factories initialise their contexts with: it checks chains
 * against the system's trusted certificates (given a context) or against the key store read from a
 * certificate stream and its password.
 */
public class BaseTrustManager implements X509TrustManager {
    public final X509TrustManager delegate;

    public BaseTrustManager(Context ctx) throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException, IllegalAccessException {
        // The context is only checked for null, and its absence is reported as
        // IllegalAccessException.
        if (ctx == null) {
            throw new IllegalAccessException("context is null");
        }
        // A null key store makes the factory fall back to the platform's default trust anchors.
        delegate = defaultTrustManager(null);
    }

    public BaseTrustManager(InputStream certStream, String password)
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try {
            // A null password loads the store without an integrity check.
            keyStore.load(certStream, password == null ? null : password.toCharArray());
        } finally {
            // The stream is closed here whether loading succeeds or throws, so callers must not
            // reuse it.
            if (certStream != null) {
                certStream.close();
            }
        }
        delegate = defaultTrustManager(keyStore);
    }

    public static X509TrustManager defaultTrustManager(KeyStore keyStore)
            throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        // The factory may return several managers; the first X509 one is used, and having none is
        // an error.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("no X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
