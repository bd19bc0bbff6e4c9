/*
 * Tests the app's HTTP request builders against a local MockWebServer under Robolectric. Each test
 * queues a reply, builds a GET or multipart POST request and runs it with a Recorder callback. It
 * then checks both what the callback received and what the server recorded. Recorder keeps the
 * result or error and notes whether it arrived on the main looper. Its await method pumps that
 * looper, because Robolectric runs posted main-thread work only when the looper is idled, so
 * without it the callback would never fire.
 */
package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;

import app.net.request.MultipartRequestBuilder;
import app.net.request.UrlRequestBuilder;
import app.util.StringValueAdapter;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own server, which
     * tearDown shuts down.
     */
    private final MockWebServer server = new MockWebServer();

    /** Records what reaches the callback and whether it came on the main thread. */
    static final class Recorder extends StringValueAdapter {
        /**
         * await stops only on a non-null result or error, so a success that delivered null would
         * make it wait out the whole timeout.
         */
        Object result;
        Exception error;
        /**
         * Holds whichever callback ran last, compared against the main looper at the moment of
         * delivery.
         */
        boolean onMain;

        Recorder() {
            super(1);
        }

        @Override
        public void onSuccess(Object result, int id) {
            this.result = result;
            this.onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onError(Exception e) {
            this.error = e;
            this.onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        /**
         * Loops until a callback fires or 10000 ms pass, idling the main looper and then sleeping
         * 10 ms so the network thread can progress. On timeout it returns quietly and the caller's
         * assertions fail instead.
         */
        Recorder await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (result == null && error == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void getPutsParamsInQueryAndDeliversBodyOnMainThread() throws Exception {
        // The queued reply answers the first request that reaches the server, here the GET built
        // below.
        server.enqueue(new MockResponse().setBody("hello"));
        UrlRequestBuilder builder = new UrlRequestBuilder();
        builder.url = server.url("/list").toString();
        // A LinkedHashMap keeps insertion order, which would fix the order of several query
        // parameters; here there is one.
        builder.params = new LinkedHashMap<>();
        builder.params.put("page", "2");
        builder.addHeader("X-Token", "t1");
        Recorder cb = new Recorder();
        // This test uses execute while the other two use enqueue, and all three expect delivery on
        // the main thread.
        builder.build().execute(cb);

        cb.await();
        assertNull(cb.error);
        assertEquals("hello", cb.result);
        assertTrue(cb.onMain);
        // takeRequest blocks until a request is recorded; the callback has already fired, so it
        // returns at once.
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // For a GET the params are appended to the path as a query: "/list" plus "?page=2".
        assertEquals("/list?page=2", request.getPath());
        assertEquals("t1", request.getHeader("X-Token"));
    }

    @Test
    public void multipartPostCarriesParamsHeadersAndFile() throws Exception {
        server.enqueue(new MockResponse().setBody("uploaded"));
        File file = File.createTempFile("pic", ".txt");
        Files.write(file.toPath(), "file-content".getBytes("UTF-8"));
        MultipartRequestBuilder builder = new MultipartRequestBuilder();
        builder.url = server.url("/upload").toString();
        builder.addParam("name", "value");
        builder.addHeader("X-Token", "t2");
        builder.files.add(new MultipartRequestBuilder.FileInput("file", "pic.txt", file));
        Recorder cb = new Recorder();
        builder.build().enqueue(cb);

        cb.await();
        assertNull(cb.error);
        assertEquals("uploaded", cb.result);
        assertTrue(cb.onMain);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("t2", request.getHeader("X-Token"));
        // Checked with startsWith because the header also carries the multipart boundary
        // parameter.
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("name=\"name\"") && body.contains("value"));
        // The file part must carry its given filename and the bytes written to the temp file
        // above.
        assertTrue(body.contains("filename=\"pic.txt\"") && body.contains("file-content"));
    }

    @Test
    public void emptyUrlReachesErrorCallback() throws Exception {
        UrlRequestBuilder builder = new UrlRequestBuilder();
        // No reply is queued, since the empty URL must fail before any request reaches the server,
        // and the failure must come through onError on the main thread rather than be thrown.
        builder.url = "";
        Recorder cb = new Recorder();
        builder.build().enqueue(cb);

        cb.await();
        assertNotNull(cb.error);
        assertNull(cb.result);
        assertTrue(cb.onMain);
    }
}
