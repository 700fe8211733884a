package maps.parcel;

import java.util.List;

/**
 * A circle: two strings and a list of strings, as type 3 reads them.
 */
public final class Circle {
    public final String first;
    public final String second;
    public final List<String> strings;

    /**
     * Stores the list itself; later changes to it show here.
     */
    public Circle(String first, String second, List<String> strings) {
        this.first = first;
        this.second = second;
        this.strings = strings;
    }
}
