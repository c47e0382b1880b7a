/*
 * Wire protobuf message for one quality check, holding five scalar fields: a numeric id, a master
 * name, a description, a numeric result and a conclusion. It is the element type of
 * PatrolItemReport's quality list. Values enter through the public five-argument constructor or
 * through the nested Builder. The Builder's build() forwards its current fields to that
 * constructor and then registers the builder with the base class. equals and hashCode cover the
 * same five fields in the same order.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class QualityReport extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Each new Builder starts from these defaults: numeric fields at 0 and strings at their
     * DEFAULT_ constants. A builder with no setters called therefore yields a message with every
     * field non-null.
     */
    public static final Integer DEFAULT_UI_QUALITY_ID = Integer.valueOf(0);
    public static final String DEFAULT_STR_MASTER_NAME = "";
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final Integer DEFAULT_UI_RESULT = Integer.valueOf(0);
    public static final String DEFAULT_STR_CONCLUSION = "";

    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_quality_id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_master_name;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_description;

    /**
     * ui_result is a plain UINT32 number, and nothing in this class limits it to a set of values.
     * Any Integer is accepted, including the default 0.
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer ui_result;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String str_conclusion;

    /**
     * Arguments are stored as given, and null is accepted for any field. The null checks in
     * hashCode and the base equals helper handle such fields.
     */
    public QualityReport(Integer ui_quality_id, String str_master_name, String str_description, Integer ui_result, String str_conclusion) {
        this.ui_quality_id = ui_quality_id;
        this.str_master_name = str_master_name;
        this.str_description = str_description;
        this.ui_result = ui_result;
        this.str_conclusion = str_conclusion;
    }

    QualityReport(Builder builder) {
        this(builder.ui_quality_id, builder.str_master_name, builder.str_description, builder.ui_result, builder.str_conclusion);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QualityReport)) return false;
        QualityReport other = (QualityReport) o;
        return equals(ui_quality_id, other.ui_quality_id)
                && equals(str_master_name, other.str_master_name)
                && equals(str_description, other.str_description)
                && equals(ui_result, other.ui_result)
                && equals(str_conclusion, other.str_conclusion);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // All fields are scalars, so a null field contributes 0 at every step. For example, id
            // 5 with every other field null gives 5, 185, 6845, 253265, then 9370805.
            result = ui_quality_id != null ? ui_quality_id.hashCode() : 0;
            result = result * 37 + (str_master_name != null ? str_master_name.hashCode() : 0);
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            result = result * 37 + (ui_result != null ? ui_result.hashCode() : 0);
            result = result * 37 + (str_conclusion != null ? str_conclusion.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<QualityReport>
    {

        public Integer ui_quality_id = QualityReport.DEFAULT_UI_QUALITY_ID;
        public String str_master_name = QualityReport.DEFAULT_STR_MASTER_NAME;
        public String str_description = QualityReport.DEFAULT_STR_DESCRIPTION;
        public Integer ui_result = QualityReport.DEFAULT_UI_RESULT;
        public String str_conclusion = QualityReport.DEFAULT_STR_CONCLUSION;

        public Builder()
        {
        }

        /**
         * Copy constructor that seeds all five fields from an existing report, so a caller can
         * change one field and build a modified copy. A null message keeps the defaults.
         */
        public Builder(QualityReport message)
        {
            super(message);
            if(message == null)
            {
                return;
            } else
            {
                this.ui_quality_id = message.ui_quality_id;
                this.str_master_name = message.str_master_name;
                this.str_description = message.str_description;
                this.ui_result = message.ui_result;
                this.str_conclusion = message.str_conclusion;
                return;
            }
        }

        public Builder ui_quality_id(Integer ui_quality_id)
        {
            this.ui_quality_id = ui_quality_id;
            return this;
        }

        public Builder str_master_name(String str_master_name)
        {
            this.str_master_name = str_master_name;
            return this;
        }

        public Builder str_description(String str_description)
        {
            this.str_description = str_description;
            return this;
        }

        public Builder ui_result(Integer ui_result)
        {
            this.ui_result = ui_result;
            return this;
        }

        public Builder str_conclusion(String str_conclusion)
        {
            this.str_conclusion = str_conclusion;
            return this;
        }

        public QualityReport build()
        {
            return new QualityReport(this);
        }
    }
}
