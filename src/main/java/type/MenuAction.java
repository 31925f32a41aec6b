/*
 * Names the menu grid's actions by the string keys their cards carry.
 */
package type;

public enum MenuAction {
    PickColor("pick-color"), RandomColor("random-color");

    private final String key;

    MenuAction(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
