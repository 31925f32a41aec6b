/*
 * Names the kinds of text setting rows by their string key.
 */
package type;

public enum SettingType {
    Select("select");

    private final String key;

    SettingType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
