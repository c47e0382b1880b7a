/*
 * Wire protobuf message for a single patrol item: a numeric id, a name, and two repeated lists
 * holding quality reports and photos. It is the element type of PatrolReport's repeated patrol
 * field and is built from QualityReport and PatrolPhoto messages. The public constructor and the
 * nested Builder both end in the same constructor, which stores the lists via immutableCopyOf.
 * equals and hashCode compare all four fields. A new field must be added to the constructor, the
 * Builder, equals and hashCode together.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PatrolItemReport extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The Builder uses these defaults for the scalar fields. It does not read the two list
     * defaults, and its list fields start null.
     */
    public static final Integer DEFAULT_UI_PATROL_ID = Integer.valueOf(0);
    public static final String DEFAULT_STR_NAME = "";
    public static final List<QualityReport> DEFAULT_RPT_MSG_QUALITY = Collections.emptyList();
    public static final List<PatrolPhoto> DEFAULT_RPT_MSG_PHOTO = Collections.emptyList();

    /**
     * UINT32 marks an unsigned 32-bit protobuf value held in a Java Integer. The tag numbers here
     * define the encoded format, so changing them breaks decoding of existing data.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_patrol_id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_name;

    @ProtoField(label = Message.Label.REPEATED, messageType = QualityReport.class, tag = 3)
    public final List<QualityReport> rpt_msg_quality;

    @ProtoField(label = Message.Label.REPEATED, messageType = PatrolPhoto.class, tag = 4)
    public final List<PatrolPhoto> rpt_msg_photo;

    public PatrolItemReport(Integer ui_patrol_id, String str_name, List<QualityReport> rpt_msg_quality, List<PatrolPhoto> rpt_msg_photo) {
        this.ui_patrol_id = ui_patrol_id;
        this.str_name = str_name;
        this.rpt_msg_quality = immutableCopyOf(rpt_msg_quality);
        this.rpt_msg_photo = immutableCopyOf(rpt_msg_photo);
    }

    PatrolItemReport(Builder builder) {
        this(builder.ui_patrol_id, builder.str_name, builder.rpt_msg_quality, builder.rpt_msg_photo);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PatrolItemReport)) return false;
        PatrolItemReport other = (PatrolItemReport) o;
        return equals(ui_patrol_id, other.ui_patrol_id)
                && equals(str_name, other.str_name)
                && equals(rpt_msg_quality, other.rpt_msg_quality)
                && equals(rpt_msg_photo, other.rpt_msg_photo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Fields are folded in declaration order as result*37 + next, with null scalars
            // counting 0 and null lists counting 1. For example, with id and name null and both
            // lists empty, the steps give 0, 0, 1, then 38. That is the same result as with both
            // lists null. Overflow only wraps the int.
            result = ui_patrol_id != null ? ui_patrol_id.hashCode() : 0;
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (rpt_msg_quality != null ? rpt_msg_quality.hashCode() : 1);
            result = result * 37 + (rpt_msg_photo != null ? rpt_msg_photo.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PatrolItemReport>
    {

        public Integer ui_patrol_id = PatrolItemReport.DEFAULT_UI_PATROL_ID;
        public String str_name = PatrolItemReport.DEFAULT_STR_NAME;
        public List<QualityReport> rpt_msg_quality;
        public List<PatrolPhoto> rpt_msg_photo;

        public Builder()
        {
        }

        public Builder(PatrolItemReport message)
        {
            super(message);
            if(message == null)
            {
                return;
            } else
            {
                this.ui_patrol_id = message.ui_patrol_id;
                this.str_name = message.str_name;
                // Scalars are assigned directly, while the two lists go through copyOf.
                this.rpt_msg_quality = PatrolItemReport.copyOf(message.rpt_msg_quality);
                this.rpt_msg_photo = PatrolItemReport.copyOf(message.rpt_msg_photo);
                return;
            }
        }

        public Builder ui_patrol_id(Integer ui_patrol_id)
        {
            this.ui_patrol_id = ui_patrol_id;
            return this;
        }

        public Builder str_name(String str_name)
        {
            this.str_name = str_name;
            return this;
        }

        public Builder rpt_msg_quality(List<QualityReport> list)
        {
            this.rpt_msg_quality = checkForNulls(list);
            return this;
        }

        public Builder rpt_msg_photo(List<PatrolPhoto> list)
        {
            this.rpt_msg_photo = checkForNulls(list);
            return this;
        }

        public PatrolItemReport build()
        {
            return new PatrolItemReport(this);
        }
    }
}
