/*
 * Immutable Wire request message with a project id string under tag 1 and an unsigned ui_node_type
 * under tag 2. Builder holds the same two fields, and build() passes them to the package-private
 * constructor, which then attaches the builder. equals compares both fields; hashCode combines
 * them with multiplier 37 and caches the result.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetNodeReportReq extends Message
{
  public static final String DEFAULT_STR_PROJECT_ID = "";
  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_UI_NODE_TYPE = Integer.valueOf(0);

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String str_project_id;

  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer ui_node_type;

  public GetNodeReportReq(String str_project_id, Integer ui_node_type)
  {
    this.str_project_id = str_project_id;
    this.ui_node_type = ui_node_type;
  }

  GetNodeReportReq(Builder builder)
  {
    this(builder.str_project_id, builder.ui_node_type);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other)
  {
    boolean result = true;
    if (other != this)
    {
      // Anything that is not a GetNodeReportReq, null included, is unequal; otherwise both fields
      // must match.
      if (!(other instanceof GetNodeReportReq))
        result = false;
      else if ((!equals(this.str_project_id, ((GetNodeReportReq)other).str_project_id)) || (!equals(this.ui_node_type, ((GetNodeReportReq)other).ui_node_type)))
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
      // Example: str_project_id null and ui_node_type 5 give 0*37+5 = 5, which is then cached.
      result = result * 37 + (this.ui_node_type != null ? this.ui_node_type.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GetNodeReportReq>
  {
    public String str_project_id = "";
    public Integer ui_node_type = GetNodeReportReq.DEFAULT_UI_NODE_TYPE;

    public Builder()
    {
    }

    public Builder(GetNodeReportReq req)
    {
      super(req);
      // A null source leaves the defaults above in place; otherwise both fields are taken from it.
      if (req != null)
      {
        this.str_project_id = req.str_project_id;
        this.ui_node_type = req.ui_node_type;
      }
    }

    @Override
    public GetNodeReportReq build()
    {
      return new GetNodeReportReq(this);
    }

    public Builder str_project_id(String str_project_id)
    {
      this.str_project_id = str_project_id;
      return this;
    }

    public Builder ui_node_type(Integer ui_node_type)
    {
      this.ui_node_type = ui_node_type;
      return this;
    }
  }
}
