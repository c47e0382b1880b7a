// Stand-in for the image library's cache key function (short name n): the file name an image
// of this URL and size spec is cached under.
package in.srain.cube.image;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class n {

    /** The MD5 of the URL in hex, then "_" and the size spec. */
    public static String b(String url, String sizeSpec) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b & 0xff));
            }
            return name.append('_').append(sizeSpec).toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
