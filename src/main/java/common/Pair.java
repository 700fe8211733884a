package common;

/**
 * An int value with its name.
 */
public final class Pair {
    /**
     * The constructor takes the value before its name; neither is checked.
     */
    public final int value;
    public final String name;

    public Pair(int value, String name) {
        this.value = value;
        this.name = name;
    }
}
