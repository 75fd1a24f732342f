// Replacement for XXPermissions (not served): asks the platform whether each permission is held and
// calls back granted or denied.
package f.b.a;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

/** XXPermissions: l(activity) = with, g(permission) = permission, h(callback) = request. */
public final class k_2 {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private k_2(Activity activity) {
        this.activity = activity;
    }

    public static k_2 l(Activity activity) {
        return new k_2(activity);
    }

    public k_2 g(String permission) {
        permissions.add(permission);
        return this;
    }

    /** Calls back a(granted, all) and, where any is not held, b(denied, false). */
    public void h(e_2 callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean held = "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)
                    ? Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                    : activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            (held ? granted : denied).add(permission);
        }
        callback.a(granted, denied.isEmpty());
        if (!denied.isEmpty()) {
            callback.b(denied, false);
        }
    }
}
