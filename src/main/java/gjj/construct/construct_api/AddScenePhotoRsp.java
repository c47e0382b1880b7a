/*
 * Immutable protobuf message with no fields; its builder only passes itself to the Message base,
 * and build() wraps it.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;

public final class AddScenePhotoRsp extends Message {
    private static final long serialVersionUID = 0;

    AddScenePhotoRsp(Builder builder) {
        setBuilder(builder);
    }

    public AddScenePhotoRsp() {
    }

    /**
     * With no fields to compare, any two instances are equal and all share the hash 0.
     */
    @Override
    public boolean equals(Object other) {
        return (other instanceof AddScenePhotoRsp);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<AddScenePhotoRsp> {
        public Builder() {
        }

        public Builder(AddScenePhotoRsp message) {
            super(message);
        }

        @Override
        public AddScenePhotoRsp build() {
            return new AddScenePhotoRsp(this);
        }
    }
}
