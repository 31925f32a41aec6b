/*
 * Names the two text settings; each key also keys its saved value.
 */
package type;

public enum TextAction {
    Color("text-color"), Effect("text-effect");

    private final String key;

    TextAction(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
