/*
 * Holds one shared Gson and looks up strings through the application context.
 */
package helper;

import com.google.gson.Gson;

import app.AppContext;

public class JsonHelper {
    public static final Gson parser = new Gson();

    public static String getString(int resId) {
        return AppContext.getContext().getString(resId);
    }
}
