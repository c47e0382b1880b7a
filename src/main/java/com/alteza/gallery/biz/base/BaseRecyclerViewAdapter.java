/*
 * RecyclerView adapter whose items are BaseHolder objects, each one's count giving its view type.
 * onCreateViewHolder builds holders only for TYPE_FOOTER, TYPE_SHADOW and TYPE_EMPTY, and returns
 * null for any other type, including loading, error and header. onBindViewHolder does nothing. The
 * empty row's line is shown or hidden from showLine once, when its holder is created.
 */
package com.alteza.gallery.biz.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alteza.gallery.R;

import java.util.List;

/**
 * description: 基础的适配器，处理了多行布局
 */
@SuppressWarnings("unchecked")
public class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  protected List                     items   = null;
  protected LayoutInflater inflater;
  protected Context        context;
  public final static int TYPE_LOADING  = -1;   //正在加载类型
  public final static int TYPE_ERROR    = -2;   //错误类型
  public final static int TYPE_EMPTY    = -3;   //占位类型
  public final static int TYPE_SHADOW   = -4;   //阴影类型
  public final static int TYPE_FOOTER   = -5;   //底部类型
  public final static int TYPE_HEADER   = -6;   //头部类型
  /** 为true时每个空View都显示line，为false时都不显示 */
  protected boolean       showLine    = false;

  public BaseRecyclerViewAdapter(Context context, List items) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.items = items;
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty rather than throwing.
    return items == null ? 0 : items.size();
  }

  /** 多行布局的关键方法，返回该位置数据的布局类型，没有数据时为0
   * @param position
   * @return*/
  @Override
  public int getItemViewType(int position) {
    // A null list and a null element both give type 0; otherwise the holder's count is the type,
    // so count -3 selects TYPE_EMPTY.
    if (items == null)
      return 0;
    BaseHolder mData = (BaseHolder) items.get(position);
    if (mData == null)
      return 0;
    return mData.count;
  }

  public BaseHolder getItem(int position) {
    return items == null ? null : (BaseHolder) items.get(position);
  }

  /**
   * Returns the adapter's own list, so changes made to it appear only after a notify call.
   */
  public List getItems() {
    return items;
  }

  /**
   * The old list is cleared unless it is the same object, so a caller still holding it sees it
   * emptied. notifyDataSetChanged() runs either way.
   */
  public void setItems(List items) {
    if (items != this.items) {
      if (this.items != null) {
        this.items.clear();
      }
      this.items = items;
    }
    notifyDataSetChanged(); //通知界面刷新
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
    RecyclerView.ViewHolder holder = null;
    switch (type) {
      //底部栏
      case TYPE_FOOTER:
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView adds the row itself.
        View vi7w = inflater.inflate(R.layout.a4, viewGroup, false);
        holder = new BaseColoredViewHolder(this, vi7w);
        break;

      // 阴影类型
      case TYPE_SHADOW: {
        View v4iew = inflater.inflate(R.layout.a3, viewGroup, false);
        holder = new BaseViewHolder(this, v4iew);
        break;
      }

      // 占位类型
      case TYPE_EMPTY: {
        View view = inflater.inflate(R.layout.a5, viewGroup, false);
        holder = new ViewHolderEmpty(this, view);
        break;
      }
    }
    // holder stays null for any type not handled above.
    return holder;
  }

  public static class ViewHolderEmpty extends RecyclerView.ViewHolder {
    @InjectView(R.id.e3) View line;
    final BaseRecyclerViewAdapter adapter;

    public ViewHolderEmpty(BaseRecyclerViewAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      ButterKnife.inject(this, itemView);
      // Visibility is fixed here at creation, so a later change to showLine does not affect
      // holders already made.
      if (adapter.showLine) {
        line.setVisibility(View.VISIBLE);
      } else {
        line.setVisibility(View.INVISIBLE);
      }
    }
  }
}
