/*
 * Orders upload requests by priority so the handler's queue serves smaller values first.
 */
package com.alteza.common.lib.upload;

import java.util.Comparator;

/**
 * Task优先级比较器
 *
 */
class TaskComparator implements Comparator {
    final UploadHandler owner;

    TaskComparator(UploadHandler owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object oa, Object ob) {
        return compareTask((UploadRequest) oa, (UploadRequest) ob);
    }

    /**
     * 优先级比较器,值小的优先级高
     *
     * @param ta 比较对象
     * @param tb 比较对象
     * @return 值小的优先级高
     */
    public int compareTask(UploadRequest ta, UploadRequest tb) {
        // Starts at 1, so two equal priorities also return 1 and no pair ever compares as 0.
        int result = 1;

        if (ta.priority < tb.priority)
            result = -1;
        else if (ta.priority > tb.priority)
            result = 1;

        return result;
    }
}
