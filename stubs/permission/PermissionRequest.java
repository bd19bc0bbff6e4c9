/*
 * Stand-in for the request of the runtime-permission library (not served here): asks for the permissions that
 * are not granted yet through the activity's own runtime-permission request (its ActivityResultRegistry), and
 * the special ones through their settings pages, then tells the callback which are granted and which denied.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionRequest {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public void setPermissions(String... permissions) {
        this.permissions.clear();
        addPermissions(permissions);
    }

    void addPermissions(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
    }

    /** Opens the page where the user can grant these permissions by hand. */
    public static void startPermissionSettings(Activity activity, List<String> permissions) {
        activity.startActivity(PermissionUtils.getPermissionIntent(activity, permissions));
    }

    public void request(PermissionCallback callback) {
        List<String> asked = new ArrayList<>(permissions);
        List<String> runtime = new ArrayList<>();
        List<String> special = new ArrayList<>();
        for (String permission : asked) {
            if (!PermissionUtils.isGranted(context, permission)) {
                (PermissionUtils.isSpecial(permission) ? special : runtime).add(permission);
            }
        }
        Activity activity = PermissionUtils.getActivity(context);
        if ((runtime.isEmpty() && special.isEmpty()) || !(activity instanceof ComponentActivity)) {
            report(activity, asked, Collections.emptySet(), callback);
            return;
        }
        ComponentActivity owner = (ComponentActivity) activity;
        askRuntime(owner, runtime, grantedNow -> askSpecial(owner, special, 0,
                () -> report(activity, asked, grantedNow, callback)));
    }

    private interface RuntimeResult {
        void done(Set<String> granted);
    }

    private void askRuntime(ComponentActivity activity, List<String> runtime, RuntimeResult next) {
        if (runtime.isEmpty()) {
            next.done(Collections.emptySet());
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    Set<String> granted = new HashSet<>();
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (Boolean.TRUE.equals(entry.getValue())) {
                            granted.add(entry.getKey());
                        }
                    }
                    next.done(granted);
                });
        launcher[0].launch(runtime.toArray(new String[0]));
    }

    private void askSpecial(ComponentActivity activity, List<String> special, int index, Runnable next) {
        if (index >= special.size()) {
            next.run();
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    askSpecial(activity, special, index + 1, next);
                });
        launcher[0].launch(PermissionUtils.getSpecialIntent(activity, special.get(index)));
    }

    private void report(Activity activity, List<String> asked, Set<String> grantedNow, PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : asked) {
            if (grantedNow.contains(permission) || PermissionUtils.isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // denied without the system offering to ask again: only the settings page can grant it
                if (activity != null && !PermissionUtils.isSpecial(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty() || denied.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}
