package gjj.construct.patrol_api;

import com.squareup.wire.Message$Builder;

public final class QualityReport$Builder extends Message$Builder
{

    /**
     * Every field starts at its DEFAULT_ constant, so an untouched builder builds a message with 0
     * and "" throughout, whose hash is 0.
     */
    public Integer ui_quality_id = QualityReport.DEFAULT_UI_QUALITY_ID;
    public String str_master_name = QualityReport.DEFAULT_STR_MASTER_NAME;
    public String str_description = QualityReport.DEFAULT_STR_DESCRIPTION;
    public Integer ui_result = QualityReport.DEFAULT_UI_RESULT;
    public String str_conclusion = QualityReport.DEFAULT_STR_CONCLUSION;

    public QualityReport$Builder()
    {
    }

    public QualityReport$Builder(QualityReport message)
    {
        // super(message) runs before the null check, so a null message leaves these defaults.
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

    /**
     * Setters store the value as given, including null; they do not fall back to the defaults.
     */
    public QualityReport$Builder ui_quality_id(Integer ui_quality_id)
    {
        this.ui_quality_id = ui_quality_id;
        return this;
    }

    public QualityReport$Builder str_master_name(String str_master_name)
    {
        this.str_master_name = str_master_name;
        return this;
    }

    public QualityReport$Builder str_description(String str_description)
    {
        this.str_description = str_description;
        return this;
    }

    public QualityReport$Builder ui_result(Integer ui_result)
    {
        this.ui_result = ui_result;
        return this;
    }

    public QualityReport$Builder str_conclusion(String str_conclusion)
    {
        this.str_conclusion = str_conclusion;
        return this;
    }

    public QualityReport build()
    {
        return new QualityReport(this);
    }
}
