package location;

/**
 * A status code with the two times that type 25 reads.
 */
public final class LocationStatus {
    public final int code;
    public final long first;
    public final long second;

    /**
     * The two times share one type; swapping them compiles but changes their meaning.
     */
    public LocationStatus(int code, long first, long second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }
}
