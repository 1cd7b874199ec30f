/*
 * Tests for UnsignedNumbers, which reads signed Java primitives as unsigned values, and for the
 * Kotlin rotation helpers in UnsignedBitsKt. The all-ones value -1 is the main probe: it must come
 * out as the largest unsigned value of each width.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UnsignedTest {
    @Test
    public void convertsAndComparesAsUnsigned() {
        // (byte) -1 is 0xff, so read as unsigned it is 255. Likewise a short gives 65535 and an
        // int gives 2^32 - 1.
        assertEquals(255, UnsignedNumbers.unsignedByteToInt((byte) -1));
        assertEquals(65535L, UnsignedNumbers.unsignedShortToLong((short) -1));
        assertEquals(4294967295L, UnsignedNumbers.unsignedIntToLong(-1));
        // -1L read as unsigned is 2^64 - 1, which no long can hold, so it is returned as text.
        assertEquals("18446744073709551615", UnsignedNumbers.unsignedLongToString(-1L));
        assertEquals("ff", UnsignedNumbers.unsignedByteToRadixString((byte) 0xff, 16));
        // As a double, 2^64 - 1 rounds to 1.8446744073709552E19.
        assertEquals(1.8446744073709552E19, UnsignedNumbers.unsignedLongToDouble(-1L), 0.0);
        // 0x80 is -128 signed but 128 unsigned, so it sorts after 0x7f (127).
        assertTrue(UnsignedNumbers.compareUnsignedBytes((byte) 0x80, (byte) 0x7f) > 0);
        assertTrue(UnsignedNumbers.compareUnsignedShorts((short) 1, (short) -1) < 0);
        assertTrue(UnsignedNumbers.compareUnsignedInts(-1, Integer.MAX_VALUE) > 0);
        // Long.MIN_VALUE is 2^63 when read as unsigned, which is above MAX_VALUE.
        assertTrue(UnsignedNumbers.compareUnsignedLongs(Long.MIN_VALUE, Long.MAX_VALUE) > 0);
        assertEquals(0, UnsignedNumbers.compareUnsignedLongs(7L, 7L));
    }

    @Test
    public void rotatesBytesAndShorts() {
        // 0x81 is 1000 0001. Rotating left by 1 moves the top bit to the bottom, giving 0000 0011
        // = 0x03. Rotating right by 1 gives 1100 0000 = 0xc0.
        assertEquals((byte) 0x03, UnsignedBitsKt.rotateLeftByte((byte) 0x81, 1));
        assertEquals((byte) 0xc0, UnsignedBitsKt.rotateRightByte((byte) 0x81, 1));
        // Rotating by the full width, 8 or 16 bits, gives the value back unchanged.
        assertEquals((byte) 0x81, UnsignedBitsKt.rotateLeftByte((byte) 0x81, 8));
        assertEquals((short) 0x0003, UnsignedBitsKt.rotateLeftShort((short) 0x8001, 1));
        assertEquals((short) 0xc000, UnsignedBitsKt.rotateRightShort((short) 0x8001, 1));
        assertEquals((short) 0x1234, UnsignedBitsKt.rotateRightShort((short) 0x1234, 16));
    }
}
