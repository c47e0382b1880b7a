package com.alteza.gallery.biz.homepage;

import java.util.List;

/**
 * What the filter popup's grid shows: the choices of one tab and the cell layout they use (0 for
 * text cells, 1 for the color tab's cells).
 */
public class EffectChartSelectorData {
    public int type;
    public List<String> items;
}
