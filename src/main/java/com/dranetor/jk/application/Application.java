package com.dranetor.jk.application;

import android.content.Intent;
import android.util.Log;

import com.dranetor.jk.activity.DebugActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's Application class, named in the manifest. It holds the flag that the tool
 * screens read when they start, gives every refresh layout its header and footer, and shows
 * the trace of an uncaught error on the debug screen before the system ends the app.
 */
public class Application extends android.app.Application {

    public static int DEFAULT_FLAG;

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.UncaughtExceptionHandler system = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            startActivity(new Intent(this, DebugActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Log.getStackTraceString(error)));
            if (system != null) {
                system.uncaughtException(thread, error);
            }
        });
    }
}
