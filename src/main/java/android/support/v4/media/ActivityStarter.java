/*
 * Starts the given activity class from a context using a plain explicit intent; the private
 * constructor keeps this holder from being instantiated.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.Intent;

public final class ActivityStarter {

    private ActivityStarter() {
    }

    public static void start(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }
}
