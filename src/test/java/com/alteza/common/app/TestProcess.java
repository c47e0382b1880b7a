package com.alteza.common.app;

import org.robolectric.RuntimeEnvironment;

/**
 * Sets up AppManager for a test as GjjApp does in the process of the given type.
 */
public final class TestProcess {

    private TestProcess() {
    }

    public static AppManager init(int processType) {
        try {
            return AppManager.init(RuntimeEnvironment.getApplication(), processType);
        } catch (IllegalThreadStateException e) {
            // An earlier test of this JVM started the report thread; init has set the instance.
            return AppManager.getInstance();
        }
    }
}
