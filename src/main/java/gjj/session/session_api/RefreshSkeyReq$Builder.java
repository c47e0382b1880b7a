package gjj.session.session_api;

import com.squareup.wire.Message$Builder;

public final class RefreshSkeyReq$Builder extends Message$Builder {

    public RefreshSkeyReq$Builder() {
    }

    public RefreshSkeyReq$Builder(RefreshSkeyReq message) {
        super(message);
    }

    @Override
    public RefreshSkeyReq build() {
        // Builds a fieldless message; every result equals every other RefreshSkeyReq.
        return new RefreshSkeyReq(this);
    }
}
