/*
 * Shows a two-column staggered list of albums that can be filtered by four option tabs (style,
 * house type, area, color) and refreshed by pulling in either direction. Clicking a tab highlights
 * it and opens a popup grid of that tab's options. Picking an option records its position in
 * selectedIndexes, turns it into a server value in selectParams and relabels the tab; when the
 * choice changed, it also restarts the refresh. A pull-down requests the newest albums using
 * selectParams, and a pull-up requests older ones anchored on the last item's creation time; both
 * report back through the RequestListener methods. The popup's dismiss listener sets popupWindow
 * back to null and currentTab back to -1.
 */
package com.alteza.gallery.biz.homepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.common.biz.widget.AdapterWrapper;
import com.alteza.common.biz.widget.StateViewController;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestListener;
import com.alteza.common.lib.task.ThreadPool;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.protocol.GjjRequestManager;
import com.alteza.gallery.R;
import com.alteza.gallery.app.GjjApp;
import com.alteza.gallery.biz.api.RequestFactory;
import com.alteza.gallery.biz.base.BaseLoadingFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.erp.portal.album.album_portal.Album;
import gjj.erp.portal.album.album_portal.TimeDirection;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EffectChartFragment extends BaseLoadingFragment implements OnItemClickListener, RequestListener {
    @InjectView(R.id.cl) RelativeLayout effect_top_style_layout;
    @InjectView(R.id.cm) TextView effect_top_style_tv;
    @InjectView(R.id.cn) ImageView effect_top_style_im;
    @InjectView(R.id.cy) ImageView effect_top_style_bottom_im;

    @InjectView(R.id.co) RelativeLayout effect_top_type_layout;
    @InjectView(R.id.cp) TextView effect_top_type_tv;
    @InjectView(R.id.cq) ImageView effect_top_type_im;
    @InjectView(R.id.cz) ImageView effect_top_type_bottom_im;

    @InjectView(R.id.cr) RelativeLayout effect_top_area_layout;
    @InjectView(R.id.cs) TextView effect_top_area_tv;
    @InjectView(R.id.ct) ImageView effect_top_area_im;
    @InjectView(R.id.d0) ImageView effect_top_area_bottom_im;

    @InjectView(R.id.cu) RelativeLayout effect_top_color_layout;
    @InjectView(R.id.cv) TextView effect_top_color_tv;
    @InjectView(R.id.cw) ImageView effect_top_color_im;
    @InjectView(R.id.d1) ImageView effect_top_color_bottom_im;

    @InjectView(R.id.d2) PullToRefreshRecyclerView mRecyclerView;

    @InjectView(R.id.g) TextView mEmptyTextView;
    @InjectView(R.id.h) TextView mErrorTextView;

    StateViewController stateManager;//状态View，Empty、Error、Loading

    WaterfallAdapter waterfallAdapter;//数据Adapter，瀑布流

    private EffectChartSelectorAdapter selectorAdapter;

    /**
     * Indexes 0 to 3 are the tabs in the order style, house type, area, color, and selectParams
     * uses the same indexes. Each tab's stored position starts at 0.
     */
    public int[] selectedIndexes = new int[4];// 保存选择项的position

    /**
     * -1 marks a tab with no value yet. selectOption and restoreSelection replace it with the
     * result of computeSelectValue.
     */
    public int[] selectParams = new int[] { -1, -1, -1, -1 };// 保存网络请求参数，初始化为-1

    /**
     * -1 means no tab is highlighted. onItemClick uses this value as an index into
     * selectedIndexes, so it must be 0 to 3 while the popup grid can be clicked; each of the four
     * tab handlers calls selectTab before showPopup, which keeps this true.
     */
    private int currentTab = -1;// 保存当前选中的tab条item

    /**
     * Created lazily by showPopup and set back to null by its dismiss listener, so a tab click
     * after a dismissal builds a new window.
     */
    private PopupWindow popupWindow;

    private boolean loadingFlag = false;// 初始化设置为false

    private static final String UP_PULL_REFRESH_KEY = "isUpPullRefresh";//向上拉刷新传递数据用

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.u, container, false);
        // Injection must come before initRecyclerView, which reads mRecyclerView and the empty and
        // error views.
        ButterKnife.inject(this, rootView);

        initRecyclerView();
        mRecyclerView.g();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 初始化RecyclerView
     */
    @SuppressWarnings("unchecked")
    protected void initRecyclerView() {
        mRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);//上拉和下拉都支持

        mRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {//下拉刷新和上拉加载更多

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down always restarts from the newest albums; onProgress does not read its
                // argument.
                onProgress(0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up sends nothing when the list is empty, because loadMore needs a last item
                // to anchor on.
                loadMore();
            }
        });

        mRecyclerView.setRefreshPrepareLayoutListener(new RefreshPrepareListener(this));

        RecyclerView recyclerView = mRecyclerView.getRefreshableView();
        // Two vertical columns whose items can differ in height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with an empty list.
        waterfallAdapter = new WaterfallAdapter(getActivity(), this, new ArrayList<Album>());
        recyclerView.setItemAnimator(null);// 屏蔽RecyclerView添加item动画
        recyclerView.setAdapter(waterfallAdapter);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Built after the adapter exists, because the controller wraps that same adapter instance
        // together with the empty, error and list views.
        stateManager = new StateViewController(mEmptyTextView, mErrorTextView, mRecyclerView, new AdapterWrapper(waterfallAdapter));
    }

    @Override
    public boolean handleFlag(boolean z) {
        return super.handleFlag(z);
    }

    @OnClick({ R.id.h })
    void errorReload() {
        stateManager.resetViews();// 去掉空页，错误提示页
        // Only the error path sets this true tag under the error view's id; emptyReload does not
        // set it.
        mRecyclerView.setTag(R.id.h, true);
        mRecyclerView.g();
    }

    @OnClick({ R.id.g })
    void emptyReload() {
        stateManager.resetViews();// 去掉空页，错误提示页
        mRecyclerView.g();
    }

    /**
     * Returns the largest element and needs at least one element, because positions[0] is read
     * first. Example: {4, 9} gives 9.
     */
    private int findMax(int[] positions) {
        int max = positions[0];
        for (int value : positions) {
            // 找两个中位置大于max的进行赋值
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onProgress(int startId) {

        Logger.debug("mSelectParams %s", selectParams);

        // Always asks from time 0 with direction 0, unlike loadMore, which passes an anchor time
        // and TimeDirection.EARLY.
        Request request = RequestFactory.recentlyAlbumListByCategory(selectParams, 0, 0, 10, 4);

        // This flag is false here and true in loadMore, marking which of the two paths sent the
        // request; the result comes back to this fragment as listener.
        request.put(UP_PULL_REFRESH_KEY, false);

        GjjRequestManager.getInstance().execute(request, this);
    }

    void loadMore() {
        // The last item's creation time is the anchor, and the request goes in the EARLY direction
        // from it. With no items there is no anchor, so no request is sent.
        int count = waterfallAdapter.getItemCount();
        if (count > 0) {
            Album album = waterfallAdapter.getItem(count - 1);

            Request request =
                    RequestFactory.recentlyAlbumListByCategory(selectParams, album.ui_create_time.intValue(), TimeDirection.EARLY.getValue(), 10,
                            2);

            request.put(UP_PULL_REFRESH_KEY, true);

            GjjRequestManager.getInstance().execute(request, this);
        }
    }

    /**
     * 用于设置筛选选项的选中和标识Label
     */
    public void selectOption(int type, int position) {

        // type must be 0 to 3; any other value indexes past both arrays. Example: type 2 with
        // position 3 stores 3 and sets the parameter to 30.
        selectedIndexes[type] = position;

        selectParams[type] = computeSelectValue(type, position);

        updateLabel(type, position);
    }

    /**
     * 用于根据筛选选项更新Label
     */
    private void updateLabel(int type, int position) {

        switch (type) {
        case 0:
            String style_label = getLabel(type, position);// 风格
            effect_top_style_tv.setText(style_label);
            break;
        case 1:
            String type_label = getLabel(type, position);// 房屋类型
            effect_top_type_tv.setText(type_label);
            break;
        case 2:
            String area_label = getLabel(type, position);// 面积

            // Only area labels containing "m2" are styled: the character after the first 'm' in
            // the label is raised and shrunk to 0.6 size. Example: in "80m2" the first 'm' is at
            // index 2, so the spans cover index 3, the "2".
            if (area_label.contains("m2")) {

                SpannableString spannable = new SpannableString(area_label);

                int index = area_label.indexOf("m") + 1;

                spannable.setSpan(new SuperscriptSpan(), index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(0.6f), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                effect_top_area_tv.setText(spannable);
            } else {
                effect_top_area_tv.setText(area_label);
            }

            break;
        case 3:
            String color_label = getLabel(type, position);// 颜色
            effect_top_color_tv.setText(color_label);
            break;
        default:
            break;
        }
    }

    /**
     * 通过SharedPreferences恢复筛选选项状态
     */
    public void restoreSelection() {

        // The preference holds comma-separated positions in tab order. Example: "2,0,1,3" restores
        // positions 2, 0, 1 and 3 and parameters 13, 1, 28 and 37.
        SharedPreferences sp = GjjApp.getInstance().getSharedPreferences("key_effect_select", Context.MODE_PRIVATE);
        String selectArrayStr = sp.getString("mSelectData", null);

        int[] selectIndexes = this.selectedIndexes;
        int[] selectParamValues = this.selectParams;

        // Nothing is restored when the preference is absent, and the tab labels are not updated
        // here. More than four entries would index past the arrays, and Integer.valueOf throws on
        // an entry that is not numeric.
        if (selectIndexes != null && selectArrayStr != null) {

            String[] strArray = selectArrayStr.split(",");
            for (int i = 0; i < strArray.length; i++) {
                if (strArray[i] != null) {
                    selectIndexes[i] = Integer.valueOf(strArray[i]);
                    selectParamValues[i] = computeSelectValue(i, selectIndexes[i]);
                }
            }
        }

    }

    /**
     * Position 0 of every tab uses its own string resource instead of the array entry. Other
     * positions index the tab's string array, which must be longer than the position. The color
     * tab formats its array entry into R.string.di, and an unknown type returns an empty string.
     */
    public String getLabel(int type, int position) {
        String str = "";
        switch (type) {
        case 0:
            if (position == 0) {
                str = getString(R.string.de);
            } else {
                str = getResources().getStringArray(R.array.c)[position];
            }
            break;
        case 1:
            if (position == 0) {
                str = getString(R.string.df);
            } else {
                str = getResources().getStringArray(R.array.d)[position];
            }
            break;
        case 2:
            if (position == 0) {
                str = getString(R.string.dg);
            } else {
                str = getResources().getStringArray(R.array.e)[position];
            }
            break;
        case 3:
            if (position == 0) {
                str = getString(R.string.dh);
            } else {
                str = getString(R.string.di, getResources().getStringArray(R.array.f)[position]);
            }
            break;
        default:
            break;
        }
        return str;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        int type = currentTab;
        // Read before selectOption overwrites it, so the refresh below runs only when the choice
        // actually changed.
        int originPosition = selectedIndexes[type];
        selectOption(type, position);
        updateSelectorData(type);

        // The popup closes 100 ms after the new choice has been applied to the label and the grid.
        postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissPopup();
                    }
                }, 100L);

        if (originPosition != position) {// 避免选择的相同筛选项也进行刷新

            PullToRefreshRecyclerView recyclerView = mRecyclerView;

            // A changed choice scrolls the list back to the top and starts a new pull-from-start
            // refresh with the updated selectParams.
            recyclerView.f();
            ((RecyclerView) recyclerView.getRefreshableView()).scrollToPosition(0);//滑动到顶部

            recyclerView.a(PullToRefreshBase.Mode.PULL_FROM_START);

            recyclerView.g();
        }
    }

    /**
     * 根据tab和position返回相应的筛选参数，筛选参数为服务器请求参数
     */
    private int computeSelectValue(int type, int position) {
        // Each tab's values form a contiguous range starting at its offset: style 11, type 1, area
        // 27, color 34. Example: the first style option (position 0) gives 11, and the third area
        // option (position 2) gives 29. An unknown type gives 0.
        int selectValue = 0;
        switch (type) {
        case 0:
            selectValue = position + 11; // 风格，从11开始
            break;
        case 1:
            selectValue = position + 1; // 房屋类型，从1开始
            break;
        case 2:
            selectValue = position + 27; // 面积，从27开始
            break;
        case 3:
            selectValue = position + 34; // 颜色，从34开始
            break;
        default:
            selectValue = 0;
            break;
        }
        return selectValue;
    }

    private void updateSelectorData(int type) {
        // Reuses the adapter's existing data object when there is one, so this needs
        // selectorAdapter, which only showPopup creates. The color tab is marked with type 1 and
        // every other tab with 0.
        EffectChartSelectorData data = selectorAdapter.getData();
        if (data == null) {
            data = new EffectChartSelectorData();
        }

        if (type == 3) {
            data.type = 1;
        } else {
            data.type = 0;
        }

        data.items = getOptionsList(type);

        // The tab's stored position is passed along with the options, so the grid receives the
        // current choice.
        selectorAdapter.setData(data, selectedIndexes[type]);
    }

    /**
     * Each tab from 0 to 3 maps to its own string array. The returned list has a fixed size and is
     * backed by the resource array.
     */
    private List getOptionsList(int type) {
        String[] strings = null;
        switch (type) {
        case 0:
            strings = getResources().getStringArray(R.array.c);
            break;
        case 1:
            strings = getResources().getStringArray(R.array.d);
            break;
        case 2:
            strings = getResources().getStringArray(R.array.e);
            break;
        case 3:
            strings = getResources().getStringArray(R.array.f);
            break;
        default:
            break;
        }
        return Arrays.asList(strings);
    }

    @OnClick({ R.id.cl })
    void onClickStyle() {
        // Clicking the open tab again closes the popup. Clicking another tab, or any tab when none
        // is open, highlights it and shows its options. The column counts per tab are 4, 4, 3 and
        // 5.
        if (popupWindow != null && currentTab == 0) {
            dismissPopup();
        } else {
            selectTab(0);

            showPopup(4, 0);
        }
    }

    @OnClick({ R.id.co })
    void onClickType() {
        if (popupWindow != null && currentTab == 1) {
            dismissPopup();
        } else {
            selectTab(1);
            showPopup(4, 1);
        }
    }

    @OnClick({ R.id.cr })
    void onClickArea() {
        if (popupWindow != null && currentTab == 2) {
            dismissPopup();
        } else {
            selectTab(2);
            showPopup(3, 2);
        }
    }

    @OnClick({ R.id.cu })
    void onClickColor() {
        if (popupWindow != null && currentTab == 3) {
            dismissPopup();
        } else {
            selectTab(3);
            showPopup(5, 3);
        }
    }

    private void selectTab(int type) {
        // color2 and drawable be mark the chosen tab, color and drawable a0 mark the others, and
        // only the chosen tab's bottom image is visible. Any value outside 0 to 3, such as the -1
        // from the dismiss listener, unhighlights all four tabs.
        int color2 = getResources().getColor(R.color.ar);
        int color = getResources().getColor(R.color.bp);
        switch (type) {
        case 0:
            currentTab = 0;
            effect_top_style_tv.setTextColor(color2);
            effect_top_style_im.setImageResource(R.drawable.be);
            effect_top_style_bottom_im.setVisibility(View.VISIBLE);
            effect_top_type_tv.setTextColor(color);
            effect_top_type_im.setImageResource(R.drawable.a0);
            effect_top_type_bottom_im.setVisibility(View.INVISIBLE);
            effect_top_area_tv.setTextColor(color);
            effect_top_area_im.setImageResource(R.drawable.a0);
            effect_top_area_bottom_im.setVisibility(View.INVISIBLE);
            effect_top_color_tv.setTextColor(color);
            effect_top_color_im.setImageResource(R.drawable.a0);
            effect_top_color_bottom_im.setVisibility(View.INVISIBLE);
            break;
        case 1:
            currentTab = 1;
            effect_top_type_tv.setTextColor(color2);
            effect_top_type_im.setImageResource(R.drawable.be);
            effect_top_type_bottom_im.setVisibility(View.VISIBLE);
            effect_top_style_tv.setTextColor(color);
            effect_top_style_im.setImageResource(R.drawable.a0);
            effect_top_style_bottom_im.setVisibility(View.INVISIBLE);
            effect_top_area_tv.setTextColor(color);
            effect_top_area_im.setImageResource(R.drawable.a0);
            effect_top_area_bottom_im.setVisibility(View.INVISIBLE);
            effect_top_color_tv.setTextColor(color);
            effect_top_color_im.setImageResource(R.drawable.a0);
            effect_top_color_bottom_im.setVisibility(View.INVISIBLE);
            break;
        case 2:
            currentTab = 2;
            effect_top_area_tv.setTextColor(color2);
            effect_top_area_im.setImageResource(R.drawable.be);
            effect_top_area_bottom_im.setVisibility(View.VISIBLE);
            effect_top_type_tv.setTextColor(color);
            effect_top_type_im.setImageResource(R.drawable.a0);
            effect_top_type_bottom_im.setVisibility(View.INVISIBLE);
            effect_top_style_tv.setTextColor(color);
            effect_top_style_im.setImageResource(R.drawable.a0);
            effect_top_style_bottom_im.setVisibility(View.INVISIBLE);
            effect_top_color_tv.setTextColor(color);
            effect_top_color_im.setImageResource(R.drawable.a0);
            effect_top_color_bottom_im.setVisibility(View.INVISIBLE);

            break;
        case 3:
            currentTab = 3;
            effect_top_color_tv.setTextColor(color2);
            effect_top_color_im.setImageResource(R.drawable.be);
            effect_top_color_bottom_im.setVisibility(View.VISIBLE);
            effect_top_type_tv.setTextColor(color);
            effect_top_type_im.setImageResource(R.drawable.a0);
            effect_top_type_bottom_im.setVisibility(View.INVISIBLE);
            effect_top_area_tv.setTextColor(color);
            effect_top_area_im.setImageResource(R.drawable.a0);
            effect_top_area_bottom_im.setVisibility(View.INVISIBLE);
            effect_top_style_tv.setTextColor(color);
            effect_top_style_im.setImageResource(R.drawable.a0);
            effect_top_style_bottom_im.setVisibility(View.INVISIBLE);
            break;
        default:
            currentTab = -1;
            effect_top_color_tv.setTextColor(color);
            effect_top_color_im.setImageResource(R.drawable.a0);
            effect_top_color_bottom_im.setVisibility(View.INVISIBLE);
            effect_top_type_tv.setTextColor(color);
            effect_top_type_im.setImageResource(R.drawable.a0);
            effect_top_type_bottom_im.setVisibility(View.INVISIBLE);
            effect_top_area_tv.setTextColor(color);
            effect_top_area_im.setImageResource(R.drawable.a0);
            effect_top_area_bottom_im.setVisibility(View.INVISIBLE);
            effect_top_style_tv.setTextColor(color);
            effect_top_style_im.setImageResource(R.drawable.a0);
            effect_top_style_bottom_im.setVisibility(View.INVISIBLE);
            break;
        }
    }

    private void showPopup(int numColumns, int type) {
        PopupWindow window = popupWindow;
        View contentView;
        UnScrollableGridView gridView;
        // The window and its grid are built once per opening. After a dismissal popupWindow is
        // null, so the next call builds them again.
        if (window == null) {

            contentView = LayoutInflater.from(getActivity()).inflate(R.layout.s, null);

            gridView = (UnScrollableGridView) contentView.findViewById(R.id.ci);

            gridView.setOnItemClickListener(this);

            // The selector adapter starts with no data; the updateSelectorData call below fills
            // it.
            selectorAdapter = new EffectChartSelectorAdapter(getActivity(), null, this, -1);

            gridView.setAdapter(selectorAdapter);

            // A click that reaches the content view itself, rather than a grid item, closes the
            // popup.
            contentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPopup();
                }
            });

            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);

            int[] location = new int[2];
            rootView.getLocationOnScreen(location);

            int tabBottom = getResources().getDimensionPixelSize(R.dimen.ah);

            // Width -1 is MATCH_PARENT. The height runs from rootView's top on screen to the
            // bottom of the visible display frame, minus R.dimen.ah. Example: a frame bottom of
            // 1920, a root top of 300 and a dimension of 120 give 1500 px.
            window = new PopupWindow(contentView, -1, rect.bottom - location[1] - tabBottom, false);

            popupWindow = window;
            // The background is transparent. Touch modal is turned off by reflection, so touches
            // outside the popup can reach the views behind it, such as the tabs.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setAnimationStyle(R.style.bc);
            window.setFocusable(true);
            setPopupTouchModal(window, false);
            // Every dismissal, however it is triggered, clears popupWindow, sets currentTab to -1
            // and unhighlights all tabs.
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    popupWindow = null;
                    currentTab = -1;

                    EffectChartFragment.this.selectTab(-1);
                }
            });
        } else {
            contentView = window.getContentView();
            gridView = (UnScrollableGridView) contentView.findViewById(R.id.ci);
        }

        // The entry animation for the whole content runs only when the window is not yet showing,
        // so switching tabs while it is open does not replay it.
        if (!window.isShowing()) {
            contentView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.d));
        }

        // The color tab's grid has no horizontal spacing, while the other tabs use R.dimen.am.
        if (type == 3) {
            gridView.setHorizontalSpacing(0);
        } else {
            gridView.setHorizontalSpacing((int) getResources().getDimension(R.dimen.am));
        }

        gridView.setNumColumns(numColumns);

        updateSelectorData(type);

        // 80 is Gravity.BOTTOM. For a window that is already showing, the platform's
        // showAtLocation returns without showing it again, so a tab switch only refreshes the grid
        // in place.
        window.showAtLocation(contentView, 80, 0, 0);

        // The grid's own animation runs on every call, tab switches included.
        gridView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.i));
    }

    final void dismissPopup() {
        // Only a window that is showing is dismissed; the dismiss listener then does the reset.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Calls PopupWindow's setTouchModal, which is not public, through reflection. A null window is
     * ignored. Any failure, such as the method being absent, is logged and leaves the window
     * unchanged.
     */
    public static void setPopupTouchModal(PopupWindow window, boolean touchModal) {
        if (window != null) {
            try {
                Method setTouchModal = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
                setTouchModal.setAccessible(true);
                setTouchModal.invoke(window, touchModal);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Override
    public void onRequestSuccess(final Request request, final Bundle resultData) {
        // Results arriving while getActivity() is null are dropped. Otherwise handling moves to ThreadPool.
        if (getActivity() == null) {
            return;
        }

        ThreadPool.execute(new RequestSuccessTask(this, request, resultData));
    }

    @Override
    public void onRequestProgress(Request request, Bundle resultData, int progress, int total) {
        // Only the album-list request is handled here; any other request type, or a fragment with
        // no activity, is ignored.
        if (getActivity() == null || !"erp.portal.album.GetRecentlyAlbumListByCategory".equals(request.getRequestType())) {
            return;
        }

        Header header = (Header) resultData.getSerializable("rsp.header");

        mRecyclerView.f();//停止下拉刷新

        // Shows the prompt text from the response header when there is one, and otherwise falls
        // back to R.string.dm.
        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            showToast(header.str_prompt);
        } else {
            showToast(R.string.dm);
        }

        // When resultCode is -1 and the list is empty, stateManager is asked to update its views
        // after a delay; a list that already has items keeps them on screen.
        if (resultData.getInt("resultCode") == -1) {
            if (waterfallAdapter.getItemCount() <= 0) {
                stateManager.updateAfterDelay();
            }
        }
    }

    @Override
    public void scrollToTop() {
        RecyclerView recyclerView = mRecyclerView.getRefreshableView();

        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        // Scrolls only when the list has at least one item.
        if (adapter != null && adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(0);
        }
    }

}
