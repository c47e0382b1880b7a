/*
 * Immutable protobuf message with five fields: a project id string, two uint32 ids held as
 * Integer, a repeated list of photo URL strings and a description string. Callers fill a Builder
 * and call build(). build() passes the builder to the package-private constructor, which delegates
 * to the public all-fields constructor. equals compares all five fields, and hashCode combines
 * them with a multiplier of 37, caching the result in the inherited hashCode field.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AddScenePhotoReq extends Message {

    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_NODE_CATE_ID = 0;
    public static final Integer DEFAULT_UI_CATEGORY_ID = 0;
    public static final List<String> DEFAULT_RPT_STR_PHOTO_URL = Collections.emptyList();
    public static final String DEFAULT_STR_DESCRIPTION = "";
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_project_id;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_node_cate_id;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_category_id;
    /**
     * Repeated field with tag 4. The constructor stores it through immutableCopyOf, so it cannot
     * be edited through this message.
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
    public final List<String> rpt_str_photo_url;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String str_description;

    AddScenePhotoReq(Builder builder) {
        this(builder.str_project_id, builder.ui_node_cate_id, builder.ui_category_id, builder.rpt_str_photo_url, builder.str_description);
        // Runs after the delegated constructor has assigned the fields, and hands the builder to
        // the Message base.
        setBuilder(builder);
    }

    public AddScenePhotoReq(String str_project_id, Integer ui_node_cate_id, Integer ui_category_id, List<String> rpt_str_photo_url, String str_description) {
        this.str_project_id = str_project_id;
        this.ui_node_cate_id = ui_node_cate_id;
        this.ui_category_id = ui_category_id;
        this.rpt_str_photo_url = immutableCopyOf(rpt_str_photo_url);
        this.str_description = str_description;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddScenePhotoReq)) return false;
        AddScenePhotoReq o = (AddScenePhotoReq) other;
        return equals(this.str_project_id, o.str_project_id)
                && equals(this.ui_node_cate_id, o.ui_node_cate_id)
                && equals(this.ui_category_id, o.ui_category_id)
                && equals(this.rpt_str_photo_url, o.rpt_str_photo_url)
                && equals(this.str_description, o.str_description);
    }

    @Override
    public int hashCode() {
        // A cached 0 counts as not yet computed, so a message whose hash really is 0 is recomputed
        // on every call. Example: null project id, node id 2, category id 3, null list and null
        // description give 2, then 2*37+3=77, then 77*37+1=2850, then 2850*37=105450.
        int result = hashCode;
        if (result == 0) {
            result = this.str_project_id != null ? this.str_project_id.hashCode() : 0;
            result = result * 37 + (this.ui_node_cate_id != null ? this.ui_node_cate_id.hashCode() : 0);
            result = result * 37 + (this.ui_category_id != null ? this.ui_category_id.hashCode() : 0);
            // A null list adds 1 rather than 0, the same value an empty List's hashCode returns.
            result = result * 37 + (this.rpt_str_photo_url != null ? this.rpt_str_photo_url.hashCode() : 1);
            result = result * 37 + (this.str_description != null ? this.str_description.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AddScenePhotoReq> {
        public String str_project_id = "";
        public Integer ui_node_cate_id = AddScenePhotoReq.DEFAULT_UI_NODE_CATE_ID;
        public Integer ui_category_id = AddScenePhotoReq.DEFAULT_UI_CATEGORY_ID;
        /**
         * Starts null, unlike the other builder fields, which start from their defaults; build()
         * hands whatever is here to immutableCopyOf.
         */
        public List<String> rpt_str_photo_url;
        public String str_description = "";

        public Builder() {
        }

        public Builder(AddScenePhotoReq message) {
            super(message);
            if (message != null) {
                this.str_project_id = message.str_project_id;
                this.ui_node_cate_id = message.ui_node_cate_id;
                this.ui_category_id = message.ui_category_id;
                // copyOf gives the builder its own list, so changes made through the builder do
                // not reach the source message.
                this.rpt_str_photo_url = AddScenePhotoReq.copyOf(message.rpt_str_photo_url);
                this.str_description = message.str_description;
            }
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder ui_node_cate_id(Integer ui_node_cate_id) {
            this.ui_node_cate_id = ui_node_cate_id;
            return this;
        }

        public Builder ui_category_id(Integer ui_category_id) {
            this.ui_category_id = ui_category_id;
            return this;
        }

        public Builder rpt_str_photo_url(List<String> rpt_str_photo_url) {
            // checkForNulls throws if the list contains a null element, so such a list never
            // reaches the message.
            this.rpt_str_photo_url = checkForNulls(rpt_str_photo_url);
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        @Override
        public AddScenePhotoReq build() {
            return new AddScenePhotoReq(this);
        }
    }
}
