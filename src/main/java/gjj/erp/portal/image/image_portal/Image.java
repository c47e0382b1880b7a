/*
 * Defines an immutable Wire protobuf message holding an unsigned 32-bit id (tag 1) and two strings
 * (tags 2 and 3), plus a mutable Builder that produces it. Callers either pass all three values to
 * the public constructor or fill a Builder and call build(); the no-argument Builder starts from
 * the DEFAULT_ constants. Equality and hashing compare all three fields, and the hash is computed
 * once and kept in the hashCode field inherited from Message.
 */
package gjj.erp.portal.image.image_portal;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Image extends Message
{
    private static final long serialVersionUID = 0L;

    public static final Integer  DEFAULT_UI_ID      = Integer.valueOf(0);
    public static final String   DEFAULT_STR_TITLE  = "";
    public static final String   DEFAULT_STR_URL    = "";

    /**
     * Declared UINT32 on the wire but held in a Java Integer, so ids above 2147483647 read back as
     * negative numbers.
     */
    @ProtoField(
        tag  = 1,
        type = Message.Datatype.UINT32
    )
    public final Integer  ui_id;

    @ProtoField(
        tag  = 2,
        type = Message.Datatype.STRING
    )

    public final String   str_title;

    @ProtoField(
        tag  = 3,
        type = Message.Datatype.STRING
    )
    public final String   str_url;

    public Image(Integer  ui_id, String   str_title, String   str_url)
    {
        this.ui_id      = ui_id;
        this.str_title  = str_title;
        this.str_url    = str_url;
    }


    /**
     * The builder's current values go through the public constructor first, then the builder is
     * handed to the Wire base class with setBuilder.
     */
    Image(Builder builder)
    {
        this(builder.ui_id, builder.str_title, builder.str_url);
        setBuilder(builder);
    }


    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if ((obj instanceof Image) == false)
        {
            return false;
        }
        else
        {
            Image  other = (Image) obj;

            return equals(this.ui_id, other.ui_id) &&
                   equals(this.str_title, other.str_title) &&
                   equals(this.str_url, other.str_url);
        }
    }


    @Override
    public int hashCode()
    {
        // A cached 0 means not yet computed, so a message whose fields really hash to 0 is
        // recomputed on every call. Example: ui_id 5 with both strings null gives 5, then 5*37 =
        // 185, then 185*37 = 6845.
        int  result = hashCode;
        if (result == 0)
        {
            result  = this.ui_id != null ? this.ui_id.hashCode() : 0;
            result  = result * 37 + (this.str_title != null ? this.str_title.hashCode() : 0);
            result  = result * 37 + (this.str_url != null ? this.str_url.hashCode() : 0);

            hashCode    = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Image>
    {
        public Integer  ui_id;
        public String   str_title;
        public String   str_url;


        public Builder()
        {
            this.ui_id      = Image.DEFAULT_UI_ID;
            this.str_title  = Image.DEFAULT_STR_TITLE;
            this.str_url    = Image.DEFAULT_STR_URL;
        }


        /**
         * Passing null returns right after super(message), leaving all three fields null rather
         * than at the defaults the no-argument constructor sets.
         */
        public Builder(Image message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            this.ui_id      = message.ui_id;
            this.str_title  = message.str_title;
            this.str_url    = message.str_url;
        }


        public Builder ui_id(Integer  value)
        {
            this.ui_id  = value;
            return this;
        }


        public Builder str_title(String   value)
        {
            this.str_title  = value;
            return this;
        }


        public Builder str_url(String   value)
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
}
