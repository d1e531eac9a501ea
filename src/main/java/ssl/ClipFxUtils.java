package ssl;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * TLS helpers of the app's socket factories: the context they initialise, and the protocols and
 * cipher suites a new socket may use (TLS 1.2 and later; no anonymous, null, export, RC4, DES or
 * MD5 suites).
 */
public final class ClipFxUtils {
    public static SSLContext createSslContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS");
    }

    public static void configureProtocols(SSLSocket socket) {
        List<String> enabled = new ArrayList<>();
        for (String protocol : socket.getSupportedProtocols()) {
            if (protocol.equals("TLSv1.2") || protocol.equals("TLSv1.3")) {
                enabled.add(protocol);
            }
        }
        if (!enabled.isEmpty()) {
            socket.setEnabledProtocols(enabled.toArray(new String[0]));
        }
    }

    public static void configureCipherSuites(SSLSocket socket) {
        List<String> enabled = new ArrayList<>();
        for (String suite : socket.getEnabledCipherSuites()) {
            String upper = suite.toUpperCase();
            if (!(upper.contains("_ANON_") || upper.contains("_NULL_") || upper.contains("_EXPORT_")
                    || upper.contains("_RC4_") || upper.contains("_DES_") || upper.contains("_MD5"))) {
                enabled.add(suite);
            }
        }
        if (!enabled.isEmpty()) {
            socket.setEnabledCipherSuites(enabled.toArray(new String[0]));
        }
    }
}
