package gjj.construct.construct_api;

import com.squareup.wire.Message$Builder;

/**
 * Builder with nothing to set. build() only returns a new empty response.
 */
public final class AddScenePhotoRsp$Builder extends Message$Builder {
    public AddScenePhotoRsp$Builder() {
    }

    public AddScenePhotoRsp$Builder(AddScenePhotoRsp message) {
        super(message);
    }

    @Override
    public AddScenePhotoRsp build() {
        return new AddScenePhotoRsp(this);
    }
}
