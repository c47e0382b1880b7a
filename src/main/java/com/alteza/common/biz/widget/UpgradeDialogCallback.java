package com.alteza.common.biz.widget;

/**
 * 更新对话框
 */
public interface UpgradeDialogCallback {

    /**
     * 取消（不更新）
     */
    void onCancel(boolean isCancelled);

    /**
     * 确定更新
     */
    void onConfirm(boolean isCancelled);
}
