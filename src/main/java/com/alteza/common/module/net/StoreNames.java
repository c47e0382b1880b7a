package com.alteza.common.module.net;

import java.util.HashMap;

/**
 * Names of the stores whose aid codes the test screen offers.
 */
public final class StoreNames {

    private static final HashMap<String, String> NAMES = new HashMap<String, String>();

    static {
        NAMES.put("440305007027", "Nanshan, Shenzhen");
        NAMES.put("533421001001", "Shangri-La, Diqing");
    }

    private StoreNames() {
    }

    /**
     * An unknown aid gives the aid itself.
     */
    public static String getStoreName(String aid) {
        String name = NAMES.get(aid);
        return name != null ? name : aid;
    }
}
