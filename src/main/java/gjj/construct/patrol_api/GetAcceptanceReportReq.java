/*
 * Immutable Wire request message carrying a project id string and two unsigned integers,
 * ui_node_cate_id and ui_get_previous_node. Builder collects the fields, and build() hands them to
 * the package-private constructor, which then attaches the builder. equals and hashCode both cover
 * exactly these three fields, and hashCode stores its result in the inherited cache field.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetAcceptanceReportReq extends Message
{
  public static final String DEFAULT_STR_PROJECT_ID = "";
  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_UI_NODE_CATE_ID = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_GET_PREVIOUS_NODE = Integer.valueOf(0);

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String str_project_id;

  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer ui_node_cate_id;

  /**
   * Uses field number 10, not 3, so tags 3 to 9 are not used by this message and 10 is the number
   * written on the wire.
   */
  @ProtoField(tag=10, type=Message.Datatype.UINT32)
  public final Integer ui_get_previous_node;

  public GetAcceptanceReportReq(String str_project_id, Integer ui_node_cate_id, Integer ui_get_previous_node)
  {
    this.str_project_id = str_project_id;
    this.ui_node_cate_id = ui_node_cate_id;
    this.ui_get_previous_node = ui_get_previous_node;
  }

  GetAcceptanceReportReq(Builder builder)
  {
    this(builder.str_project_id, builder.ui_node_cate_id, builder.ui_get_previous_node);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other)
  {
    boolean result = true;
    if (other != this)
    {
      // Anything that is not a GetAcceptanceReportReq, null included, is unequal; otherwise all
      // three fields must match.
      if (!(other instanceof GetAcceptanceReportReq))
        result = false;
      else if ((!equals(this.str_project_id, ((GetAcceptanceReportReq)other).str_project_id)) || (!equals(this.ui_node_cate_id, ((GetAcceptanceReportReq)other).ui_node_cate_id)) || (!equals(this.ui_get_previous_node, ((GetAcceptanceReportReq)other).ui_get_previous_node)))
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
      // Example: str_project_id null, ui_node_cate_id 4 and ui_get_previous_node 1 give 0, then 4,
      // then 4*37+1 = 149.
      result = result * 37 + (this.ui_node_cate_id != null ? this.ui_node_cate_id.hashCode() : 0);
      result = result * 37 + (this.ui_get_previous_node != null ? this.ui_get_previous_node.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GetAcceptanceReportReq>
  {
    /**
     * Same value as DEFAULT_STR_PROJECT_ID, written as a literal; the two integer fields use the
     * class constants.
     */
    public String str_project_id = "";
    public Integer ui_node_cate_id = GetAcceptanceReportReq.DEFAULT_UI_NODE_CATE_ID;
    public Integer ui_get_previous_node = GetAcceptanceReportReq.DEFAULT_UI_GET_PREVIOUS_NODE;

    public Builder()
    {
    }

    public Builder(GetAcceptanceReportReq req)
    {
      super(req);
      // A null source leaves the defaults above in place; otherwise all three fields are taken
      // from it.
      if (req != null)
      {
        this.str_project_id = req.str_project_id;
        this.ui_node_cate_id = req.ui_node_cate_id;
        this.ui_get_previous_node = req.ui_get_previous_node;
      }
    }

    @Override
    public GetAcceptanceReportReq build()
    {
      return new GetAcceptanceReportReq(this);
    }

    public Builder str_project_id(String str_project_id)
    {
      this.str_project_id = str_project_id;
      return this;
    }

    public Builder ui_get_previous_node(Integer ui_get_previous_node)
    {
      this.ui_get_previous_node = ui_get_previous_node;
      return this;
    }

    public Builder ui_node_cate_id(Integer ui_node_cate_id)
    {
      this.ui_node_cate_id = ui_node_cate_id;
      return this;
    }
  }
}
