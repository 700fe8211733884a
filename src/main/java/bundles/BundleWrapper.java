package bundles;

import android.os.Bundle;

/**
 * A Bundle, read from a tagged field.
 */
public final class BundleWrapper {
  /**
   * Holds the Bundle as passed in; the wrapper adds no checks.
   */
  public final Bundle bundle;

  public BundleWrapper(Bundle bundle) {
    this.bundle = bundle;
  }
}
