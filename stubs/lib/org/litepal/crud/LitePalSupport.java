// Replacement for LitePal (not served): each model class is a SQLite table of its fields, with a
// field named id as its key.
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

public class LitePalSupport {
    transient long baseObjId;

    /** Inserts the row, or updates it once it has a key (it was saved or found). */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : Tables.columns(getClass())) {
                Object value = field.get(this);
                if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value);
                } else {
                    values.put(field.getName(), value == null ? null : String.valueOf(value));
                }
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        String table = Tables.table(getClass());
        long key = Tables.getId(this);
        if (key > 0) {
            return Tables.database(getClass()).update(table, values, "id = ?", new String[]{String.valueOf(key)}) == 1;
        }
        long id = Tables.database(getClass()).insert(table, null, values);
        if (id > 0) {
            Tables.setId(this, id);
        }
        return id > 0;
    }
}
