package com.lanleza.aivoice;

import server.BackendServer;

/** One backend stand-in per test JVM on a free port of 127.0.0.1; the app reaches it through its server setting. */
final class TestServer {
    private static BackendServer server;

    private TestServer() {
    }

    static synchronized BackendServer get() {
        if (server == null) {
            try {
                server = BackendServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("aivoice.server", server.baseUrl());
        }
        return server;
    }
}
