/*
 * Binds the views of an EffectChartFragment layout to the fragment's fields by resource id, and
 * attaches click listeners to six of them: the four tab layouts and the empty and error text
 * views. inject looks up each view in the given source through the ButterKnife Finder and casts it
 * to the field's type. reset clears every field that inject assigned. The two methods must stay in
 * step, so a field added to inject needs a matching null assignment in reset.
 */
package com.alteza.gallery.biz.homepage;

import android.view.View;

import butterknife.ButterKnife;

import com.alteza.gallery.R;

public class EffectChartFragment$$ViewInjector implements ButterKnife.Injector<EffectChartFragment> {

    @Override
    public void inject(final ButterKnife.Finder finder, final EffectChartFragment target, Object source) {
        View view;
        // findRequiredView fails with the description string in its message when the id is not in
        // the source's view hierarchy, so every id bound here must exist in the fragment's layout.
        // The text names the field and, for clickable views, the handler method.
        view = finder.findRequiredView(source, R.id.cl, "field 'effect_top_style_layout' and method 'onClickStyle'");
        // The found view is kept in view instead of being looked up again, so the same instance
        // that fills the field also receives the click listener built from this injector and the
        // target.
        target.effect_top_style_layout = finder.castView(view, R.id.cl, "field 'effect_top_style_layout'");
        ((View) view).setOnClickListener(new StyleLayoutClickListener(this, target));
        // Views that need no listener are found and cast in one expression. castView fails with
        // the field description when the view's class does not match the field's declared type.
        target.effect_top_style_tv = finder.castView((android.view.View) finder.findRequiredView(source, R.id.cm, "field 'effect_top_style_tv'"),
                R.id.cm, "field 'effect_top_style_tv'");
        target.effect_top_style_im = finder.castView((android.view.View) finder.findRequiredView(source, R.id.cn, "field 'effect_top_style_im'"),
                R.id.cn, "field 'effect_top_style_im'");
        target.effect_top_style_bottom_im = finder.castView((android.view.View) finder.findRequiredView(source, R.id.cy, "field 'effect_top_style_bottom_im'"),
                R.id.cy, "field 'effect_top_style_bottom_im'");
        // The type, area and color tabs repeat the style tab's pattern: a clickable layout
        // followed by one text view and two image views.
        view = finder.findRequiredView(source, R.id.co, "field 'effect_top_type_layout' and method 'onClickType'");
        target.effect_top_type_layout = finder.castView(view, R.id.co, "field 'effect_top_type_layout'");
        ((View) view).setOnClickListener(new TypeLayoutClickListener(this, target));
        target.effect_top_type_tv = finder.castView((android.view.View) finder.findRequiredView(source, R.id.cp, "field 'effect_top_type_tv'"),
                R.id.cp, "field 'effect_top_type_tv'");
        target.effect_top_type_im = finder.castView((android.view.View) finder.findRequiredView(source, R.id.cq, "field 'effect_top_type_im'"),
                R.id.cq, "field 'effect_top_type_im'");
        target.effect_top_type_bottom_im = finder.castView((android.view.View) finder.findRequiredView(source, R.id.cz, "field 'effect_top_type_bottom_im'"),
                R.id.cz, "field 'effect_top_type_bottom_im'");
        view = finder.findRequiredView(source, R.id.cr, "field 'effect_top_area_layout' and method 'onClickArea'");
        target.effect_top_area_layout = finder.castView(view, R.id.cr, "field 'effect_top_area_layout'");
        ((View) view).setOnClickListener(new AreaLayoutClickListener(this, target));
        target.effect_top_area_tv = finder.castView((android.view.View) finder.findRequiredView(source, R.id.cs, "field 'effect_top_area_tv'"), R.id.cs,
                "field 'effect_top_area_tv'");
        target.effect_top_area_im = finder.castView((android.view.View) finder.findRequiredView(source, R.id.ct, "field 'effect_top_area_im'"), R.id.ct,
                "field 'effect_top_area_im'");
        target.effect_top_area_bottom_im = finder.castView((android.view.View) finder.findRequiredView(source, R.id.d0, "field 'effect_top_area_bottom_im'"),
                R.id.d0, "field 'effect_top_area_bottom_im'");
        view = finder.findRequiredView(source, R.id.cu, "field 'effect_top_color_layout' and method 'onClickColor'");
        target.effect_top_color_layout = finder.castView(view, R.id.cu, "field 'effect_top_color_layout'");
        ((View) view).setOnClickListener(new ColorLayoutClickListener(this, target));
        target.effect_top_color_tv = finder.castView((android.view.View) finder.findRequiredView(source, R.id.cv, "field 'effect_top_color_tv'"),
                R.id.cv, "field 'effect_top_color_tv'");
        target.effect_top_color_im = finder.castView((android.view.View) finder.findRequiredView(source, R.id.cw, "field 'effect_top_color_im'"),
                R.id.cw, "field 'effect_top_color_im'");
        target.effect_top_color_bottom_im = finder.castView((android.view.View) finder.findRequiredView(source, R.id.d1, "field 'effect_top_color_bottom_im'"),
                R.id.d1, "field 'effect_top_color_bottom_im'");
        // The pull-to-refresh list gets no listener here; the fragment sets its refresh callbacks
        // in initRecyclerView.
        target.mRecyclerView = finder.castView((android.view.View) finder.findRequiredView(source, R.id.d2, "field 'mRecyclerView'"), R.id.d2, "field 'mRecyclerView'");
        // The empty and error text views both get click listeners, and their descriptions name
        // emptyReload and errorReload.
        view = finder.findRequiredView(source, R.id.g, "field 'mEmptyTextView' and method 'emptyReload'");
        target.mEmptyTextView = finder.castView(view, R.id.g, "field 'mEmptyTextView'");
        ((View) view).setOnClickListener(new EmptyViewClickListener(this, target));
        view = finder.findRequiredView(source, R.id.h, "field 'mErrorTextView' and method 'errorReload'");
        target.mErrorTextView = finder.castView(view, R.id.h, "field 'mErrorTextView'");
        ((View) view).setOnClickListener(new ErrorViewClickListener(this, target));
    }

    @Override
    public void reset(EffectChartFragment target) {
        // Nulls each field in the same order that inject set them, so after reset runs the
        // fragment holds no reference to these views.
        target.effect_top_style_layout = null;
        target.effect_top_style_tv = null;
        target.effect_top_style_im = null;
        target.effect_top_style_bottom_im = null;
        target.effect_top_type_layout = null;
        target.effect_top_type_tv = null;
        target.effect_top_type_im = null;
        target.effect_top_type_bottom_im = null;
        target.effect_top_area_layout = null;
        target.effect_top_area_tv = null;
        target.effect_top_area_im = null;
        target.effect_top_area_bottom_im = null;
        target.effect_top_color_layout = null;
        target.effect_top_color_tv = null;
        target.effect_top_color_im = null;
        target.effect_top_color_bottom_im = null;
        target.mRecyclerView = null;
        target.mEmptyTextView = null;
        target.mErrorTextView = null;
    }
}
