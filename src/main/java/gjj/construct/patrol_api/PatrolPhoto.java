/*
 * Immutable Wire protobuf message that describes one photo by a URL string (tag 1) and a
 * description string (tag 2). It is the element type of PatrolItemReport's photo list. Build it
 * with the public constructor or with the nested Builder, whose fields start from the DEFAULT_
 * constants declared here.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PatrolPhoto extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_URL = "";
    public static final String DEFAULT_STR_DESCRIPTION = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_url;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_description;

    public PatrolPhoto(String str_url, String str_description) {
        this.str_url = str_url;
        this.str_description = str_description;
    }

    PatrolPhoto(Builder builder) {
        this(builder.str_url, builder.str_description);
        setBuilder(builder);
    }

    /**
     * An identity check short-circuits first. The two fields are then compared one by one through
     * the base class's two-argument equals helper.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PatrolPhoto)) return false;
        PatrolPhoto other = (PatrolPhoto) o;
        return equals(str_url, other.str_url)
                && equals(str_description, other.str_description);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field. A zero result, as when both
        // strings are null, cannot be told apart from "not yet computed", so it is recalculated on
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = str_url != null ? str_url.hashCode() : 0;
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PatrolPhoto>
    {

        public String str_url = PatrolPhoto.DEFAULT_STR_URL;
        public String str_description = PatrolPhoto.DEFAULT_STR_DESCRIPTION;

        public Builder()
        {
        }

        /**
         * Copy constructor: a null message leaves the defaults in place. Otherwise both strings
         * are taken over as they are.
         */
        public Builder(PatrolPhoto message)
        {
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

        public Builder str_url(String str_url)
        {
            this.str_url = str_url;
            return this;
        }

        public Builder str_description(String str_description)
        {
            this.str_description = str_description;
            return this;
        }

        public PatrolPhoto build()
        {
            return new PatrolPhoto(this);
        }
    }
}
