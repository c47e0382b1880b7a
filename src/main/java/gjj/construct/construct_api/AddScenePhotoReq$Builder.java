package gjj.construct.construct_api;

import com.squareup.wire.Message$Builder;

import java.util.List;

/**
 * Mutable builder. Scalars start at the message defaults and the photo list starts null.
 */
public final class AddScenePhotoReq$Builder extends Message$Builder {
    public String str_project_id = "";
    public Integer ui_node_cate_id = AddScenePhotoReq.DEFAULT_UI_NODE_CATE_ID;
    public Integer ui_category_id = AddScenePhotoReq.DEFAULT_UI_CATEGORY_ID;
    public List<String> rpt_str_photo_url;
    public String str_description = "";

    public AddScenePhotoReq$Builder() {
    }

    /**
     * A null message leaves every field at its default. Strings and boxed Integers are immutable,
     * so sharing them with the message is harmless; only the list goes through copyOf.
     */
    public AddScenePhotoReq$Builder(AddScenePhotoReq message) {
        super(message);
        if (message != null) {
            this.str_project_id = message.str_project_id;
            this.ui_node_cate_id = message.ui_node_cate_id;
            this.ui_category_id = message.ui_category_id;
            this.rpt_str_photo_url = AddScenePhotoReq.copyOf(message.rpt_str_photo_url);
            this.str_description = message.str_description;
        }
    }

    public AddScenePhotoReq$Builder str_project_id(String str_project_id) {
        this.str_project_id = str_project_id;
        return this;
    }

    public AddScenePhotoReq$Builder ui_node_cate_id(Integer ui_node_cate_id) {
        this.ui_node_cate_id = ui_node_cate_id;
        return this;
    }

    public AddScenePhotoReq$Builder ui_category_id(Integer ui_category_id) {
        this.ui_category_id = ui_category_id;
        return this;
    }

    /**
     * Only the list setter goes through checkForNulls. The scalar setters store null as given.
     */
    public AddScenePhotoReq$Builder rpt_str_photo_url(List<String> rpt_str_photo_url) {
        this.rpt_str_photo_url = checkForNulls(rpt_str_photo_url);
        return this;
    }

    public AddScenePhotoReq$Builder str_description(String str_description) {
        this.str_description = str_description;
        return this;
    }

    @Override
    public AddScenePhotoReq build() {
        return new AddScenePhotoReq(this);
    }
}
