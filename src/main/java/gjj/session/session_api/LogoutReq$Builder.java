package gjj.session.session_api;

import com.squareup.wire.Message$Builder;

public final class LogoutReq$Builder extends Message$Builder {

    public LogoutReq$Builder() {
    }

    public LogoutReq$Builder(LogoutReq message) {
        super(message);
    }

    @Override
    public LogoutReq build() {
        // Builds a fieldless message; every result equals every other LogoutReq.
        return new LogoutReq(this);
    }
}
