/*
 * Carries a craft category record as a Wire protobuf message with seven tagged fields: three
 * uint32 values and four strings. Instances are immutable. They come either from the public
 * seven-argument constructor or from Builder. Builder starts every field at the matching DEFAULT_
 * constant, lets fluent setters replace values, and passes itself to the package-private
 * constructor on build(). equals and hashCode cover all seven fields, and the hash is cached after
 * first use.
 */
package gjj.sku.sku_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 工艺类别
 */
public final class CraftCategory extends Message {

    /**
     * Builder fields start from these constants; the public constructor does not apply them, so
     * fields passed as null stay null.
     */
    public static final Integer DEFAULT_UI_CRAFT_CATEGORY_ID = 0;
    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_CODE = "";
    public static final Integer DEFAULT_UI_PARENT_ID = 0;
    public static final String DEFAULT_STR_IMAGE_URL = "";
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final Integer DEFAULT_UI_STATUS = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_craft_category_id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_name;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_code;
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer ui_parent_id;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String str_image_url;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String str_description;
    @ProtoField(tag = 7, type = Message.Datatype.UINT32)
    public final Integer ui_status;

    /**
     * Stores each argument as given, with no check or default substitution; argument order matches
     * the tag order 1 to 7.
     */
    public CraftCategory(Integer ui_craft_category_id, String str_name, String str_code, Integer ui_parent_id, String str_image_url, String str_description, Integer ui_status) {
        this.ui_craft_category_id = ui_craft_category_id;
        this.str_name = str_name;
        this.str_code = str_code;
        this.ui_parent_id = ui_parent_id;
        this.str_image_url = str_image_url;
        this.str_description = str_description;
        this.ui_status = ui_status;
    }

    /**
     * Copies the builder's current values through the public constructor first, then hands the
     * builder to setBuilder.
     */
    CraftCategory(Builder builder) {
        this(builder.ui_craft_category_id, builder.str_name, builder.str_code, builder.ui_parent_id, builder.str_image_url, builder.str_description, builder.ui_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CraftCategory)) {
            return false;
        }
        CraftCategory other = (CraftCategory) obj;
        // Fields are compared in tag order with the inherited two-argument equals; the first
        // mismatch short-circuits the rest.
        return equals(ui_craft_category_id, other.ui_craft_category_id)
                && equals(str_name, other.str_name)
                && equals(str_code, other.str_code)
                && equals(ui_parent_id, other.ui_parent_id)
                && equals(str_image_url, other.str_image_url)
                && equals(str_description, other.str_description)
                && equals(ui_status, other.ui_status);
    }

    @Override
    public int hashCode() {
        // Reads the cached value from the inherited hashCode field; 0 means not yet computed, so a
        // message whose hash works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0
            // and int overflow wrapping. For example, id 1 with all other fields null gives 37^6 =
            // 2565726409, which wraps to -1729240887.
            result = ui_craft_category_id != null ? ui_craft_category_id.hashCode() : 0;
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (str_code != null ? str_code.hashCode() : 0);
            result = result * 37 + (ui_parent_id != null ? ui_parent_id.hashCode() : 0);
            result = result * 37 + (str_image_url != null ? str_image_url.hashCode() : 0);
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable and reusable: build() reads the current fields each time, so later setter calls do
     * not change messages already built.
     */
    public static final class Builder extends Message.Builder<CraftCategory> {

        /**
         * 工艺类别ID
         */
        public Integer ui_craft_category_id = CraftCategory.DEFAULT_UI_CRAFT_CATEGORY_ID;

        /**
         * 工艺类别名称
         */
        public String str_name = CraftCategory.DEFAULT_STR_NAME;

        /**
         * 工艺类别编码
         */
        public String str_code = CraftCategory.DEFAULT_STR_CODE;

        /**
         * 父工艺类别ID
         */
        public Integer ui_parent_id = CraftCategory.DEFAULT_UI_PARENT_ID;

        /**
         * 图片url
         */
        public String str_image_url = CraftCategory.DEFAULT_STR_IMAGE_URL;

        /**
         * 描述
         */
        public String str_description = CraftCategory.DEFAULT_STR_DESCRIPTION;

        /**
         * 状态
         */
        public Integer ui_status = CraftCategory.DEFAULT_UI_STATUS;

        public Builder() {
        }

        /**
         * A null source leaves every field at its default; otherwise all seven fields are copied
         * by reference, null values included.
         */
        public Builder(CraftCategory craftcategory) {
            super(craftcategory);
            if (craftcategory == null) {
                return;
            }
            this.ui_craft_category_id = craftcategory.ui_craft_category_id;
            this.str_name = craftcategory.str_name;
            this.str_code = craftcategory.str_code;
            this.ui_parent_id = craftcategory.ui_parent_id;
            this.str_image_url = craftcategory.str_image_url;
            this.str_description = craftcategory.str_description;
            this.ui_status = craftcategory.ui_status;
        }

        /**
         * 工艺类别ID
         */
        public Builder ui_craft_category_id(Integer ui_craft_category_id) {
            // Accepts null, which build() passes through unchanged; every setter here follows the
            // same pattern and returns this for chaining.
            this.ui_craft_category_id = ui_craft_category_id;
            return this;
        }

        /**
         * 工艺类别名称
         */
        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        /**
         * 工艺类别编码
         */
        public Builder str_code(String str_code) {
            this.str_code = str_code;
            return this;
        }

        /**
         * 父工艺类别ID
         */
        public Builder ui_parent_id(Integer ui_parent_id) {
            this.ui_parent_id = ui_parent_id;
            return this;
        }

        /**
         * 图片url
         */
        public Builder str_image_url(String str_image_url) {
            this.str_image_url = str_image_url;
            return this;
        }

        /**
         * 描述
         */
        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        /**
         * 状态
         */
        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        @Override
        public CraftCategory build() {
            // Each call creates a new immutable message from the builder's present state.
            return new CraftCategory(this);
        }
    }
}
