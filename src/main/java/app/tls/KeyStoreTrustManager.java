/*
 * Deprecated subclass that builds a BaseTrustManager from a certificate stream and its password.
 * It adds no behaviour and lets every loading exception propagate.
 */
package app.tls;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import ssl.BaseTrustManager;

@Deprecated
public class KeyStoreTrustManager extends BaseTrustManager {
    @Deprecated
    public KeyStoreTrustManager(InputStream certStream, String password)
            throws java.security.cert.CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        super(certStream, password);
    }
}
