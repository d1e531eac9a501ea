package com.lanleza.aivoice;

import org.junit.BeforeClass;

/** The base of the tests that start the app: the backend stand-in runs before Robolectric creates the App, so its server setting names it. */
public abstract class WithServer {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }
}
