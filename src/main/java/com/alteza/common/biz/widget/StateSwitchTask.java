/*
 * Delayed task that shows one of the controller's views: the third when built with true, the first
 * when built with false. The second view is hidden in both cases.
 */
package com.alteza.common.biz.widget;

class StateSwitchTask implements Runnable {
    final StateViewController owner;
    final boolean third;

    StateSwitchTask(StateViewController controller, boolean thirdView) {
        this.owner = controller;
        this.third = thirdView;
    }

    @Override
    public void run() {
        if (third) {
            owner.setFirstVisible(false);
            owner.setSecondVisible(false);
            owner.setThirdVisible(true);
        } else {
            owner.setFirstVisible(true);
            owner.setSecondVisible(false);
            owner.setThirdVisible(false);
        }
    }
}
