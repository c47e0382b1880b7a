/*
 * Delayed task that shows the third view when the controller's adapter has items and the second
 * view when it is empty. The first view is hidden in both cases.
 */
package com.alteza.common.biz.widget;

class StateCheckTask implements Runnable {
    final StateViewController owner;

    StateCheckTask(StateViewController controller) {
        this.owner = controller;
    }

    @Override
    public void run() {
        // A missing wrapper counts as empty; a count of 3, for example, shows the third view.
        boolean empty = (owner.adapterWrapper == null || owner.adapterWrapper.getCount() <= 0);
        if (!empty) {
            owner.setFirstVisible(false);
            owner.setSecondVisible(false);
            owner.setThirdVisible(true);
        } else {
            owner.setFirstVisible(false);
            owner.setSecondVisible(true);
            owner.setThirdVisible(false);
        }
    }
}
