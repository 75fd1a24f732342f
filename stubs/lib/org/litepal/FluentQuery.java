// Replacement for LitePal (not served): each model class is a SQLite table of its fields, with a
// field named id as its key.
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Tables;

public final class FluentQuery {
    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    public <T extends LitePalSupport> List<T> find(Class<T> type) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = Tables.database(type).query(Tables.table(type), null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T row = type.getDeclaredConstructor().newInstance();
                for (Field field : Tables.columns(type)) {
                    int i = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> t = field.getType();
                    field.set(row, cursor.isNull(i) ? null : t == String.class ? cursor.getString(i)
                            : t == boolean.class ? (Object) (cursor.getInt(i) != 0)
                            : t == int.class ? (Object) cursor.getInt(i)
                            : t == long.class ? (Object) cursor.getLong(i)
                            : t == float.class ? (Object) cursor.getFloat(i) : (Object) cursor.getDouble(i));
                }
                Tables.setId(row, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
