package mapsutil;

/**
 * Turns the byte of an optional flag into a Boolean: 1 gives TRUE, 0 gives FALSE, and any other
 * byte, such as the -1 of an absent field, null.
 */
public final class ByteFlagCodec {
  /**
   * Only 0 and 1 map to a value; 2 and -1 both give null.
   */
  public static Boolean toBoolean(byte value) {
    switch (value) {
      case 0: return Boolean.FALSE;
      case 1: return Boolean.TRUE;
      default: return null;
    }
  }
}
