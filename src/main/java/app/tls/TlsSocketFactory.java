/*
 * Adapts the legacy Apache HttpClient SSLSocketFactory so that sockets come from a separate
 * SSLContext held in this class. Every constructor hands the trust store to the superclass. Only
 * the KeyStore-only constructor also builds the SSLContext from that trust store; the others build
 * it from a Context-based or stream-based trust manager. createSocket() and the layered
 * createSocket apply the ClipFxUtils protocol and cipher settings, and the layered form then runs
 * the superclass hostname verifier. One lazily built shared instance is available through two
 * double-checked accessors.
 */
package app.tls;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import ssl.ClipFxUtils;

@Deprecated
public class TlsSocketFactory extends SSLSocketFactory {
    public SSLContext sslContext;
    
    /**
     * Set only by the Context-based constructor; it is null for the others.
     */
    public Context ctx;
    
    /**
     * volatile so the double-checked accessors publish a fully built instance across threads.
     */
    public static volatile TlsSocketFactory instance = null;
    
    public static final X509HostnameVerifier BROWSER_COMPAT_VERIFIER = 
            new BrowserCompatHostnameVerifier();
    public static final X509HostnameVerifier STRICT_VERIFIER = 
            new StrictHostnameVerifier();
    
    public TlsSocketFactory(KeyStore trustStore) throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        super(trustStore);
        // Trust managers come from trustStore through the platform's default algorithm.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trustStore);
        this.sslContext = SSLContext.getInstance("TLS");
        // Null key managers and a null random source leave both choices to the provider.
        this.sslContext.init(null, tmf.getTrustManagers(), null);
    }
    
    /**
     * The first call builds with a null SecureRandom; after that it returns the existing instance
     * and ignores both arguments.
     */
    @Deprecated
    public static TlsSocketFactory getSharedInstance(KeyStore trustStore, Context ctx)
            throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        if (instance == null) {
            synchronized (TlsSocketFactory.class) {
                if (instance == null) {
                    instance = new TlsSocketFactory(trustStore, ctx, null);
                }
            }
        }
        return instance;
    }
    
    /**
     * Shares the field with getSharedInstance, so secRnd takes effect only if this accessor
     * creates the instance.
     */
    @Deprecated
    public static TlsSocketFactory getSharedInstanceWithRandom(KeyStore trustStore, 
            Context ctx, SecureRandom secRnd) throws NoSuchAlgorithmException, 
            KeyManagementException, KeyStoreException, UnrecoverableKeyException, 
            CertificateException, IOException, IllegalAccessException {
        if (instance == null) {
            synchronized (TlsSocketFactory.class) {
                if (instance == null) {
                    instance = new TlsSocketFactory(trustStore, ctx, secRnd);
                }
            }
        }
        return instance;
    }
    
    public TlsSocketFactory(KeyStore trustStore, Context ctx, SecureRandom secRnd)
            throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        // super receives trustStore, but sockets come from sslContext, which trusts only what the
        // Context-based trust manager accepts.
        super(trustStore);
        this.ctx = ctx;
        
        this.sslContext = ClipFxUtils.createSslContext();
        ContextTrustManager trustMgr = new ContextTrustManager(this.ctx);
        this.sslContext.init(null, new X509TrustManager[] { trustMgr }, secRnd);
    }
    
    /**
     * Casts without a check, so any socket passed in must be an SSLSocket; unlike
     * LenientSocketFactory, the callers here do not test first.
     */
    public final void applyTlsSettings(Socket sock) {
        SSLSocket sslSock = (SSLSocket) sock;
        ClipFxUtils.configureProtocols(sslSock);
        ClipFxUtils.configureCipherSuites(sslSock);
    }
    
    /**
     * Returns an unconnected socket that already has the TLS settings, so the later connect and
     * handshake use them.
     */
    @Override public Socket createSocket() throws IOException {
        javax.net.ssl.SSLSocketFactory factory = sslContext.getSocketFactory();
        Socket socket = factory.createSocket();
        applyTlsSettings(socket);
        return socket;
    }
    
    @Override public Socket createSocket(Socket socket, String host, int port,
            boolean autoClose) throws IOException {
        javax.net.ssl.SSLSocketFactory factory = sslContext.getSocketFactory();
        Socket sock = factory.createSocket(socket, host, port, autoClose);
        applyTlsSettings(sock);
        // Runs after the settings are applied; the verifier throws an IOException when the host
        // does not match the peer certificate, so a mismatched socket is never returned.
        getHostnameVerifier().verify(host, (SSLSocket) sock);
        return sock;
    }
    
    /**
     * Stream-based trust, with ctx left null and the random source chosen by the provider.
     */
    @Deprecated
    public TlsSocketFactory(KeyStore trustStore, InputStream certStream, String password)
            throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException, CertificateException, IOException {
        super(trustStore);
        this.sslContext = ClipFxUtils.createSslContext();
        
        KeyStoreTrustManager trustMgr = new KeyStoreTrustManager(certStream, password);
        this.sslContext.init(null, new X509TrustManager[] { trustMgr }, null);
    }
    
    /**
     * Same as the three-argument stream constructor, but the context is seeded with secRnd.
     */
    @Deprecated
    public TlsSocketFactory(KeyStore trustStore, InputStream certStream, 
            String password, SecureRandom secRnd) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException, 
            CertificateException, IOException {
        super(trustStore);
        this.sslContext = ClipFxUtils.createSslContext();
        
        KeyStoreTrustManager trustMgr = new KeyStoreTrustManager(certStream, password);
        this.sslContext.init(null, new X509TrustManager[] { trustMgr }, secRnd);
    }
}
