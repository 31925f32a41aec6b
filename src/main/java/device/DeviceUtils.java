package device;

import android.content.Context;
import android.content.res.Configuration;

public class DeviceUtils {

    /**
     * True on a large screen or a larger one.
     */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
