package com.alteza.gallery.biz.h5;

/**
 * android向JS桥发送消息结果值
 */
public class JsBridgeConstants {
	/**
	 * 桥初始化正常 
	 */
	public static final String WEBVIEW_INIT = "webview_init";
	/**
	 * 标签页切换 
	 */
	public static final String TAB_SWITCH = "tab_switch"; 
	/**
	 * 打开新页面 
	 */
	public static final String WINDOW_OPEN = "window_open";
	/**
	 * 关闭当前页面 
	 */
	public static final String WINDOW_CLOSED = "window_closed";
	/**
	 * 错误信息
	 */
	public static final String ERROR = "error";
	/**
	 * 滚动到底部
	 */
	public static final String PAGE_SCROLL_BOTTOM = "page_scroll_bottom";
	/**
	 * 环境配置变更
	 */
	public static final String CONFIG_CHANGED = "config_changed";
	/**
	 * 消息推送 
	 */
	public static final String MESSAGE_RECEIVED = "message_received";
	/**
	 * JS 事件前缀
	 */
	public static final String JS_EVENT_PREFIX = "if(window.JSBridge && JSBridge.onEvent) JSBridge.onEvent('";
	/**
	 * JS 回调前缀
	 */
	public static final String JS_CALLBACK_PREFIX = "if(window.JSBridge && JSBridge.onCallback) JSBridge.onCallback(";
}
