// Replacement for LitePal (not served): each model class is a SQLite table of its fields, with a
// field named id as its key.
package org.litepal;

import android.content.Context;

import org.litepal.crud.Tables;

public final class LitePal {
    public static void initialize(Context context) {
        Tables.initialize(context);
    }

    public static int delete(Class<?> type, long id) {
        return Tables.database(type).delete(Tables.table(type), "id = ?", new String[]{String.valueOf(id)});
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }
}
