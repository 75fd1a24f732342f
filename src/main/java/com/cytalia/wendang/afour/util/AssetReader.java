/*
 * Reads an asset fully into a UTF-8 string through App's context. The stream closes on every path,
 * and a failure becomes an unchecked IllegalStateException naming the asset, so callers need no
 * try.
 */
package com.cytalia.wendang.afour.util;

import com.cytalia.wendang.afour.App;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetReader {
    /**
     * The text of an asset file, read as UTF-8.
     */
    public static String read(String name) {
        try (InputStream in = App.getContext().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("asset " + name, e);
        }
    }
}
