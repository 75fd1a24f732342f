// Replacement for XXPermissions (not served): asks the platform whether each permission is held and
// calls back granted or denied.
package f.b.a;

import java.util.List;

/** The default body of e_2.b: nothing to do. */
public final class d_2 {
    public static void a(e_2 callback, List<String> denied, boolean doNotAskAgain) {
    }
}
