package app;

import android.app.Application;
import android.content.Context;

/**
 * The application; it keeps itself so that code without an activity can reach resources and
 * preferences.
 */
public class AppContext extends Application {
    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}
