package model;

/**
 * A row of the text settings: its action key, its title as a string resource name, and its type.
 */
public class TextSetting {
    private String key;
    private String title;
    private String type;

    public TextSetting(String key, String title, String type) {
        this.key = key;
        this.title = title;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
