package model;

/**
 * A choice handed to SelectActivity as JSON: its title as a string resource name, and its value.
 * TAG is the extra that the choice goes back under; EXTRA_EFFECT is that extra for text effects.
 */
public class IntentKeys {
    public static final String TAG = "text-effect";
    public static final String EXTRA_EFFECT = TAG;

    private String title;
    private String value;

    public IntentKeys(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
