// Stand-in for the image library's image downloader (short name e): fetches a URL over HTTP with
// java.net.HttpURLConnection, its host replaced by the mapped IP and sent as the Host header,
// tried again on failure, and reports each download to k.
package in.srain.cube.image.c;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class e {

    private static final String TAG = "cube-download";
    private static final e instance = new e();

    public static e a() {
        return instance;
    }

    /**
     * The body, or null after 1 + retries failed tries. A host in domainIps is replaced by its
     * value ("ip" or "ip:port"; without a port the URL's port is kept).
     */
    public byte[] download(String url, Map<String, String> domainIps, int retries) {
        long start = System.currentTimeMillis();
        String serverIp = null;
        Integer status = null;
        String msg = null;
        for (int i = 0; i <= retries; i++) {
            status = null;
            try {
                URL source = new URL(url);
                String ip = domainIps == null ? null : domainIps.get(source.getHost());
                URL target = source;
                if (ip != null) {
                    String authority = ip.contains(":") || source.getPort() == -1 ? ip : ip + ":" + source.getPort();
                    target = new URL(source.getProtocol() + "://" + authority + source.getFile());
                }
                serverIp = target.getHost();
                HttpURLConnection connection = (HttpURLConnection) target.openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                if (ip != null) {
                    connection.setRequestProperty("Host", source.getAuthority());
                }
                try {
                    status = connection.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + status);
                    }
                    byte[] data;
                    try (InputStream body = connection.getInputStream()) {
                        data = body.readAllBytes();
                    }
                    if (in.srain.cube.h.b_2.l) {
                        in.srain.cube.h.a_2.log(Log.DEBUG, TAG, url + " via " + target + ": " + data.length + " bytes");
                    }
                    k.report(serverIp, start, url, data.length, (int) (System.currentTimeMillis() - start), 0, status, "OK", false);
                    return data;
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                msg = e.toString();
                in.srain.cube.h.a_2.log(Log.WARN, TAG, url + " try " + (i + 1) + " failed: " + msg);
            }
        }
        k.report(serverIp, start, url, null, (int) (System.currentTimeMillis() - start), -1, status, msg, true);
        return null;
    }
}
