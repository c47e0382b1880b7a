package gjj.session.session_api;

import com.squareup.wire.Message$Builder;

public final class HeartbeatReq$Builder extends Message$Builder {

    public HeartbeatReq$Builder() {
    }

    public HeartbeatReq$Builder(HeartbeatReq message) {
        super(message);
    }

    @Override
    public HeartbeatReq build() {
        // Builds a fieldless message; every result equals every other HeartbeatReq.
        return new HeartbeatReq(this);
    }
}
