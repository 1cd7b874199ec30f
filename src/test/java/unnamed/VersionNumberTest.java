/*
 * Tests for VersionNumber, a major.minor.patch value ordered part by part. Its two-part
 * constructor leaves patch at 0, and each part must lie between 0 and 255.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionNumberTest {
    @Test
    public void ordersByMajorMinorPatch() {
        // ZERO prints all three parts, including the patch.
        assertEquals("0.0.0", VersionNumber.ZERO.toString());
        // Minor is compared before patch, so 1.2.3 is below 1.3.
        assertTrue(new VersionNumber(1, 2, 3).compareTo(new VersionNumber(1, 3)) < 0);
        // Major decides first, so 2.0 beats 1.255.255, where 255 is the largest part accepted.
        assertTrue(new VersionNumber(2, 0).compareTo(new VersionNumber(1, 255, 255)) > 0);
        // A left-out patch counts as 0, so 1.2 and 1.2.0 are equal and hash alike.
        assertEquals(new VersionNumber(1, 2), new VersionNumber(1, 2, 0));
        assertEquals(new VersionNumber(1, 2).hashCode(), new VersionNumber(1, 2, 0).hashCode());
    }

    @Test
    public void isAtLeast() {
        VersionNumber v = new VersionNumber(1, 4, 0);
        assertTrue(v.isAtLeast(1, 3, 9));
        assertTrue(v.isAtLeast(1, 4, 0));
        assertFalse(v.isAtLeast(1, 4, 1));
        assertFalse(v.isAtLeast(2, 0, 0));
        assertTrue(v.isAtLeast(0, 9, 9));
        // The two-part isAtLeast ignores patch: 2.5.0 meets 2.5, while 1.4.0 falls short of 1.5.
        assertTrue(new VersionNumber(2, 5, 0).isAtLeast(2, 5));
        assertFalse(v.isAtLeast(1, 5));
    }

    @Test
    public void rejectsOutOfRangeParts() {
        // A part of 256 or -1 is out of range and throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new VersionNumber(0, 256, 0));
        assertThrows(IllegalArgumentException.class, () -> new VersionNumber(-1, 0));
    }
}
