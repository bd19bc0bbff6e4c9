/*
 * Stand-in for the request builder of the runtime-permission library (not served here; the app names it
 * permission.MessageBuilder): each setText adds a permission to ask for, show asks for them (as
 * PermissionRequest) and reports to the callback.
 */
package permission;

import android.content.Context;

public class MessageBuilder extends PermissionRequest {

    public MessageBuilder(Context context) {
        super(context);
    }

    public MessageBuilder setText(String permission) {
        addPermissions(permission);
        return this;
    }

    public void show(PermissionCallback callback) {
        request(callback);
    }
}
