// Stand-in for the image library's image loader (short name b_2): loads URLs into views from the
// memory cache, the disk cache or the downloader on its own threads, shows them through its
// handler, and pauses, resumes and stops with the lifecycle of the container it is added to.
package in.srain.cube.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 implements in.srain.cube.a.a.b_2 {

    private static final String TAG = "cube-image";
    private static final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, TAG);
        thread.setDaemon(true);
        return thread;
    });
    private static volatile int retryCount;
    private static volatile Map<String, String> domainIps = new HashMap<String, String>();

    private final ImageProvider provider;
    private final in.srain.cube.image.c.e downloader;
    private final in.srain.cube.image.b.e handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<g> waiting = new ArrayList<g>();
    private boolean paused;
    private boolean destroyed;

    b_2(ImageProvider provider, in.srain.cube.image.c.e downloader, in.srain.cube.image.b.e handler) {
        this.provider = provider;
        this.downloader = downloader;
        this.handler = handler;
    }

    /** How many times a failed download is tried again. */
    public static void a(int retries) {
        retryCount = retries;
    }

    /** Image host -> the IP ("ip" or "ip:port") to fetch it from. */
    public static void a(HashMap<String, String> map) {
        domainIps = new HashMap<String, String>(map);
    }

    /** Follows the lifecycle of this container. */
    public void a(in.srain.cube.a.a.a_2 container) {
        container.a(this);
    }

    /** The handler that shows the images. */
    public in.srain.cube.image.b.a_2 g() {
        return handler;
    }

    void load(CubeImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            handler.onLoadError(view, url);
            return;
        }
        g request = new g(this, view, url);
        Bitmap cached = provider.getBitmap(request.key);
        if (cached != null) {
            handler.onLoadFinish(view, url, cached);
            return;
        }
        handler.onLoading(view, url);
        synchronized (this) {
            if (destroyed) {
                return;
            }
            if (paused) {
                waiting.add(request);
                return;
            }
        }
        executor.execute(request);
    }

    /** On a loader thread: the disk cache, else the downloader (its bytes then kept on disk). */
    Bitmap fetch(g request) {
        Bitmap bitmap = null;
        File file = provider.i().d().get(request.key);
        if (file != null) {
            bitmap = BitmapFactory.decodeFile(file.getPath());
        }
        if (bitmap == null) {
            byte[] data = downloader.download(request.url, domainIps, retryCount);
            if (data != null) {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    provider.i().d().put(request.key, data);
                }
            }
        }
        if (bitmap != null) {
            provider.putBitmap(request.key, bitmap);
        }
        if (in.srain.cube.h.b_2.b) {
            in.srain.cube.h.a_2.log(Log.DEBUG, TAG, request.url + (file != null ? " from disk" : "")
                    + (bitmap != null ? " loaded" : " failed"));
        }
        return bitmap;
    }

    /** Shows the result on the main thread, unless the loader was destroyed or the view moved on. */
    void deliver(final g request, final Bitmap bitmap) {
        mainHandler.post(() -> {
            synchronized (b_2.this) {
                if (destroyed) {
                    return;
                }
            }
            if (!request.url.equals(request.view.url)) {
                return;
            }
            if (bitmap != null) {
                handler.onLoadFinish(request.view, request.url, bitmap);
            } else {
                handler.onLoadError(request.view, request.url);
            }
        });
    }

    private void pause() {
        synchronized (this) {
            paused = true;
        }
    }

    private void resume() {
        List<g> ready;
        synchronized (this) {
            paused = false;
            ready = new ArrayList<g>(waiting);
            waiting.clear();
        }
        for (g request : ready) {
            executor.execute(request);
        }
    }

    @Override
    public void a() {
        resume();
    }

    @Override
    public void b() {
        pause();
    }

    @Override
    public void c() {
        pause();
    }

    @Override
    public void d() {
        resume();
    }

    @Override
    public synchronized void e() {
        destroyed = true;
        waiting.clear();
    }
}
