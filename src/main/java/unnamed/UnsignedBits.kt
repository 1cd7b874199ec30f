package unnamed

/**
 * Returns the count of number of bits set to '1' in the binary representation of the specified value.
 */
@SinceKotlin("1.4")
private fun countOneBitsShort(x: Short): Int {
    return Integer.bitCount(x.toInt() and 0xFFFF)
}

/**
 * Returns the count of number of consecutive most significant bits set to '0' in the binary representation of the specified value.
 */
@SinceKotlin("1.4")
private fun countLeadingZerosByte(x: Byte): Int {
    return Integer.numberOfLeadingZeros(x.toInt() and 0xFF) - 24
}

/**
 * Returns a value with a single bit set in the position of the lowest bit set to '1' in the binary representation of the specified value.
 * If the value is zero, returns zero.
 */
@SinceKotlin("1.4")
private fun lowestOneBitByte(x: Byte): Byte {
    return Integer.lowestOneBit(x.toInt()).toByte()
}

/**
 * Returns the count of number of bits set to '1' in the binary representation of the specified value.
 */
@SinceKotlin("1.4")
private fun countOneBitsByte(x: Byte): Int {
    return Integer.bitCount(x.toInt() and 0xFF)
}

/**
 * Returns a value with a single bit set in the position of the highest bit set to '1' in the binary representation of the specified value.
 * If the value is zero, returns zero.
 */
@SinceKotlin("1.4")
private fun highestOneBitByte(x: Byte): Byte {
    return Integer.highestOneBit(x.toInt() and 0xFF).toByte()
}

/**
 * Returns the count of number of consecutive least significant bits set to '0' in the binary representation of the specified value.
 */
@SinceKotlin("1.4")
private fun countTrailingZerosByte(x: Byte): Int {
    return Integer.numberOfTrailingZeros(x.toInt() or 0x100)
}

/**
 * Returns the count of number of consecutive least significant bits set to '0' in the binary representation of the specified value.
 */
@SinceKotlin("1.4")
private fun countTrailingZerosShort(x: Short): Int =
    Integer.numberOfTrailingZeros(x.toInt() or 0x10000)

/**
 * Returns a value with a single bit set in the position of the highest bit set to '1' in the binary representation of the specified value.
 * If the value is zero, returns zero.
 */
@SinceKotlin("1.4")
private fun highestOneBitShort(x: Short): Short =
    Integer.highestOneBit(x.toInt() and 0xFFFF).toShort()

/**
 * Returns the count of number of consecutive most significant bits set to '0' in the binary representation of the specified value.
 */
@SinceKotlin("1.4")
private fun countLeadingZerosShort(x: Short): Int =
    Integer.numberOfLeadingZeros(x.toInt() and 0xFFFF) - 16

/**
 * Returns a value with a single bit set in the position of the lowest bit set to '1' in the binary representation of the specified value.
 * If the value is zero, returns zero.
 */
@SinceKotlin("1.4")
private fun lowestOneBitShort(x: Short): Short =
    Integer.lowestOneBit(x.toInt()).toShort()

/**
 * Circular rotates this value left by the specified [bitCount] number of bits.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.3")
fun rotateLeftByte(value: Byte, bitCount: Int): Byte {
    val shiftCount = bitCount and 7
    return (value.toInt() and 0xFF ushr (8 - shiftCount) or (value.toInt() shl shiftCount)).toByte()
}

/**
 * Circular rotates this value right by the specified [bitCount] number of bits.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.3")
fun rotateRightByte(value: Byte, bitCount: Int): Byte {
    val shiftCount = bitCount and 7
    return (value.toInt() and 0xFF ushr shiftCount or (value.toInt() shl (8 - shiftCount))).toByte()
}

/**
 * Circular rotates this value right by the specified [bitCount] number of bits.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.3")
fun rotateRightShort(value: Short, bitCount: Int): Short {
    val shiftCount = bitCount and 15
    return (value.toInt() and 0xFFFF ushr shiftCount or (value.toInt() shl (16 - shiftCount))).toShort()
}

/**
 * Circular rotates this value left by the specified [bitCount] number of bits.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.3")
fun rotateLeftShort(value: Short, bitCount: Int): Short {
    val shiftCount = bitCount and 15
    return (value.toInt() and 0xFFFF ushr (16 - shiftCount) or (value.toInt() shl shiftCount)).toShort()
}
