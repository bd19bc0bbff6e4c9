/*
 * Stand-in for the permission fragment of the floating-window library (not served here): a fragment without
 * a view that opens the system page for the overlay permission and, back from it, tells the callback whether
 * the permission is now granted, then removes itself.
 */
package fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import helper.FloatHelper;

public class PermissionFragment extends Fragment {
    private static final int REQUEST_OVERLAY = 199;

    public interface ResultCallback {
        void permissionResult(boolean granted);
    }

    /** Told the result of the next request. */
    public static ResultCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getActivity().getPackageName()));
        startActivityForResult(intent, REQUEST_OVERLAY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_OVERLAY) {
            return;
        }
        // the system may apply the change a moment after the page closes
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getActivity() == null) {
                return;
            }
            boolean granted = FloatHelper.hasPermission(getActivity());
            ResultCallback current = callback;
            callback = null;
            if (current != null) {
                current.permissionResult(granted);
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }, 500);
    }
}
