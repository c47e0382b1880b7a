/*
 * Immutable protobuf message carrying a width and a height as unsigned 32-bit values. The nested
 * Builder starts both at 0 or copies them from an existing message. build() passes the builder to
 * the package-private constructor, which stores the pair and then calls setBuilder. equals and
 * hashCode use the same two fields, and the hash is cached in the inherited hashCode field.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppPhotoResolution extends Message {

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_UI_WIDTH = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_HEIGHT = Integer.valueOf(0);
    /**
     * Tag 1 is the width and tag 2 the height; these protobuf field numbers fix which encoded
     * value fills which member.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_width;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_height;

    public AppPhotoResolution(Integer ui_width, Integer ui_height) {
        this.ui_width = ui_width;
        this.ui_height = ui_height;
    }

    AppPhotoResolution(Builder builder) {
        this(builder.ui_width, builder.ui_height);
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (!(o instanceof AppPhotoResolution)) {
            result = false;
        } else {
            AppPhotoResolution other = (AppPhotoResolution) o;
            // Width and height must both match through the inherited two-argument equals helper.
            if (this.equals(this.ui_width, other.ui_width) && this.equals(this.ui_height, other.ui_height)) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Recomputed while the cached value is 0 as width*37 + height, nulls counting 0; e.g. 640
        // by 480 gives 23680 + 480 = 24160. A 0 by 0 resolution hashes to 0 and so is recomputed
        // on every call.
        int result = this.hashCode;
        if (result == 0) {
            int hash;
            if (this.ui_width != null) {
                hash = this.ui_width.hashCode();
            } else {
                hash = 0;
            }

            int partial = hash * 37;
            if (this.ui_height != null) {
                result = this.ui_height.hashCode();
            } else {
                result = 0;
            }

            result = partial + result;
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<AppPhotoResolution> {

        public Integer ui_width = AppPhotoResolution.DEFAULT_UI_WIDTH;
        public Integer ui_height = AppPhotoResolution.DEFAULT_UI_HEIGHT;

        public Builder() {
        }

        /**
         * A null resolution leaves both fields at their 0 defaults.
         */
        public Builder(AppPhotoResolution resolution) {
            super(resolution);
            if (resolution != null) {
                this.ui_width = resolution.ui_width;
                this.ui_height = resolution.ui_height;
            }

        }

        public Builder ui_width(Integer ui_width) {
            this.ui_width = ui_width;
            return this;
        }

        public Builder ui_height(Integer ui_height) {
            this.ui_height = ui_height;
            return this;
        }

        @Override
        public AppPhotoResolution build() {
            return new AppPhotoResolution(this);
        }
    }
}
