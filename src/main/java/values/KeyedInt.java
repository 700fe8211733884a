package values;

/**
 * An int value under its key.
 */
public final class KeyedInt {
  public final int value;
  public final String key;

  /**
   * The kind 9 parcel in the tests holds the key before the value, the reverse of this argument
   * order.
   */
  public KeyedInt(int value, String key) {
    this.value = value;
    this.key = key;
  }
}
