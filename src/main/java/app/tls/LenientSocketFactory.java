/*
 * Produces TLS client sockets from a private SSLContext whose single trust manager is built either
 * from an Android Context or from a certificate stream. Each createSocket overload gets the
 * context's socket factory and creates the socket. When the result is an SSLSocket, it goes
 * through applyTlsSettings so the ClipFxUtils protocol and cipher-suite choices apply before the
 * socket is returned. One lazily created process-wide instance is available through two
 * double-checked accessors that share a single static field.
 */
package app.tls;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import ssl.ClipFxUtils;

@Deprecated
public class LenientSocketFactory extends SSLSocketFactory {
    /**
     * Set by every constructor before init; every createSocket call reads it.
     */
    public SSLContext sslContext = null;
    
    /**
     * Only the Context constructor assigns this; the stream-based constructors leave it null.
     */
    public Context ctx;
    
    /**
     * volatile so the double-checked accessors publish a fully constructed object to other
     * threads.
     */
    public static volatile LenientSocketFactory instance = null;
    
    public static final X509HostnameVerifier BROWSER_COMPAT_VERIFIER = 
            new BrowserCompatHostnameVerifier();
    public static final X509HostnameVerifier STRICT_VERIFIER = 
            new StrictHostnameVerifier();
    
    /**
     * The first call builds the instance with a null SecureRandom, so the provider picks its own
     * random source; later calls return that instance and ignore ctx.
     */
    @Deprecated
    public static LenientSocketFactory getSharedInstance(Context ctx)
            throws IOException, NoSuchAlgorithmException, CertificateException, 
            KeyStoreException, IllegalAccessException, KeyManagementException {
        if (instance == null) {
            synchronized (LenientSocketFactory.class) {
                if (instance == null) {
                    instance = new LenientSocketFactory(ctx, null);
                }
            }
        }
        return instance;
    }
    
    /**
     * Shares the field with getSharedInstance, so whichever accessor runs first fixes the instance
     * and secRnd is ignored afterwards.
     */
    @Deprecated
    public static LenientSocketFactory getSharedInstanceWithRandom(Context ctx, 
            SecureRandom secRnd) throws IOException, NoSuchAlgorithmException, 
            CertificateException, KeyStoreException, IllegalAccessException, 
            KeyManagementException {
        if (instance == null) {
            synchronized (LenientSocketFactory.class) {
                if (instance == null) {
                    instance = new LenientSocketFactory(ctx, secRnd);
                }
            }
        }
        return instance;
    }
    
    public LenientSocketFactory(Context ctx, SecureRandom secRnd) throws IOException, 
            NoSuchAlgorithmException, CertificateException, KeyStoreException, 
            IllegalAccessException, KeyManagementException {
        this.ctx = ctx;
        
        this.sslContext = ClipFxUtils.createSslContext();
        ContextTrustManager trustMgr = new ContextTrustManager(this.ctx);
        // Trust comes only from the Context-based trust manager; a null secRnd leaves the random
        // source to the provider.
        this.sslContext.init(null, new X509TrustManager[] { trustMgr }, secRnd);
    }
    
    /**
     * Casts without checking, so the socket must be an SSLSocket; both callers in this class test
     * instanceof first.
     */
    public final void applyTlsSettings(Socket sock) {
        SSLSocket sslSock = (SSLSocket) sock;
        ClipFxUtils.configureProtocols(sslSock);
        ClipFxUtils.configureCipherSuites(sslSock);
    }
    
    @Override
    public Socket createSocket(String host, int port) 
            throws IOException, UnknownHostException {
        SSLSocketFactory factory = sslContext.getSocketFactory();
        Socket socket = factory.createSocket(host, port);
        // Only an SSLSocket gets protocol and cipher settings; any other socket is returned
        // unchanged.
        if (socket instanceof SSLSocket) {
            applyTlsSettings(socket);
        }
        return socket;
    }

    /**
     * This list and the supported list both return empty arrays; the suites used on created
     * sockets are set by applyTlsSettings instead.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return new String[] {  };
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[] {  };
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        // Passes the literal IP text as the host, so the socket is created from the address rather
        // than from a name.
        return createSocket(address.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress clientAddress, 
            int clientPort) throws IOException, UnknownHostException {
        // clientAddress and clientPort are not used; the result is the same as createSocket(host,
        // port).
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress clientAddress, 
            int clientPort) throws IOException {
        return createSocket(address.getHostAddress(), port);
    }

    /**
     * Layers TLS over an already connected socket; autoClose decides whether closing the TLS
     * socket also closes the one beneath it.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) 
            throws IOException {
        SSLSocketFactory factory = sslContext.getSocketFactory();
        Socket sock = factory.createSocket(socket, host, port, autoClose);
        if (sock instanceof SSLSocket) {
            applyTlsSettings(sock);
        }
        return sock;
    }
    
    /**
     * Trusts what the stream's certificates allow; ctx stays null and the provider picks the
     * random source.
     */
    @Deprecated
    public LenientSocketFactory(InputStream certStream, String password) 
            throws IOException, NoSuchAlgorithmException, CertificateException, 
            KeyStoreException, KeyManagementException {
        this.sslContext = ClipFxUtils.createSslContext();
        
        KeyStoreTrustManager trustMgr = new KeyStoreTrustManager(certStream, password);
        this.sslContext.init(null, new X509TrustManager[] { trustMgr }, null);
    }
    
    /**
     * Same as the two-argument stream constructor, but the context is seeded with secRnd.
     */
    @Deprecated
    public LenientSocketFactory(InputStream certStream, String password, SecureRandom secRnd) 
            throws IOException, NoSuchAlgorithmException, CertificateException, 
            KeyStoreException, KeyManagementException {
        this.sslContext = ClipFxUtils.createSslContext();
        
        KeyStoreTrustManager trustMgr = new KeyStoreTrustManager(certStream, password);
        this.sslContext.init(null, new X509TrustManager[] { trustMgr }, secRnd);
    }
}
