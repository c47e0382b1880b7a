/*
 * Lists the upload application kinds, each with a fixed protobuf number from 1 to 4 that getValue
 * returns.
 */
package gjj.upload.upload_api;

import com.squareup.wire.ProtoEnum;

public enum UploadAppId implements ProtoEnum {
    E_UPLOAD_APP_CONSTRUCT_PHOTO(1),
    E_UPLOAD_APP_LOG(2),
    E_UPLOAD_APP_JUST_UPLOAD_PHOTO(3),
    E_UPLOAD_APP_CONSTRUCT_PHOTO_SUPERVISOR(4);

    private final int value;

    private UploadAppId(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
