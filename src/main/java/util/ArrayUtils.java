package util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Helpers for arrays.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * An unmodifiable list of the array's items; a null array gives an empty list.
     */
    public static <T> List<T> toImmutableList(T[] array) {
        return array == null ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(array));
    }
}
