package dynamic;

import android.os.IInterface;

/**
 * An object handed across a binder, to be unwrapped where it lives.
 */
public interface IObjectWrapper extends IInterface {
}
