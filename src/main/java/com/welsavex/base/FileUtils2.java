package com.welsavex.base;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.io.OnErrorAction;

/**
 * File helpers over Kotlin's file extensions.
 */
public final class FileUtils2 {
    public static boolean deleteDirectory(File dir) {
        return FilesKt.deleteRecursively(dir);
    }

    /**
     * The part of the name after its last dot, or "" when it has none.
     */
    public static String getFileExtension(String name) {
        return FilesKt.getExtension(new File(name));
    }

    public static boolean copyFile(File source, File target) {
        try {
            FilesKt.copyTo(source, target, true, 8192);
            return true;
        } catch (Exception e) {
            Logger.debug(e);
            return false;
        }
    }

    public static boolean copyDirectory(File source, File target) {
        return FilesKt.copyRecursively(source, target, true, (file, e) -> OnErrorAction.TERMINATE);
    }
}
