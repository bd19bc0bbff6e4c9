package app.util;

import android.webkit.MimeTypeMap;

public final class MimeTypes {

	private MimeTypes() {
	}

	/** MIME type of a file from the extension of its path, or null when unknown. */
	public static String lookupMimeType(String path) {
		String extension = MimeTypeMap.getFileExtensionFromUrl(path);
		if (extension == null || extension.isEmpty()) {
			return null;
		}
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
	}
}
