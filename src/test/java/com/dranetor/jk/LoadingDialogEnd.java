package com.dranetor.jk;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.function.ThrowingRunnable;

import java.util.Arrays;

import app.util.AppUtils;

/** A step that asks the app's server first ends at AppUtils' loading dialog, whose background colour is hidden. */
final class LoadingDialogEnd {

    private LoadingDialogEnd() {
    }

    /** Runs the step: it must show the loading dialog and stop at its hidden colour. */
    static void reached(ThrowingRunnable step) {
        AppUtils.loadingDialog = null;
        StringIndexOutOfBoundsException e = assertThrows(StringIndexOutOfBoundsException.class, step);
        assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("showLoadingDialog")
                && frame.getClassName().equals(AppUtils.class.getName())));
        assertTrue(AppUtils.loadingDialog.isShowing());
        AppUtils.loadingDialog = null;
    }
}
