package gjj.upload.upload_api;

import com.squareup.wire.Message;

/**
 * Response message with no fields.
 */
public final class CancelRsp extends Message {

    private static final long serialVersionUID = 0L;

    public CancelRsp() {
    }

    CancelRsp(CancelRsp$Builder builder) {
        setBuilder(builder);
    }

    /**
     * Every CancelRsp equals every other one, so the constant hash of 0 stays consistent with
     * equals.
     */
    public boolean equals(Object other) {
        if (other instanceof CancelRsp) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 0;
    }
}
