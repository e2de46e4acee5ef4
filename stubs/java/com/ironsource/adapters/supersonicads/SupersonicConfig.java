// Stand-in for the IronSource SDK (not served here): SupersonicConfig.
package com.ironsource.adapters.supersonicads;

public class SupersonicConfig {
    private static final SupersonicConfig CONFIG = new SupersonicConfig();

    public static SupersonicConfig getConfigObj() {
        return CONFIG;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {
    }
}
