package helper;

import android.app.Activity;
import android.content.Intent;

import com.prisania.warna.ui.dialog.SelectActivity;

public class TextEffectLauncher {

    /**
     * Opens SelectActivity on the JSON list, answering under key with request code 201; selected
     * is the value to check.
     */
    public static void launch(Activity activity, String list, String key, String selected) {
        Intent intent = new Intent(activity, SelectActivity.class);
        intent.putExtra("List", list);
        intent.putExtra("Tag", key);
        intent.putExtra("Selected", selected);
        activity.startActivityForResult(intent, 201);
    }
}
