/*
 * Builds ad requests for the banner, with no options set on the builder.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class AdRequests {

    public static AdRequest build(Context context) {
        return new AdRequest.Builder().build();
    }
}
