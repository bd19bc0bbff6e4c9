/*
 * Opens a media scanner connection on construction. When it connects, it scans pendingPath with
 * mimeType if a path was set, then clears both fields.
 */
package app.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public MediaScannerConnection connection;
    public String pendingPath;
    public String mimeType;

    /**
     * Creates the media scanner connection and starts connecting.
     *
     * @param context current context that scanner is associated to
     */
    public MediaScanner(Context context) {
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        // This is the only scanFile call, so a path set after the connection is made is not
        // scanned here.
        if (pendingPath != null) {
            connection.scanFile(pendingPath, mimeType);
        }

        pendingPath = null;
        mimeType = null;
    }

    @Override
    public final void onScanCompleted(@SuppressWarnings("unused") String path, @SuppressWarnings("unused") Uri uri) {
    }
}
