/*
 * Deletes files and directory trees recursively. deleteDirectory empties a directory through
 * deleteContents and then removes it, while deleteContents removes files through deleteFile and
 * recurses into subdirectories through deleteDirectory.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import java.io.File;

public class FileUtils {
    public static boolean deleteDirectory(String str) {
        return deleteContents(str) && new File(str).delete();
    }

    public static boolean deleteFile(String str) {
        boolean z = false;
        File file = new File(str);
        if (file.isFile() && file.exists()) {
            z = file.delete();
        }
        return z;
    }

    public static boolean deleteContents(String str) {
        File file;
        // A separator is appended when it is missing, so "a/b" and "a/b/" name the same directory.
        if (str.endsWith(File.separator)) {
            file = new File(str);
        } else {
            file = new File(str + File.separator);
        }
        // A missing path or a plain file gives false, and deleteDirectory then stops without
        // deleting anything.
        if (!file.exists() || !file.isDirectory()) {
            return false;
        }
        // An empty directory leaves z true, so it counts as success.
        boolean z = true;
        File[] listFiles = file.listFiles();
        for (int i = 0; i < listFiles.length; i++) {
            if (listFiles[i].isFile()) {
                z = deleteFile(listFiles[i].getAbsolutePath());
                // The loop stops at the first failure and returns false, leaving the remaining
                // entries in place.
                if (!z) {
                    break;
                }
            } else {
                z = deleteDirectory(listFiles[i].getAbsolutePath());
                if (!z) {
                    break;
                }
            }
        }
        return z;
    }
}
