package util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Turns an array into an unmodifiable list of its items; a null array gives an empty list.
 */
public final class ArrayUtils {

    /**
     * Arrays.asList wraps rather than copies, so later writes to the array show in the list.
     */
    public static <T> List<T> toImmutableList(T[] array) {
        return array == null ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(array));
    }
}
