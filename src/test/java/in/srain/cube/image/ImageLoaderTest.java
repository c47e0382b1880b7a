/*
 * Runs a local HTTP server on a free port. It serves a 3×2 PNG, or an empty 500 reply for paths
 * starting with /broken, and records each request's Host header and each failure. Before each
 * test, b_2.a gets a map from img.gallery.test to the server's address, and k.a gets a lambda that
 * stores six fields of every report. load() starts a fetch into a new CubeImageView, waits for a
 * report, then idles the main looper so the drawable can arrive. The server is stopped after every
 * test.
 */
package in.srain.cube.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import in.srain.cube.image.c.d;
import in.srain.cube.image.c.k;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    private HttpServer server;
    /**
     * These lists are written from server and loader threads and read on the test thread. They are
     * copy-on-write so those adds and reads need no locking.
     */
    private final List<Object[]> reports = new CopyOnWriteArrayList<>();
    private final List<String> hosts = new CopyOnWriteArrayList<>();
    /**
     * Counts only the requests to /broken paths, for the attempt check in the error test.
     */
    private final AtomicInteger failures = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An all-black 3×2 RGB image is encoded once, and its width of 3 is what the first test
        // reads back from the bitmap.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system choose a free port, which is read back from getAddress() for the
        // host map.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hosts.add(exchange.getRequestHeaders().getFirst("Host"));
            boolean fail = exchange.getRequestURI().getPath().startsWith("/broken");
            if (fail) {
                failures.incrementAndGet();
            }
            // A length of -1 declares no response body, to match the empty array written for a
            // failure; a 200 reply declares the PNG's exact size.
            exchange.sendResponseHeaders(fail ? 500 : 200, fail ? -1 : png.size());
            exchange.getResponseBody().write(fail ? new byte[0] : png.toByteArray());
            exchange.close();
        });
        server.start();
        HashMap<String, String> ips = new HashMap<>();
        ips.put("img.gallery.test", "127.0.0.1:" + server.getAddress().getPort());
        b_2.a(ips);
        // The lambda keeps ip, url, size, clientErr, serverErr and force at indexes 0 to 5, which
        // the asserts read by position.
        k.a((ip, time, url, size, cost, clientErr, serverErr, msg, force) ->
                reports.add(new Object[] {ip, url, size, clientErr, serverErr, force}));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private CubeImageView load(String url, d handler) throws InterruptedException {
        CubeImageView view = new CubeImageView(RuntimeEnvironment.getApplication());
        view.a(e.a(RuntimeEnvironment.getApplication(), handler), url);
        // Up to 100 polls of 50 ms, 5 s in all, wait for the first report, and the loop ends early
        // once one arrives.
        for (int i = 0; i < 100 && reports.isEmpty(); i++) {
            Thread.sleep(50);
        }
        // the drawable is posted to the main thread after the report: give a loaded machine time
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    @Test
    public void loadsTheImageFromTheMappedHostAndReportsTheDownload() throws Exception {
        String url = "http://img.gallery.test/a.png";
        CubeImageView view = load(url, null);

        // A width of 3 matches the served PNG, so the bitmap came from this server.
        assertEquals(3, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        assertEquals("img.gallery.test", hosts.get(0));
        Object[] report = reports.get(0);
        assertEquals("127.0.0.1", report[0]);
        assertEquals(url, report[1]);
        assertTrue((Integer) report[2] > 0);
        // A successful download reports client error 0, server status 200 and force false.
        assertEquals(0, report[3]);
        assertEquals(200, report[4]);
        assertEquals(false, report[5]);
    }

    @Test
    public void retriesThenShowsTheErrorDrawableAndForcesTheReport() throws Exception {
        b_2.a(2);
        d handler = new d(RuntimeEnvironment.getApplication());
        handler.a(android.R.drawable.ic_delete);
        CubeImageView view = load("http://img.gallery.test/broken.png", handler);
        // b_2.a(0) runs before the assertions, so a failing assertion does not skip it.
        b_2.a(0);

        // Under b_2.a(2) the server has to count three /broken requests, yet the loader makes only
        // one report for the load.
        assertEquals(3, failures.get());
        assertEquals(1, reports.size());
        // The failure report carries client error -1, server status 500 and force true.
        assertEquals(-1, reports.get(0)[3]);
        assertEquals(500, reports.get(0)[4]);
        assertEquals(true, reports.get(0)[5]);
        // Robolectric's drawable shadow records the resource id the drawable came from, which has
        // to be the one given to the handler.
        assertEquals(android.R.drawable.ic_delete, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
