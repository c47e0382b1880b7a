package gjj.erp.portal.image.image_portal;

import com.squareup.wire.Message$Builder;

public final class Image$Builder extends Message$Builder
{
    public Integer  ui_id;
    public String   str_title;
    public String   str_url;


    /**
     * Every field starts at its declared default, so build() with no setter calls gives no null
     * fields.
     */
    public Image$Builder()
    {
        this.ui_id      = Image.DEFAULT_UI_ID;
        this.str_title  = Image.DEFAULT_STR_TITLE;
        this.str_url    = Image.DEFAULT_STR_URL;
    }


    public Image$Builder(Image message)
    {
        super(message);
        // super(message) runs first. With a null message all three fields stay null rather than
        // taking their defaults.
        if (message == null)
        {
            return;
        }
        this.ui_id      = message.ui_id;
        this.str_title  = message.str_title;
        this.str_url    = message.str_url;
    }


    public Image$Builder ui_id(Integer  value)
    {
        this.ui_id  = value;
        return this;
    }


    public Image$Builder str_title(String   value)
    {
        this.str_title  = value;
        return this;
    }


    public Image$Builder str_url(String   value)
    {
        this.str_url    = value;
        return this;
    }


    @Override
    public Image build()
    {
        return new Image(this);
    }

}
