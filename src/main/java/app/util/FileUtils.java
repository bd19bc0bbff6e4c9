/*
 * Turns Android content and document Uris into file system paths and offers small file operations
 * built on java.io. getPath picks a lookup by Uri kind, either building the path directly or
 * querying a content provider through getDataColumn, then URL-decodes the result. createFile
 * creates missing parent directories through createDirectory, and copyFile and truncateFile call
 * it so their target exists before writing. Failures are mostly swallowed: the path methods return
 * null and the file methods print the exception or ignore the result and return normally.
 */
package app.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URLDecoder;

import bytetext.StringDecoder;

/**
 * 文件操作工具
 */
public final class FileUtils {

    /**
     * 根据Uri获取路径
     */
    public static String getPath(final Context context, final Uri uri) {
        // Stays null when the Uri kind is not handled or a lookup fails.
        String path = null;
        // Document Uris are told apart by authority, other Uris by scheme.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    // Joins the external storage root with the part after the separator; a
                    // document id that does not split in two makes split[1] throw
                    // ArrayIndexOutOfBoundsException.
                    path = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                }
            } else if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                    final String docId = DocumentsContract.getDocumentId(uri);
                    final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final String type = split[0];
                    Uri contentUri = null;
                    // The type part of the id selects the MediaStore table; an unmatched type
                    // leaves contentUri null for the query.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }

                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The part after the separator is the row id bound into the selection.
                    final String[] selectionArgs = new String[]{split[1]};
                    path = getDataColumn(context, contentUri, selection, selectionArgs);
                }
            } else {
                final String id = DocumentsContract.getDocumentId(uri);
                // an id carrying the prefix already holds the plain path
                if (!TextUtils.isEmpty(id) && id.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Returns here, so this path skips the URL decoding applied at the end.
                    return id.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }
                try {
                    // A numeric id is appended to a fixed base Uri and looked up like any content
                    // Uri.
                    final Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));
                    path = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // an id that is no number, as newer systems give, leaves the path unknown
                }
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // Other Uris matching this scheme are queried directly through the provider.
            path = getDataColumn(context, uri, null, null);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // Uris matching this scheme give their own path component, changed only by the
            // decoding below.
            path = uri.getPath();
        }

        if (null != path) {
            try {
                // Percent escapes are decoded and plus signs become spaces; any decoding failure
                // discards the path and returns null.
                path = URLDecoder.decode(path, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                path = null;
            }

        }

        return path;
    }

    /**
     * 根据Uri获取数据列
     */
    public static String getDataColumn(final Context context, final Uri uri,
                                       final String selection,
                                       final String[] selectionArgs) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String[] projection = {};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // Only the first row is read; a missing cursor, an empty result or any swallowed
            // exception returns null.
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return cursor.getString(column_index);
            }
        } catch (Exception ignored) {
        } finally {
            // Closes the cursor whether a value was returned, nothing was found or an exception
            // was swallowed.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * 创建文件（夹）
     *
     * @param filePath 文件路径
     */
    public static void createFile(String filePath) {
        // Parent directories are created only when the last separator is past the first character,
        // so "/name" or a bare name skips that step.
        int index = filePath.lastIndexOf(File.separator);
        if (index > 0) {
            String dirPath = filePath.substring(0, index);
            createDirectory(dirPath);
        }
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                // Failure is only printed; nothing tells the caller whether the file now exists.
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建文件夹
     *
     * @param dirPath 文件夹路径
     */
    public static void createDirectory(String dirPath) {
        // A path that already exists, even as a plain file, is left as it is; mkdirs also creates
        // any missing parents.
        if (!fileExists(dirPath)) {
            File dir = new File(dirPath);
            dir.mkdirs();
        }
    }

    /**
     * sd卡路径
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 文件复制
     *
     * @param fromFile 源文件路径
     * @param toFile   目标文件路径
     */
    public static void copyFile(String fromFile, String toFile) {
        // A missing source returns silently without creating the target.
        if (!fileExists(fromFile)) {
            return;
        }

        createFile(toFile);

        FileInputStream fosfrom = null;
        FileOutputStream fosto = null;
        try {
            fosfrom = new FileInputStream(fromFile);
            // Opening with append false truncates an existing target, so the copy replaces its
            // content.
            fosto = new FileOutputStream(toFile, false);
            byte bt[] = new byte[1024];
            int c;
            // Copies in chunks of up to 1024 bytes until read reports the end with -1.
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing the source still closes
            // the target.
            if (fosfrom != null) {
                try {
                    fosfrom.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fosto != null) {
                try {
                    fosto.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 删除制定目录
     *
     * @param dirPath 目录路径
     */
    public static void deleteRecursively(String dirPath) {
        File file = new File(dirPath);
        // Missing paths are ignored and a plain file is deleted directly.
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
            return;
        }

        // Depth first: subdirectories are emptied and removed before this directory. A null
        // listing skips the children, and the final delete then fails on a non-empty directory;
        // delete results are never checked.
        File[] dirFile = file.listFiles();
        if (null != dirFile) {
            for (File currentFile : dirFile) {
                if (currentFile.isDirectory()) {
                    deleteRecursively(currentFile.getAbsolutePath());
                }
                if (currentFile.isFile()) {
                    currentFile.delete();
                }
            }

        }
        file.delete();
    }

    /**
     * 文件是否存在
     *
     * @param path 路径
     */
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * 清空文件
     */
    public static void truncateFile(String fileName) {
        // Ensures the parent directories and the file exist before opening.
        createFile(fileName);

        FileWriter fw = null;
        try {
            // Opening with append false already cuts the file to zero length; writing the empty
            // string adds nothing.
            fw = new FileWriter(new File(fileName), false);
            fw.write("");
            fw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
