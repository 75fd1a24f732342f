// Replacement for XXPermissions (not served): asks the platform whether each permission is held and
// calls back granted or denied.
package f.b.a;

import java.util.List;

/** OnPermissionCallback: a = onGranted(granted, all), b = onDenied(denied, doNotAskAgain). */
public interface e_2 {
    void a(List<String> granted, boolean all);

    default void b(List<String> denied, boolean doNotAskAgain) {
        d_2.a(this, denied, doNotAskAgain);
    }
}
