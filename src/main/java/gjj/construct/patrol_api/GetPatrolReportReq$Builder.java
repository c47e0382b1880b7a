package gjj.construct.patrol_api;

import com.squareup.wire.Message$Builder;

/**
 * Builder seeded with an empty project id and the two DEFAULT_ integer constants. build() passes
 * these values through unchecked.
 */
public final class GetPatrolReportReq$Builder extends Message$Builder
{
  public String str_project_id = "";
  public Integer ui_node_cate_id = GetPatrolReportReq.DEFAULT_UI_NODE_CATE_ID;
  public Integer ui_category_id = GetPatrolReportReq.DEFAULT_UI_CATEGORY_ID;

  public GetPatrolReportReq$Builder()
  {
  }

  public GetPatrolReportReq$Builder(GetPatrolReportReq req)
  {
    super(req);
    // A null request leaves all three defaults in place.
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

  /**
   * Setters store the argument as given, null included, and return this for chaining.
   */
  public GetPatrolReportReq$Builder str_project_id(String str_project_id)
  {
    this.str_project_id = str_project_id;
    return this;
  }

  public GetPatrolReportReq$Builder ui_category_id(Integer ui_category_id)
  {
    this.ui_category_id = ui_category_id;
    return this;
  }

  public GetPatrolReportReq$Builder ui_node_cate_id(Integer ui_node_cate_id)
  {
    this.ui_node_cate_id = ui_node_cate_id;
    return this;
  }
}
