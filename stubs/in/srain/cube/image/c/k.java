// Stand-in for the image library's download report registry (short name k): the listeners told
// of each download.
package in.srain.cube.image.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class k {

    private static final List<l> listeners = new CopyOnWriteArrayList<l>();

    public static void a(l listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    static void report(String serverIp, long time, String url, Integer size, Integer cost,
                       Integer clientErrcode, Integer serverErrcode, String msg, boolean force) {
        for (l listener : listeners) {
            listener.a(serverIp, time, url, size, cost, clientErrcode, serverErrcode, msg, force);
        }
    }
}
