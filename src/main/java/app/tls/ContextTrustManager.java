/*
 * Deprecated subclass that builds a BaseTrustManager from an Android Context. It adds no behaviour
 * and lets every construction exception propagate to the caller.
 */
package app.tls;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import ssl.BaseTrustManager;

@Deprecated
public class ContextTrustManager extends BaseTrustManager {
    @Deprecated
    public ContextTrustManager(Context ctx) throws IOException, NoSuchAlgorithmException, 
            CertificateException, KeyStoreException, IllegalAccessException {
        super(ctx);
    }
}
