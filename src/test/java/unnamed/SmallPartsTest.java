/*
 * Tests for ReflectUtil, ObjectKey and Matrix4. ReflectUtil is checked against ObjectKey's private
 * field named object. ObjectKey is checked for equality by wrapped value and for what it feeds a
 * MessageDigest.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class SmallPartsTest {
    @Test
    public void reflectUtilReadsPrivateFields() {
        ObjectKey key = new ObjectKey("k");
        // Reads the private field object through reflection. A missing field or a null class gives
        // null instead of an exception.
        assertEquals("k", ReflectUtil.getFieldValue(key, ObjectKey.class, "object"));
        assertNull(ReflectUtil.getFieldValue(key, ObjectKey.class, "missing"));
        assertNull(ReflectUtil.getFieldValue(key, null, "object"));
    }

    @Test
    public void objectKeyEqualityAndDigest() throws Exception {
        assertEquals(new ObjectKey("a"), new ObjectKey("a"));
        assertNotEquals(new ObjectKey("a"), new ObjectKey("b"));
        // A key never equals the raw value it wraps.
        assertNotEquals(new ObjectKey("a"), "a");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // updateDigest feeds the key's text form as UTF-8. The key 42 contributes the bytes of
        // "42", so the digest matches hashing that string directly.
        new ObjectKey(42).updateDigest(digest);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("42".getBytes(StandardCharsets.UTF_8)),
                digest.digest());
        // A null value is refused already in the constructor.
        assertThrows(NullPointerException.class, () -> new ObjectKey(null));
    }

    @Test
    public void matrixStartsAsIdentity() {
        float[] identity = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        // A fresh Matrix4 holds the 4x4 identity as 16 floats, with ones at indexes 0, 5, 10 and
        // 15.
        assertArrayEquals(identity, new Matrix4().matrix, 0f);
    }
}
