// Stand-in for the image library's download report listener (short name l): told of each image
// download.
package in.srain.cube.image.c;

public interface l {

    /**
     * @param serverIp        the address connected to (the mapped IP, or the URL's host)
     * @param time            start, in ms since the epoch
     * @param clientErrcode   0, or -1 when the download failed on this side
     * @param serverErrcode   the HTTP status, or null when none came
     * @param force           the download failed: report it whatever the sampling
     */
    void a(String serverIp, long time, String url, Integer size, Integer cost, Integer clientErrcode,
           Integer serverErrcode, String msg, boolean force);
}
