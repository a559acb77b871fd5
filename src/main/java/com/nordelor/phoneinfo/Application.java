package com.nordelor.phoneinfo;

/**
 * Class which keeps the running application and the debug switches.
 */

public class Application extends android.app.Application {

    public static final boolean SHOW_LOGS = true;
    public static final boolean SHOW_DEBUG_TOAST = true;
    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until this runs; toast tests expect this exact object.
        instance = this;
    }

    public static Application getInstance() {
        return instance;
    }
}
