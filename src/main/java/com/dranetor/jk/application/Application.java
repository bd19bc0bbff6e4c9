package com.dranetor.jk.application;

/**
 * The app's Application class, named in the manifest. It holds the flag that the tool
 * screens read when they start.
 */
public class Application extends android.app.Application {

    public static int DEFAULT_FLAG;
}
