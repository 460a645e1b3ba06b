/*
 * Runs DefaultLogAggregator against an in-process HTTP server. The server records each upload's
 * path, Authorization header and body, unzipping bodies sent with gzip encoding, and answers with
 * the JSON held in reply. The settings run uploads on the calling thread and set both batch sizes
 * to 2, so the third log call uploads synchronously and the test can assert right after it. The
 * access token is fixed by an override, and each test gets a fresh temporary log directory.
 */
package kr.co.talvatix.android.logaggregator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.common.io.ByteStreams;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultLogAggregatorTest {

    private HttpServer server;
    /**
     * It is synchronized because the server's handler thread adds to it while the test thread
     * reads it.
     */
    private final List<String> uploads = Collections.synchronizedList(new ArrayList<String>());
    /**
     * It is volatile so that a reply set by a test is seen by the handler thread.
     */
    private volatile String reply = "{\"response_code\":\"OK\"}";
    private LogAggregator aggregator;
    private File dir;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            uploads.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Authorization") + "\n"
                    + new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();

        dir = Files.createTempDirectory("logs").toFile();
        LogAggregatorSettings settings = new LogAggregatorSettings();
        settings.setServerAddress("http://127.0.0.1:" + server.getAddress().getPort());
        settings.setServerEndpoint("/app/ad/logs");
        settings.setLogFileDir(dir.getPath());
        // The direct executor runs each upload on the thread that logs, so no waiting is needed.
        settings.setExecutor(Runnable::run);
        settings.setUserAgent("test-agent");
        // With a size of 2, two logs stay buffered and the third makes the batch exceed the size.
        settings.setBatchUploadSize(2);
        settings.setWifiBatchUploadSize(2);
        aggregator = new DefaultLogAggregator(RuntimeEnvironment.getApplication(), settings) {
            @Override
            protected String getAccessToken() {
                return "token-1";
            }
        };
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void uploadsTheBatchOnceItExceedsTheBatchSize() {
        aggregator.log(Collections.singletonMap("action", "first"));
        aggregator.log(Collections.singletonMap("action", "second"));
        // Two logs only reach the batch size, without exceeding it, so nothing is uploaded yet.
        assertTrue(uploads.isEmpty());

        aggregator.log(Collections.singletonMap("action", "third"));

        assertEquals(1, uploads.size());
        String upload = uploads.get(0);
        assertTrue(upload.startsWith("/app/ad/logs Between access_token=token-1\n"));
        // Each log becomes one JSON line ending in CRLF, in the order it was logged.
        assertTrue(upload.contains("{\"action\":\"first\"}\r\n{\"action\":\"second\"}\r\n{\"action\":\"third\"}\r\n"));
        // Once the batch is sent, no local log file is left.
        assertFalse(new File(dir, "log-aggregator.log").exists());
    }

    @Test
    public void dropsEveryLogAfterTheServerShutsDown() {
        // The reply is set before any log, so the first upload already receives it.
        reply = "{\"response_code\":\"SERVER_SHUTDOWN\"}";
        for (int i = 0; i < 3; i++) {
            aggregator.log(Collections.singletonMap("n", i));
        }
        for (int i = 0; i < 5; i++) {
            aggregator.log(Collections.singletonMap("n", i));
        }

        // The first three logs cause the one upload. After the shutdown answer, none of the next
        // five is sent, although with a size of 2 the third of them would have filled a second
        // batch.
        assertEquals(1, uploads.size());
        // Nothing is kept on disk either.
        assertFalse(new File(dir, "log-aggregator.log").exists());
    }
}
