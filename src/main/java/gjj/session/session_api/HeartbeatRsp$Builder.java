package gjj.session.session_api;

import com.squareup.wire.Message$Builder;

public final class HeartbeatRsp$Builder extends Message$Builder {

    public HeartbeatRsp$Builder() {
    }

    public HeartbeatRsp$Builder(HeartbeatRsp message) {
        super(message);
    }

    @Override
    public HeartbeatRsp build() {
        // Builds a fieldless message; every result equals every other HeartbeatRsp.
        return new HeartbeatRsp(this);
    }
}
