/*
 * Checks that the running application's ApiService goes to the address in api.base_url. A
 * MockWebServer is started and its URL with the path /base/ is put in the property before the test
 * runs. The recorded request must carry the path resolved under /base/ and the header clientType
 * "A".
 */
package com.jaldavex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.jaldavex.android.api.ApiService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RunxApplicationTest {

    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // The trailing slash matters: relative paths such as act/app/config resolve under /base/
        // only because of it, and the asserted path checks that.
        System.setProperty("api.base_url", server.url("/base/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("api.base_url");
        server.shutdown();
    }

    @Test
    public void onCreateBuildsAnApiServiceAimedAtTheConfiguredServer() throws Exception {
        RunxApplication app = RunxApplication.getInstance();
        assertNotNull(app.getWxApi());
        ApiService api = app.getAppComponent().provideAppComponent();

        // One canned reply is queued. blockingFirst() waits on this thread for the call to finish,
        // so takeRequest below has a request to return.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{}}"));
        api.getAppConfig().blockingFirst();

        RecordedRequest request = server.takeRequest();
        assertEquals("/base/act/app/config", request.getPath());
        assertEquals("A", request.getHeader("clientType"));
    }
}
