/*
 * Holds an immutable protobuf request with five fields: unsigned app id and file size at tags 1
 * and 2, file name and digest strings at tags 3 and 4, and extra bytes at tag 5. The nested
 * Builder starts from the declared defaults (zeros, empty strings, empty bytes) or copies an
 * existing message, and its setters chain. build() hands the builder to a constructor that copies
 * all five fields and then calls setBuilder. equals compares the five fields in declaration order
 * through the base null-safe helper. hashCode folds the same fields in the same order and caches
 * the result.
 */
package gjj.upload.upload_api;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PrepareReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_APP_ID = Integer.valueOf((int) 0);
    public static final Integer DEFAULT_UI_FILE_SIZE = Integer.valueOf((int) 0);
    public static final String DEFAULT_STR_FILE_NAME = "";
    public static final String DEFAULT_STR_FILE_MD5 = "";
    public static final ByteString DEFAULT_BT_EXTEND = ByteString.EMPTY;

    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_app_id;

    /**
     * UINT32 is held in a signed Integer, so sizes from 2147483648 to 4294967295 read back as
     * negative values.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_file_size;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_file_name;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_file_md5;

    @ProtoField(tag = 5, type = Message.Datatype.BYTES)
    public final ByteString bt_extend;

    public PrepareReq(Integer ui_app_id, Integer ui_file_size, String str_file_name, String str_file_md5, ByteString bt_extend) {
        this.ui_app_id = ui_app_id;
        this.ui_file_size = ui_file_size;
        this.str_file_name = str_file_name;
        this.str_file_md5 = str_file_md5;
        this.bt_extend = bt_extend;
    }

    /**
     * All five fields are set through this(...) before setBuilder gives the builder to the base
     * Message.
     */
    PrepareReq(Builder builder) {
        this(builder.ui_app_id, builder.ui_file_size, builder.str_file_name, builder.str_file_md5, builder.bt_extend);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PrepareReq) {
            PrepareReq prepareReq = (PrepareReq) other;
            if (!equals(this.ui_app_id, prepareReq.ui_app_id) || !equals(this.ui_file_size, prepareReq.ui_file_size) || !equals(this.str_file_name, prepareReq.str_file_name) || !equals(this.str_file_md5, prepareReq.str_file_md5) || !equals(this.bt_extend, prepareReq.bt_extend)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = this.hashCode;
        // Computes ((((a*37+b)*37+c)*37+d)*37+e) over the fields in tag order, with null
        // contributing 0. For app id 1, size 10 and the rest null: 37, then 47*37 = 1739, then
        // 64343, then 2380691. Zero marks an uncomputed hash, so a real zero result is recomputed
        // each call.
        if (i == 0) {
            int i2;
            int i3;
            if (this.ui_app_id != null) {
                i2 = this.ui_app_id.hashCode();
            } else {
                i2 = 0;
            }
            i = i2 * 37;
            if (this.ui_file_size != null) {
                i2 = this.ui_file_size.hashCode();
            } else {
                i2 = 0;
            }
            // This line adds the size hash, multiplies by 37, adds the file name hash, and
            // multiplies by 37 again before the digest is added.
            i = (((i2 + i) * 37) + (this.str_file_name != null ? this.str_file_name.hashCode() : 0)) * 37;
            if (this.str_file_md5 != null) {
                i2 = this.str_file_md5.hashCode();
            } else {
                i2 = 0;
            }
            i2 = (i2 + i) * 37;
            if (this.bt_extend != null) {
                i3 = this.bt_extend.hashCode();
            } else {
                i3 = 0;
            }
            i = i2 + i3;
            this.hashCode = i;
        }
        return i;
    }

    /**
     * Its fields are public, so callers may set them directly instead of using the chaining
     * setters.
     */
    public static final class Builder extends Message.Builder<PrepareReq> {
        public Integer ui_app_id;
        public Integer ui_file_size;
        public String str_file_name;
        public String str_file_md5;
        public ByteString bt_extend;

        public Builder() {
            this.ui_app_id = PrepareReq.DEFAULT_UI_APP_ID;
            this.ui_file_size = PrepareReq.DEFAULT_UI_FILE_SIZE;
            this.str_file_name = "";
            this.str_file_md5 = "";
            this.bt_extend = PrepareReq.DEFAULT_BT_EXTEND;
        }

        /**
         * Defaults are set first and replaced only when the message is non-null. A non-null source
         * copies every field as is, nulls included.
         */
        public Builder(PrepareReq message) {
            super(message);
            this.ui_app_id = PrepareReq.DEFAULT_UI_APP_ID;
            this.ui_file_size = PrepareReq.DEFAULT_UI_FILE_SIZE;
            this.str_file_name = "";
            this.str_file_md5 = "";
            this.bt_extend = PrepareReq.DEFAULT_BT_EXTEND;
            if (message != null) {
                this.ui_app_id = message.ui_app_id;
                this.ui_file_size = message.ui_file_size;
                this.str_file_name = message.str_file_name;
                this.str_file_md5 = message.str_file_md5;
                this.bt_extend = message.bt_extend;
            }
        }

        public Builder ui_app_id(Integer ui_app_id) {
            this.ui_app_id = ui_app_id;
            return this;
        }

        public Builder ui_file_size(Integer ui_file_size) {
            this.ui_file_size = ui_file_size;
            return this;
        }

        public Builder str_file_name(String str_file_name) {
            this.str_file_name = str_file_name;
            return this;
        }

        public Builder str_file_md5(String str_file_md5) {
            this.str_file_md5 = str_file_md5;
            return this;
        }

        public Builder bt_extend(ByteString bt_extend) {
            this.bt_extend = bt_extend;
            return this;
        }

        public PrepareReq build() {
            return new PrepareReq((Builder) this);
        }
    }
}
