package gjj.construct.patrol_api;

import com.squareup.wire.Message$Builder;

/**
 * Builder whose fields start at empty and zero values, so unset fields build as those values
 * rather than null.
 */
public final class GetAcceptanceReportReq$Builder extends Message$Builder
{
  /**
   * This literal must stay equal to DEFAULT_STR_PROJECT_ID. The integer fields use the constants
   * directly.
   */
  public String str_project_id = "";
  public Integer ui_node_cate_id = GetAcceptanceReportReq.DEFAULT_UI_NODE_CATE_ID;
  public Integer ui_get_previous_node = GetAcceptanceReportReq.DEFAULT_UI_GET_PREVIOUS_NODE;

  public GetAcceptanceReportReq$Builder()
  {
  }

  public GetAcceptanceReportReq$Builder(GetAcceptanceReportReq req)
  {
    super(req);
    // A null request keeps those defaults.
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

  public GetAcceptanceReportReq$Builder str_project_id(String str_project_id)
  {
    this.str_project_id = str_project_id;
    return this;
  }

  public GetAcceptanceReportReq$Builder ui_get_previous_node(Integer ui_get_previous_node)
  {
    this.ui_get_previous_node = ui_get_previous_node;
    return this;
  }

  public GetAcceptanceReportReq$Builder ui_node_cate_id(Integer ui_node_cate_id)
  {
    this.ui_node_cate_id = ui_node_cate_id;
    return this;
  }
}
