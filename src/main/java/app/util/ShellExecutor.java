package app.util;

import java.io.File;
import java.io.IOException;

/** Runs shell commands as the super user for the tools that change system settings. */
public final class ShellExecutor {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su"};

    private ShellExecutor() {
    }

    public static boolean hasRootAccess() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static void runCommand(String command) {
        try {
            Runtime.getRuntime().exec(new String[]{"su", "-c", command}).waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
