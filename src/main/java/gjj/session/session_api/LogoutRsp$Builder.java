package gjj.session.session_api;

import com.squareup.wire.Message$Builder;

public final class LogoutRsp$Builder extends Message$Builder {

    public LogoutRsp$Builder() {
    }

    public LogoutRsp$Builder(LogoutRsp message) {
        super(message);
    }

    @Override
    public LogoutRsp build() {
        // Builds a fieldless message; every result equals every other LogoutRsp.
        return new LogoutRsp(this);
    }
}
