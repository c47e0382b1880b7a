/*
 * Immutable Wire request message holding a project id string and two unsigned integers,
 * ui_node_cate_id and ui_category_id, under tags 1 to 3. Builder fields start at the class
 * defaults, and build() passes them to the package-private constructor, which then attaches the
 * builder. equals requires all three fields to match, and hashCode folds them in declaration order
 * with multiplier 37 and caches the result.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetPatrolReportReq extends Message
{
  public static final String DEFAULT_STR_PROJECT_ID = "";
  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_UI_NODE_CATE_ID = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_CATEGORY_ID = Integer.valueOf(0);

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String str_project_id;

  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer ui_node_cate_id;

  @ProtoField(tag=3, type=Message.Datatype.UINT32)
  public final Integer ui_category_id;

  /**
   * Stores each argument as given, with no null checks; hashCode treats a null field as 0.
   */
  public GetPatrolReportReq(String str_project_id, Integer ui_node_cate_id, Integer ui_category_id)
  {
    this.str_project_id = str_project_id;
    this.ui_node_cate_id = ui_node_cate_id;
    this.ui_category_id = ui_category_id;
  }

  GetPatrolReportReq(Builder builder)
  {
    this(builder.str_project_id, builder.ui_node_cate_id, builder.ui_category_id);
    // Runs after the this(...) call, which Java requires to come first, so the builder is attached
    // once the fields are set.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other)
  {
    boolean result = true;
    if (other != this)
    {
      if (!(other instanceof GetPatrolReportReq))
        result = false;
      else if ((!equals(this.str_project_id, ((GetPatrolReportReq)other).str_project_id)) || (!equals(this.ui_node_cate_id, ((GetPatrolReportReq)other).ui_node_cate_id)) || (!equals(this.ui_category_id, ((GetPatrolReportReq)other).ui_category_id)))
        result = false;
    }
    return result;
  }

  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.str_project_id != null ? this.str_project_id.hashCode() : 0;
      result = result * 37 + (this.ui_node_cate_id != null ? this.ui_node_cate_id.hashCode() : 0);
      // Example: str_project_id null, ui_node_cate_id 2 and ui_category_id 7 give 0, then 2, then
      // 2*37+7 = 81.
      result = result * 37 + (this.ui_category_id != null ? this.ui_category_id.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GetPatrolReportReq>
  {
    public String str_project_id = "";
    public Integer ui_node_cate_id = GetPatrolReportReq.DEFAULT_UI_NODE_CATE_ID;
    public Integer ui_category_id = GetPatrolReportReq.DEFAULT_UI_CATEGORY_ID;

    public Builder()
    {
    }

    public Builder(GetPatrolReportReq req)
    {
      super(req);
      // A null source leaves the defaults above in place; otherwise all three fields are taken
      // from it.
      if (req != null)
      {
        this.str_project_id = req.str_project_id;
        this.ui_node_cate_id = req.ui_node_cate_id;
        this.ui_category_id = req.ui_category_id;
      }
    }

    @Override
    public GetPatrolReportReq build()
    {
      return new GetPatrolReportReq(this);
    }

    public Builder str_project_id(String str_project_id)
    {
      this.str_project_id = str_project_id;
      return this;
    }

    /**
     * Each setter replaces one field and returns this, so calls can be chained before build().
     */
    public Builder ui_category_id(Integer ui_category_id)
    {
      this.ui_category_id = ui_category_id;
      return this;
    }

    public Builder ui_node_cate_id(Integer ui_node_cate_id)
    {
      this.ui_node_cate_id = ui_node_cate_id;
      return this;
    }
  }
}
