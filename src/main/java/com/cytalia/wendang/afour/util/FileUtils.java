/*
 * Gives small helpers on plain paths: a UTF-8 read that turns IOException into "", a UTF-8 write
 * that turns it into false, a delete, and sharing through UriUtils' content uri.
 */
package com.cytalia.wendang.afour.util;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtils {
    /**
     * The file's text, or "" when it can't be read.
     */
    public static String getString(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // An unreadable file and an empty one look the same to callers.
            return "";
        }
    }

    public static boolean writeString(String path, String text) {
        try {
            Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /**
     * Offers the file to other apps through the share chooser.
     */
    public static void shareFile(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(path.endsWith(".pdf") ? "application/pdf" : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils.getUriFromFile(activity, path));
        // Without this flag the receiving app could not read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
