/*
 * Sends the app's requests through AutoRequest to two BackendServer instances and checks the data,
 * signature headers and error handling. configure, which each test calls first, sets up
 * AutoHttpManager: its base URL reads the host field, 1003 codes set loggedOut, and an IOException
 * moves host to the backup server and retries. await polls for a callback's result while idling
 * the main looper. host and loggedOut are static and last across tests, so the failover test puts
 * host back when it ends.
 */
package com.renrira.autohttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import com.lanleza.aivoice.api.AiVoiceApi;
import com.lanleza.aivoice.data.AppMineConfig;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import server.BackendServer;

/** The app's request path against the backend stand-in: AutoRequest -> server -> mapper -> subscriber. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoRequestBackendTest {
    /**
     * The main server; backup is the second one that failover switches to.
     */
    private static BackendServer server;
    private static BackendServer backup;
    /**
     * baseUrl is a reference to this field's getter, so setting host changes the URL the manager
     * gets on its next read.
     */
    private static final AtomicReference<String> host = new AtomicReference<>();
    /**
     * Set by the 1003 handler; nothing in this class resets it.
     */
    private static final AtomicBoolean loggedOut = new AtomicBoolean();

    @BeforeClass
    public static void startServers() throws Exception {
        server = BackendServer.start();
        backup = BackendServer.start();
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
        backup.stop();
    }

    private static void configure() {
        AutoHttpManager m = AutoHttpManager.INSTANCE;
        m.context = RuntimeEnvironment.getApplication();
        // A host a test set before calling configure is kept, as the failover test needs.
        if (host.get() == null) host.set(server.baseUrl());
        m.baseUrl = host::get;
        m.services = AiVoiceApi.class;
        m.setBody(time -> Collections.<String, Object>singletonMap("fromType", 1));
        // The signature is codec.Encoder.encode of the timestamp joined to the params, and the
        // first test expects 32 characters from it.
        m.setNativeSignature((params, time, path) -> codec.Encoder.encode(time + params));
        m.setErrorCodeHandle(Collections.singletonMap(1003, () -> { loggedOut.set(true); return Unit.INSTANCE; }));
        m.setErrorHandler((tag, error) -> {
            // a failed host switches to the backup host and retries
            if (error instanceof java.io.IOException && !host.get().equals(backup.baseUrl())) {
                host.set(backup.baseUrl());
                AutoRequest.INSTANCE.retry();
            }
            return Unit.INSTANCE;
        });
        AutoRequest.INSTANCE.resetConfig(); // the service may still point at another test's server
    }

    /**
     * Waits at most 200 times 25 ms, about 5 seconds, and idles the main looper each round so
     * callbacks posted to it can run.
     */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return ref.get();
    }

    @Test
    public void appConfigComesFromTheStandInAndCarriesTheSignatureHeaders() throws Exception {
        configure();
        AtomicReference<AppMineConfig> got = new AtomicReference<>();
        AutoRequest.INSTANCE.configureParams(p -> Unit.INSTANCE)
                .fetchMineConfig(c -> { got.set(c); return Unit.INSTANCE; }, null, false, false);
        assertNotNull(await(got));
        assertFalse(got.get().isGrayMode());
        // The server logs the request path first, so the newest line starts with sys/appConfig.
        String last = server.log.get(server.log.size() - 1);
        assertTrue(last, last.startsWith("sys/appConfig"));
        Map<String, String> h = server.headers.get(server.headers.size() - 1);
        assertEquals("android", h.get("osname"));
        // The timestamp header is ten digits long.
        assertTrue(h.get("timestamp").matches("\\d{10}"));
        assertEquals(32, h.get("signature").length());
    }

    @Test
    public void code1003RunsTheLogoutHandler() throws Exception {
        configure();
        AtomicReference<Throwable> err = new AtomicReference<>();
        AutoRequest.INSTANCE.configureParams(p -> Unit.INSTANCE)
                .fetchCustomerData(c -> Unit.INSTANCE, e -> { err.set(e); return Unit.INSTANCE; }, false, false);
        // The server answers this call with code 1003, which reaches the error callback as an
        // HttpResult.Exception that carries the code.
        assertTrue(await(err) instanceof HttpResult.Exception);
        assertEquals(1003, ((HttpResult.Exception) err.get()).getErrorCode());
        assertTrue(loggedOut.get());
    }

    @Test
    public void aFailedHostSwitchesToTheBackupHost() throws Exception {
        // Set before configure so that configure keeps this host instead of the main server's.
        host.set("http://127.0.0.1:9/");   // nothing listens there
        configure();
        AutoRequest.INSTANCE.retry();
        AtomicReference<Throwable> err = new AtomicReference<>();
        AutoRequest.INSTANCE.configureParams(p -> Unit.INSTANCE)
                .fetchMineConfig(c -> Unit.INSTANCE, e -> { err.set(e); return Unit.INSTANCE; }, false, false);
        // The first request fails, and its IOException has made the error handler switch host to
        // the backup.
        assertNotNull(await(err));
        assertEquals(backup.baseUrl(), host.get());
        AtomicReference<AppMineConfig> got = new AtomicReference<>();
        // The next request goes to the backup, and the backup's log shows it.
        AutoRequest.INSTANCE.fetchMineConfig(c -> { got.set(c); return Unit.INSTANCE; }, null, false, false);
        assertNotNull(await(got));
        assertTrue(backup.log.get(backup.log.size() - 1).startsWith("sys/appConfig"));
        // Puts host back to the main server, since host is static and test order is not fixed.
        host.set(server.baseUrl());
        AutoRequest.INSTANCE.retry();
    }
}
