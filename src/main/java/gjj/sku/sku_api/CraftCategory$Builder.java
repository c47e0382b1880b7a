package gjj.sku.sku_api;

import com.squareup.wire.Message$Builder;

/**
 * Mutable, with chained setters. Fields start at the CraftCategory defaults, so an untouched
 * builder yields 0 and empty strings, not null.
 */
public final class CraftCategory$Builder extends Message$Builder {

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

    public CraftCategory$Builder() {
    }

    public CraftCategory$Builder(CraftCategory craftcategory) {
        super(craftcategory);
        // A null source leaves every field at its default.
        if (craftcategory == null) {
            return;
        }
        // Copies values as held, including nulls from a directly constructed message.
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
    public CraftCategory$Builder ui_craft_category_id(Integer ui_craft_category_id) {
        // Setters accept null; build() passes it through unchanged, and hashCode counts it as 0.
        this.ui_craft_category_id = ui_craft_category_id;
        return this;
    }

    /**
     * 工艺类别名称
     */
    public CraftCategory$Builder str_name(String str_name) {
        this.str_name = str_name;
        return this;
    }

    /**
     * 工艺类别编码
     */
    public CraftCategory$Builder str_code(String str_code) {
        this.str_code = str_code;
        return this;
    }

    /**
     * 父工艺类别ID
     */
    public CraftCategory$Builder ui_parent_id(Integer ui_parent_id) {
        this.ui_parent_id = ui_parent_id;
        return this;
    }

    /**
     * 图片url
     */
    public CraftCategory$Builder str_image_url(String str_image_url) {
        this.str_image_url = str_image_url;
        return this;
    }

    /**
     * 描述
     */
    public CraftCategory$Builder str_description(String str_description) {
        this.str_description = str_description;
        return this;
    }

    /**
     * 状态
     */
    public CraftCategory$Builder ui_status(Integer ui_status) {
        this.ui_status = ui_status;
        return this;
    }

    @Override
    public CraftCategory build() {
        // Each call creates a new message from the current values; the builder's fields are not
        // reset.
        return new CraftCategory(this);
    }
}
