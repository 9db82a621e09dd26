// Stand-in for Umeng update's UpdateConfig (com.umeng.update), which no registry serves. It is not
// the library.
package com.umeng.update;

public class UpdateConfig {
    private UpdateConfig() {
    }

    public static void setDebug(boolean debug) {
    }
}
