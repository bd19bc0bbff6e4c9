package app.dialog;

import android.content.Context;
import android.widget.Toast;

// short message popup: a Toast with the given text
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
