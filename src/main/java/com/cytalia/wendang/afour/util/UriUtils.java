package com.cytalia.wendang.afour.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtils {
    /**
     * A content uri of the file that other apps may be given, through the app's FileProvider.
     */
    public static Uri getUriFromFile(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }
}
