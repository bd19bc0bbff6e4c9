/*
 * Stand-in for the toast and dialog library the app shows its short messages with (not served here): the
 * message is a Toast with the given text.
 */
package app.dialog;

import android.content.Context;
import android.widget.Toast;

public final class DialogFactory {

    private DialogFactory() {
    }

    public static Toast create(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast create(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
