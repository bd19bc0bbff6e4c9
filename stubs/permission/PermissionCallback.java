/*
 * Stand-in for the result callback of the runtime-permission library (not served here): told which of the
 * asked permissions are granted (all: every one of them) and which are denied (never: the user chose not to
 * be asked again, so only the settings page can grant them). onDenied does nothing unless overridden.
 */
package permission;

import java.util.List;

public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
