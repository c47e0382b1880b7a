package gjj.session.session_api;

import com.squareup.wire.Message;

/**
 * 登出响应
 */
public final class LogoutRsp extends Message {

    private static final long serialVersionUID = 0L;

    public LogoutRsp() {
    }

    LogoutRsp(LogoutRsp$Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // No fields, so every LogoutRsp equals every other; hashCode stays constant to match.
        return obj instanceof LogoutRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
