/*
 * Base for expandable lists whose groups are BaseHolder objects, with each holder's count field
 * used as the group's view type. getGroupView draws only two placeholder rows, TYPE_EMPTY and
 * TYPE_SHADOW. It reuses convertView when its tag already holds the matching holder, and otherwise
 * inflates a new row. For any other type it returns convertView as passed in. Child data and child
 * views are not implemented here, which keeps the class abstract.
 */
package com.alteza.gallery.biz.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alteza.gallery.R;

import java.util.List;

public abstract class BasePaperStyleExpandAdapter extends BaseExpandableListAdapter {
  protected LayoutInflater inflater;
  /**
   * Elements must be BaseHolder instances, because getGroupType and getItem cast them and throw
   * ClassCastException otherwise.
   */
  protected List items = null;
  public final static int TYPE_EMPTY  = -1;   //占位类型
  public final static int TYPE_SHADOW = -2;   //阴影类型
  /** 为true时每个空View都显示line，为false时都不显示 */
  protected boolean       showLine    = false;

  public BasePaperStyleExpandAdapter(Context context, List items) {
    inflater = LayoutInflater.from(context);
    this.items = items;
  }

  @Override
  public int getGroupType(int groupPosition) {
    // The type is read straight from count, so a holder with count -2 is drawn as a shadow row.
    return ((BaseHolder) items.get(groupPosition)).count;
  }


  @Override
  public int getGroupCount() {
    return items.size();
  }

  @Override
  public Object getGroup(int groupPosition) {
     return  items.get(groupPosition);

  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  public BaseHolder getItem(int position) {
    return (BaseHolder) items.get(position);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    Object child = getChild(groupPosition, childPosition);
    // When getChild returns null, the position serves as the id; otherwise the child's hashCode is
    // used.
    return child == null ? childPosition : child.hashCode();
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return false;
  }

  public void setItems(List items) {
    // Passing the current list again does nothing, not even a refresh. Otherwise the old list is
    // cleared, so anyone still holding it sees it emptied.
    if (items != this.items) {
      if (this.items != null) {
        this.items.clear();
      }
      this.items = items;
      //通知UI更新
      notifyDataSetChanged();
    }
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    int type = getGroupType(groupPosition);
    switch (type){
      // 占位类型
      case TYPE_EMPTY:
      {
        ViewHolder_EMPTY holder;
        // The tag check keeps a recycled shadow row from being reused as an empty row.
        if (convertView != null && convertView.getTag() instanceof ViewHolder_EMPTY) {
          holder = (ViewHolder_EMPTY) convertView.getTag();
        } else {
          convertView = inflater.inflate(R.layout.a5, null);
          holder = new ViewHolder_EMPTY(convertView, TYPE_EMPTY);
          convertView.setTag(holder);
        }
        // showLine applies to every empty row alike and is reapplied on each call, so a change
        // shows on the next redraw.
        if (showLine) {
          holder.line.setVisibility(View.VISIBLE);
        } else {
          holder.line.setVisibility(View.INVISIBLE);
        }
        break;
      }

      // 阴影类型
      case TYPE_SHADOW: {
        ViewHolder_SHADOW holder;
        if (convertView != null && convertView.getTag() instanceof ViewHolder_SHADOW) {
          holder = (ViewHolder_SHADOW) convertView.getTag();
        } else {
          convertView = inflater.inflate(R.layout.a3, null);
          holder = new ViewHolder_SHADOW(convertView, TYPE_SHADOW);
          convertView.setTag(holder);
        }
        // 最后一组不显示line
        if (groupPosition == getGroupCount() - 1) {
          // With 5 groups, only position 4 hides the line.
          holder.line.setVisibility(View.INVISIBLE);
        } else {
          holder.line.setVisibility(View.VISIBLE);
        }
        break;
      }
    }
    return convertView;
  }

   public static class ViewHolder_EMPTY {
    @InjectView(R.id.e3) View line;
    int viewType;
    public ViewHolder_EMPTY(View view, int viewType) {
      ButterKnife.inject(this, view);
      this.viewType = viewType;
    }
  }

   public static class ViewHolder_SHADOW {
    @InjectView(R.id.e2) View line;
    int viewType;
    public ViewHolder_SHADOW(View view, int viewType) {
      ButterKnife.inject(this, view);
      this.viewType = viewType;
    }
  }
}
