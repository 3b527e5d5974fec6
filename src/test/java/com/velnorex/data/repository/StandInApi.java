package com.velnorex.data.repository;

import com.velnorex.AppHostRunner;
import com.velnorex.stub.ApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * Starts the API stand-in on a free port and points VelnorexURLs at it; the repositories come
 * from DataRepositoryFactory on the device's network state, as in the app.
 */
@RunWith(AppHostRunner.class)
public abstract class StandInApi {

    protected static ApiServer sServer;

    protected final DataRepositoryFactory mFactory = new DataRepositoryFactory();

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 asks for any free port, so the address is known only through getBaseUrl() after
        // start().
        sServer = new ApiServer(0);
        sServer.start();
        System.setProperty("velnorex.api.url", sServer.getBaseUrl() + "api/");
        System.setProperty("velnorex.rpc.url", sServer.getBaseUrl() + "rpc/");
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /**
     * A new manager on each call, over the Robolectric application's network state.
     */
    protected DeviceNetworkManager network() {
        return new DeviceNetworkManager(new DeviceNetworkUtils(RuntimeEnvironment.getApplication()));
    }
}
