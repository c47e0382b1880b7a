package gjj.construct.patrol_api;

import com.squareup.wire.Message$Builder;

public final class PatrolPhoto$Builder extends Message$Builder
{

    /**
     * Fields start at "", so an untouched builder yields non-null strings. A setter given null
     * stores null.
     */
    public String str_url = PatrolPhoto.DEFAULT_STR_URL;
    public String str_description = PatrolPhoto.DEFAULT_STR_DESCRIPTION;

    public PatrolPhoto$Builder()
    {
    }

    public PatrolPhoto$Builder(PatrolPhoto message)
    {
        // super(message) runs before the null check, so a null message keeps these defaults.
        super(message);
        if(message == null)
        {
            return;
        } else
        {
            this.str_url = message.str_url;
            this.str_description = message.str_description;
            return;
        }
    }

    public PatrolPhoto$Builder str_url(String str_url)
    {
        this.str_url = str_url;
        return this;
    }

    public PatrolPhoto$Builder str_description(String str_description)
    {
        this.str_description = str_description;
        return this;
    }

    public PatrolPhoto build()
    {
        return new PatrolPhoto(this);
    }
}
