/*
 * Reads a field from obj by reflection, even a private one, but only one declared on origin
 * itself, since inherited fields are not found; a null origin or any failure, which is printed,
 * yields null.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectUtil {
    public static Object getFieldValue(Object obj, Class<?> origin, String fieldName) {
        if (origin == null) {
            return null;
        }
        try {
            Field field = origin.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(obj);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
