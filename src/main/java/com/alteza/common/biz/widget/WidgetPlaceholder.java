/*
 * Empty package-private class with no members or behavior.
 */
package com.alteza.common.biz.widget;

class WidgetPlaceholder {
}
