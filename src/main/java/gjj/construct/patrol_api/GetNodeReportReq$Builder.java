package gjj.construct.patrol_api;

import com.squareup.wire.Message$Builder;

/**
 * Builder seeded with an empty project id and DEFAULT_UI_NODE_TYPE. Its setters return this for
 * chaining.
 */
public final class GetNodeReportReq$Builder extends Message$Builder
{
  public String str_project_id = "";
  public Integer ui_node_type = GetNodeReportReq.DEFAULT_UI_NODE_TYPE;

  public GetNodeReportReq$Builder()
  {
  }

  public GetNodeReportReq$Builder(GetNodeReportReq req)
  {
    super(req);
    // A null request keeps those defaults.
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

  public GetNodeReportReq$Builder str_project_id(String str_project_id)
  {
    this.str_project_id = str_project_id;
    return this;
  }

  public GetNodeReportReq$Builder ui_node_type(Integer ui_node_type)
  {
    this.ui_node_type = ui_node_type;
    return this;
  }
}
