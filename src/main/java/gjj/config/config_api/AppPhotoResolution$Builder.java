package gjj.config.config_api;

import com.squareup.wire.Message$Builder;

/**
 * Width and height start at 0, not null, and a null resolution passed to the copy constructor
 * keeps those zeros.
 */
public final class AppPhotoResolution$Builder extends Message$Builder {

    public Integer ui_width = AppPhotoResolution.DEFAULT_UI_WIDTH;
    public Integer ui_height = AppPhotoResolution.DEFAULT_UI_HEIGHT;

    public AppPhotoResolution$Builder() {
    }

    public AppPhotoResolution$Builder(AppPhotoResolution resolution) {
        super(resolution);
        if (resolution != null) {
            this.ui_width = resolution.ui_width;
            this.ui_height = resolution.ui_height;
        }

    }

    public AppPhotoResolution$Builder ui_width(Integer ui_width) {
        this.ui_width = ui_width;
        return this;
    }

    public AppPhotoResolution$Builder ui_height(Integer ui_height) {
        this.ui_height = ui_height;
        return this;
    }

    @Override
    public AppPhotoResolution build() {
        return new AppPhotoResolution(this);
    }
}
