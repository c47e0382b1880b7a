package gjj.upload.upload_api;

import com.squareup.wire.Message$Builder;

/**
 * Builder for the field-less response; build() always yields an empty message.
 */
public final class CancelRsp$Builder extends Message$Builder {
    public CancelRsp$Builder() {

    }

    public CancelRsp$Builder(CancelRsp message) {
        super(message);
    }

    public CancelRsp build() {
        return new CancelRsp((CancelRsp$Builder) this);
    }
}
