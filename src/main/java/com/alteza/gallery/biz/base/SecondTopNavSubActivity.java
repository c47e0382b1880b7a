/*
 * Subclass of TopNavSubActivity that adds nothing, so it behaves exactly as its parent.
 */
package com.alteza.gallery.biz.base;

public class SecondTopNavSubActivity extends TopNavSubActivity {

}
