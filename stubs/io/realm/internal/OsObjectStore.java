// Stand-in for Realm (its native library cannot load on the JVM): io.realm.internal.OsObjectStore, the schema side
// of the store. The entities' fields are read by reflection in place of Realm's generated proxies; the field names
// that the queries use (Realm's column names) are mapped to the entity fields where the two differ.
package io.realm.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OsObjectStore {

    /** Column name -> entity field, where the entity field has another name. */
    private static final Map<String, String> COLUMNS = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    static {
        String[] map = {
            "ThreadEntity", "id=boardId,threadURL=url,state=status,writingCount=postCount,acquiredTo=responseNumber,"
                + "creationDate=createdDate,lastReadingTime=lastPostDate,unreadCount=readCount,"
                + "lastWritingTime=lastUpdateDate,mark=newPostCount",
            "BoardEntity", "name=title,updatedDate=readDate,mark=sortOrder,category=categoryName,order=count",
            "BbsEntity", "bbs=bbsType,board=host,creation=lastModified,number=sortOrder",
            "NgRuleEntity", "creationDate=id,word=description",
            "NgLogEntity", "value=text",
        };
        for (int i = 0; i < map.length; i += 2) {
            for (String pair : map[i + 1].split(",")) {
                String[] kv = pair.split("=");
                COLUMNS.put(map[i] + "." + kv[0], kv[1]);
            }
        }
    }

    private OsObjectStore() {
    }

    /** The stored schema version, -1 while none is set. */
    public static long c(OsSharedRealm sharedRealm) {
        return sharedRealm.schemaVersion;
    }

    /** Sets the schema version of the configuration the store was opened with. */
    public static void e(OsSharedRealm sharedRealm) {
        sharedRealm.schemaVersion = sharedRealm.configuration.schemaVersion;
    }

    /** The stored fields of an entity class: its own non-static, non-final, non-transient fields. */
    public static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && !c.getName().startsWith("io.realm.") && c != Object.class;
                    c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (!Modifier.isStatic(m) && !Modifier.isFinal(m) && !Modifier.isTransient(m)) {
                        f.setAccessible(true);
                        fields.add(f);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    /** The entity field behind a column name. */
    public static Field column(Class<?> clazz, String name) {
        String mapped = COLUMNS.get(clazz.getSimpleName() + "." + name);
        for (Field f : fields(clazz)) {
            if (f.getName().equals(mapped != null ? mapped : name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    /** The primary key field (column "id"), or null for a class without one. */
    public static Field primaryKey(Class<?> clazz) {
        String mapped = COLUMNS.get(clazz.getSimpleName() + ".id");
        for (Field f : fields(clazz)) {
            if (f.getName().equals(mapped != null ? mapped : "id")) {
                return f;
            }
        }
        return null;
    }

    public static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
