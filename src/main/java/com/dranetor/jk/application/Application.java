package com.dranetor.jk.application;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's Application class, named in the manifest. It holds the flag that the tool
 * screens read when they start, and gives every refresh layout its header and footer.
 */
public class Application extends android.app.Application {

    public static int DEFAULT_FLAG;

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
}
