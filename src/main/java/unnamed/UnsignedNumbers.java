package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

/**
 * 提供无符号数字转换相关的实用工具函数。
 */
public final class UnsignedNumbers {

    // 私有构造函数，防止实例化
    private UnsignedNumbers() {
        throw new Error("Do not instantiate");
    }

    // --------------------- byte 的无符号转换与比较 ---------------------

    /**
     * 将字节值视为无符号 8 位整数，转为 int 返回（0 ～ 255）。
     *
     * @param b 输入字节
     * @return 无符号整数表示（int）
     */
    public static int unsignedByteToInt(byte b) {
        return ((int) b) & 0xff;
    }

    /**
     * 将字节值视为无符号 8 位整数，转为 long 返回（0 ～ 255）。
     *
     * @param b 输入字节
     * @return 无符号整数表示（long）
     */
    public static long unsignedByteToLong(byte b) {
        return ((long) b) & 0xffL;
    }

    /**
     * 将字节值视为无符号 8 位整数，转为 short 返回（0 ～ 255）。
     *
     * @param b 输入字节
     * @return 无符号整数表示（short）
     */
    public static short unsignedByteToShort(byte b) {
        return (short) (b & 0xff);
    }

    /**
     * 将字节值按照无符号整数解释，转为 double 返回。
     * <p>
     * 例如：字节值 0x80（10000000）返回 128。
     * </p>
     *
     * @param b 输入字节
     * @return 无符号整数的 double 表示
     */
    public static double unsignedByteToDouble(byte b) {
        // 先转为 long，再转 BigInteger 调用 doubleValue()
        return toBigInteger(unsignedByteToLong(b)).doubleValue();
    }

    /**
     * 将字节值按照无符号整数解释，转为 float 返回。
     *
     * @param b 输入字节
     * @return 无符号整数的 float 表示
     */
    public static float unsignedByteToFloat(byte b) {
        // 先转为 long，再转 BigInteger 调用 floatValue()
        return toBigInteger(unsignedByteToLong(b)).floatValue();
    }

    /**
     * 以指定的基数（radix）返回无符号字节值的字符串表示。
     *
     * @param b    输入字节
     * @param radix 基数（进制），应介于 Character.MIN_RADIX 和 Character.MAX_RADIX 之间
     * @return 无符号字节的字符串表示
     */
    public static String unsignedByteToRadixString(byte b, int radix) {
        return Long.toString(unsignedByteToLong(b), radix);
    }

    /**
     * 返回无符号字节的十进制字符串表示。
     *
     * @param b 输入字节
     * @return 无符号字节的十进制字符串
     */
    public static String unsignedByteToDecimalString(byte b) {
        return Long.toString(unsignedByteToLong(b));
    }

    /**
     * 比较两个字节，按照无符号整数规则进行比较。
     * <p>
     * 与传统比较不同，此方法认为负字节（如 0x80）大于正字节（如 0x7F），
     * 因此 0x80 > 0x7F。
     * </p>
     *
     * @param a 第一个字节
     * @param b 第二个字节
     * @return 负值表示 a < b，0 表示相等，正值表示 a > b
     */
    public static int compareUnsignedBytes(byte a, byte b) {
        return compareUnsignedInts(unsignedByteToInt(a), unsignedByteToInt(b));
    }

    // --------------------- char 的转换 ---------------------

    /**
     * 取 char 的低 8 位，转为 int 返回（0 ～ 255）。
     *
     * @param c 输入 char
     * @return 低 8 位的整数表示（int）
     */
    public static int charToInt(char c) {
        return ((int) c) & 0xff;
    }

    /**
     * 取 char 的低 8 位，转为 long 返回（0 ～ 255）。
     *
     * @param c 输入 char
     * @return 低 8 位的整数表示（long）
     */
    public static long charToUnsignedLong(char c) {
        return ((long) c) & 0xffL;
    }

    /**
     * 取 char 的低 8 位，转为 short 返回（0 ～ 255）。
     *
     * @param c 输入 char
     * @return 低 8 位的整数表示（short）
     */
    public static short charToShort(char c) {
        return (short) (c & 0xff);
    }

    /**
     * 从文件中读取一个 char。
     *
     * @param src 数据源文件
     * @return 读取的 char
     */
    public static char readCharFrom(RandomAccessFile src) throws IOException {
        return src.readChar();
    }

    /**
     * 将 char 的低 8 位作为一个 char 写入文件。
     *
     * @param dst   目标文件
     * @param value 输入 char
     */
    public static void writeCharTo(RandomAccessFile dst, char value) throws IOException {
        dst.writeChar(charToInt(value));
    }

    // --------------------- short 的无符号转换 ---------------------

    /**
     * 将短整型值视为无符号 16 位整数，转为 int 返回（0 ～ 65535）。
     *
     * @param s 输入短整型
     * @return 无符号整数表示（int）
     */
    public static int unsignedShortToInt(short s) {
        return ((int) s) & 0xffff;
    }

    /**
     * 将短整型值视为无符号 16 位整数，转为 long 返回。
     *
     * @param s 输入短整型
     * @return 无符号整数表示（long）
     */
    public static long unsignedShortToLong(short s) {
        return ((long) s) & 0xffffL;
    }

    /**
     * 将短整型值按照无符号整数解释，转为 double 返回。
     *
     * @param s 输入短整型
     * @return 无符号整数的 double 表示
     */
    public static double unsignedShortToDouble(short s) {
        return toBigInteger(unsignedShortToLong(s)).doubleValue();
    }

    /**
     * 将短整型值按照无符号整数解释，转为 float 返回。
     *
     * @param s 输入短整型
     * @return 无符号整数的 float 表示
     */
    public static float unsignedShortToFloat(short s) {
        return toBigInteger(unsignedShortToLong(s)).floatValue();
    }

    /**
     * 以指定的基数（radix）返回无符号短整型值的字符串表示。
     *
     * @param s     输入短整型
     * @param radix 基数（进制）
     * @return 无符号短整型的字符串表示
     */
    public static String unsignedShortToRadixString(short s, int radix) {
        return Long.toString(unsignedShortToLong(s), radix);
    }

    /**
     * 返回无符号短整型的十进制字符串表示。
     *
     * @param s 输入短整型
     * @return 无符号短整型的十进制字符串
     */
    public static String unsignedShortToDecimalString(short s) {
        return Long.toString(unsignedShortToLong(s));
    }

    /**
     * 比较两个短整型，按照无符号整数规则进行比较。
     *
     * @param a 第一个短整型
     * @param b 第二个短整型
     * @return 负值表示 a < b，0 表示相等，正值表示 a > b
     */
    public static int compareUnsignedShorts(short a, short b) {
        return compareUnsignedInts(unsignedShortToInt(a), unsignedShortToInt(b));
    }

    /**
     * 从文件中读取一个短整型。
     *
     * @param buf   源文件
     * @return 读取的短整型值
     */
    public static short readShortFrom(RandomAccessFile buf) throws IOException {
        return buf.readShort();
    }

    /**
     * 将短整型按无符号值写入文件。
     *
     * @param buf   目标文件
     * @param value 输入短整型
     */
    public static void writeShortTo(RandomAccessFile buf, short value) throws IOException {
        buf.writeShort(unsignedShortToInt(value));
    }

    // --------------------- int 的无符号转换 ---------------------

    /**
     * 将整型值视为无符号 32 位整数，转为 long 返回（0 ～ 4294967295）。
     *
     * @param i 输入整型
     * @return 无符号整数表示（long）
     */
    public static long unsignedIntToLong(int i) {
        return ((long) i) & 0xffffffffL;
    }

    /**
     * 将整型值按照无符号整数解释，转为 double 返回。
     *
     * @param i 输入整型
     * @return 无符号整数的 double 表示
     */
    public static double unsignedIntToDouble(int i) {
        return toBigInteger(unsignedIntToLong(i)).doubleValue();
    }

    /**
     * 将整型值按照无符号整数解释，转为 float 返回。
     *
     * @param i 输入整型
     * @return 无符号整数的 float 表示
     */
    public static float unsignedIntToFloat(int i) {
        return toBigInteger(unsignedIntToLong(i)).floatValue();
    }

    /**
     * 以指定的基数（radix）返回无符号整型值的字符串表示。
     *
     * @param i     输入整型
     * @param radix 基数（进制）
     * @return 无符号整型的字符串表示
     */
    public static String unsignedIntToRadixString(int i, int radix) {
        return Long.toString(unsignedIntToLong(i), radix);
    }

    /**
     * 返回无符号整型的十进制字符串表示。
     *
     * @param i 输入整型
     * @return 无符号整型的十进制字符串
     */
    public static String unsignedIntToDecimalString(int i) {
        return Long.toString(unsignedIntToLong(i));
    }

    /**
     * 比较两个整型，按照无符号整数规则进行比较。
     *
     * @param a 第一个整型
     * @param b 第二个整型
     * @return 负值表示 a < b，0 表示相等，正值表示 a > b
     */
    public static int compareUnsignedInts(int a, int b) {
        // 两边都加上最高位偏移后再做有符号比较，结果即为无符号比较
        return Integer.compare(a + 0x80000000, b + 0x80000000);
    }

    /**
     * 从文件中读取一个整型。
     *
     * @param buf   源文件
     * @return 读取的整型值
     */
    public static int readIntFrom(RandomAccessFile buf) throws IOException {
        return buf.readInt();
    }

    /**
     * 将一个整型写入文件。
     *
     * @param buf   目标文件
     * @param value 输入整型
     */
    public static void writeIntTo(RandomAccessFile buf, int value) throws IOException {
        buf.writeInt(value);
    }

    // --------------------- long 的无符号转换 ---------------------

    /**
     * 将长整型值视为无符号 64 位整数，转换为 BigInteger 对象（保证值域 0 ～ 18446744073709551615）。
     *
     * @param i 输入长整型
     * @return 无符号整数表示（BigInteger）
     */
    private static BigInteger toBigInteger(long i) {
        if (i >= 0L) {
            return BigInteger.valueOf(i);
        } else {
            // 拆分两个 32 位整数：高 32 位和低 32 位
            int high = (int) (i >>> 32);
            int low = (int) i;

            // 分别计算高 32 位和低 32 位的无符号值，并进行组合
            return (BigInteger.valueOf(unsignedIntToLong(high)).shiftLeft(32))
                    .add(BigInteger.valueOf(unsignedIntToLong(low)));
        }
    }

    /**
     * 将长整型值按照无符号整数解释，转为 double 返回。
     *
     * @param i 输入长整型
     * @return 无符号整数的 double 表示
     */
    public static double unsignedLongToDouble(long i) {
        return toBigInteger(i).doubleValue();
    }

    /**
     * 将长整型值按照无符号整数解释，转为 float 返回。
     *
     * @param i 输入长整型
     * @return 无符号整数的 float 表示
     */
    public static float unsignedLongToFloat(long i) {
        return toBigInteger(i).floatValue();
    }

    /**
     * 以指定的基数（radix）返回无符号长整型值的字符串表示。
     *
     * @param i     输入长整型
     * @param radix 基数（进制），应介于 Character.MIN_RADIX 和 Character.MAX_RADIX 之间
     * @return 无符号长整型的字符串表示
     */
    public static String unsignedLongToRadixString(long i, int radix) {
        return toBigInteger(i).toString(radix);
    }

    /**
     * 返回无符号长整型的十进制字符串表示。
     *
     * @param i 输入长整型
     * @return 无符号长整型的十进制字符串
     */
    public static String unsignedLongToString(long i) {
        return toBigInteger(i).toString();
    }

    /**
     * 比较两个长整型，按照无符号整数规则进行比较。
     * <p>
     * 特别注意：对于最高位为 1 的值（0x8000000000000000 及以上），此方法会认为它们大于最大正数（0x7FFFFFFFFFFFFFFF）。
     * </p>
     *
     * @param a 第一个长整型
     * @param b 第二个长整型
     * @return 负值表示 a < b，0 表示相等，正值表示 a > b
     */
    public static int compareUnsignedLongs(long a, long b) {
        // 两边都加上最高位偏移后再做有符号比较，结果即为无符号比较
        return Long.compare(a + 0x8000000000000000L, b + 0x8000000000000000L);
    }

    // --------------------- float 和 double 转换 ---------------------

    /**
     * 将双精度值转换为长整型（有符号），不做无符号处理。
     *
     * @param d 输入双精度值
     * @return 长整型表示
     */
    public static long doubleToLong(double d) {
        return (long) d;
    }

    /**
     * 将单精度值转换为长整型（有符号），不做无符号处理。
     *
     * @param f 输入单精度值
     * @return 长整型表示
     */
    public static long floatToLong(float f) {
        return (long) f;
    }

    /**
     * 将双精度值转换为整型（有符号），不做无符号处理。
     *
     * @param d 输入双精度值
     * @return 整型表示
     */
    public static int doubleToInt(double d) {
        return (int) d;
    }

    /**
     * 将单精度值转换为整型（有符号），不做无符号处理。
     *
     * @param f 输入单精度值
     * @return 整型表示
     */
    public static int floatToInt(float f) {
        return (int) f;
    }

    /**
     * 将双精度值转换为短整型（有符号），不做无符号处理。
     *
     * @param d 输入双精度值
     * @return 短整型表示
     */
    public static short doubleToShort(double d) {
        return (short) d;
    }

    /**
     * 将单精度值转换为短整型（有符号），不做无符号处理。
     *
     * @param f 输入单精度值
     * @return 短整型表示
     */
    public static short floatToShort(float f) {
        return (short) f;
    }

    /**
     * 将双精度值转换为字节（有符号），不做无符号处理。
     *
     * @param d 输入双精度值
     * @return 字节表示
     */
    public static byte doubleToByte(double d) {
        return (byte) d;
    }

    /**
     * 将单精度值转换为字节（有符号），不做无符号处理。
     *
     * @param f 输入单精度值
     * @return 字节表示
     */
    public static byte floatToByte(float f) {
        return (byte) f;
    }

    // --------------------- 字节数组操作 ---------------------

    /**
     * 将字节数组的指定区域包装为 ByteBuffer。
     *
     * @param buf     源字节数组
     * @param offset  起始位置
     * @param length  长度
     * @return 包装后的 ByteBuffer
     */
    public static ByteBuffer wrapBytesRange(byte[] buf, int offset, int length) {
        return ByteBuffer.wrap(buf, offset, length);
    }

    /**
     * 从 ByteBuffer 中读取指定长度的字节到目标数组。
     *
     * @param buf  源 ByteBuffer
     * @param dst  目标字节数组
     * @param offset dst 中的起始位置
     * @param length 要读取的字节数
     * @return 源 ByteBuffer
     */
    public static ByteBuffer getBytesRange(ByteBuffer buf, byte[] dst, int offset, int length) {
        return buf.get(dst, offset, length);
    }

    /**
     * 从 ByteBuffer 中读取字节填满目标数组。
     *
     * @param buf 源 ByteBuffer
     * @param dst 目标字节数组（应保证长度不超过 buf.remaining()）
     */
    public static void getBytesInto(ByteBuffer buf, byte[] dst) {
        buf.get(dst);
    }

    /**
     * 将整个字节数组包装为 ByteBuffer。
     *
     * @param buf 源字节数组
     * @return 包装后的 ByteBuffer
     */
    public static ByteBuffer wrapBytes(byte[] buf) {
        return ByteBuffer.wrap(buf);
    }

    /**
     * 从文件读取最多 length 个字节到数组的指定位置。
     *
     * @param data   源文件
     * @param buf    目标字节数组
     * @param offset buf 中的起始位置
     * @param length 最多读取的字节数
     * @return 实际读取的字节数，已到文件末尾时为 -1
     * @throws IOException 读取异常
     */
    public static int readBytesRange(RandomAccessFile data, byte[] buf, int offset, int length) throws IOException {
        return data.read(buf, offset, length);
    }

    /**
     * 从文件读取字节直到填满整个数组。
     *
     * @param src   源文件
     * @param bytes 目标字节数组
     * @throws IOException 读取异常
     */
    public static void readBytesFully(RandomAccessFile src, byte[] bytes) throws IOException {
        src.readFully(bytes);
    }

    /**
     * 将字节数组的指定区域写入文件。
     *
     * @param data   目标文件
     * @param buf    源字节数组
     * @param offset buf 中的起始位置
     * @param length 要写入的字节数
     * @throws IOException 写入异常
     */
    public static void writeBytesRange(RandomAccessFile data, byte[] buf, int offset, int length) throws IOException {
        data.write(buf, offset, length);
    }

    // --------------------- 基本类型读写 ---------------------

    /**
     * 从 ByteBuffer 中读取一个字节。
     *
     * @param buf 源 ByteBuffer
     * @return 读取的字节
     */
    public static byte getByteValue(ByteBuffer buf) {
        return buf.get();
    }

    /**
     * 将字节写入 ByteBuffer。
     *
     * @param buf  目标 ByteBuffer
     * @param b    输入字节
     * @return 目标 ByteBuffer
     */
    public static ByteBuffer putByte(ByteBuffer buf, byte b) {
        return buf.put(b);
    }

    /**
     * 从 ByteBuffer 中读取一个整型。
     *
     * @param buf 源 ByteBuffer
     * @return 读取的整型
     */
    public static int getIntValue(ByteBuffer buf) {
        return buf.getInt();
    }

    /**
     * 将整型写入 ByteBuffer。
     *
     * @param buf  目标 ByteBuffer
     * @param i    输入整型
     * @return 目标 ByteBuffer
     */
    public static ByteBuffer putIntValue(ByteBuffer buf, int i) {
        return buf.putInt(i);
    }

    /**
     * 从文件中读取一个长整型。
     *
     * @param buf 源文件
     * @return 读取的长整型
     */
    public static long readLongFrom(RandomAccessFile buf) throws IOException {
        return buf.readLong();
    }

    /**
     * 将长整型写入文件。
     *
     * @param buf  目标文件
     * @param l    输入长整型
     */
    public static void writeLongTo(RandomAccessFile buf, long l) throws IOException {
        buf.writeLong(l);
    }

    /**
     * 从 ByteBuffer 中读取一个短整型。
     *
     * @param buf 源 ByteBuffer
     * @return 读取的短整型
     */
    public static short getShortValue(ByteBuffer buf) {
        return buf.getShort();
    }

    /**
     * 将短整型写入 ByteBuffer。
     *
     * @param buf  目标 ByteBuffer
     * @param s    输入短整型
     * @return 目标 ByteBuffer
     */
    public static ByteBuffer putShort(ByteBuffer buf, short s) {
        return buf.putShort(s);
    }


    /**
     * 从文件中读取一个字节。
     *
     * @param src 源文件
     * @return 读取的字节
     */
    public static byte readByteFrom(RandomAccessFile src) throws IOException {
        return src.readByte();
    }

    /**
     * 将字节按无符号值写入文件。
     *
     * @param out  目标文件
     * @param b    输入字节
     * @throws IOException 写入异常
     */
    public static void writeByteTo(RandomAccessFile out, byte b) throws IOException {
        out.writeByte(unsignedByteToInt(b));
    }

    /**
     * 从 ByteBuffer 中指定位置读取一个字节。
     *
     * @param buf 源 ByteBuffer
     * @param index 位置索引
     * @return 读取的字节
     */
    public static byte getByteAt(ByteBuffer buf, int index) {
        return buf.get(index);
    }

    /**
     * 将字节写入 ByteBuffer 指定位置。
     *
     * @param buf  目标 ByteBuffer
     * @param index 位置索引
     * @param b    输入字节
     * @return 目标 ByteBuffer
     */
    public static ByteBuffer putByteAt(ByteBuffer buf, int index, byte b) {
        return buf.put(index, b);
    }

    /**
     * 从 IntBuffer 中指定位置读取一个整型。
     *
     * @param buf 源 IntBuffer
     * @param index 位置索引
     * @return 读取的整型
     */
    public static int getIntAt(IntBuffer buf, int index) {
        return buf.get(index);
    }

    /**
     * 将整型写入 ByteBuffer 指定位置。
     *
     * @param buf  目标 ByteBuffer
     * @param index 位置索引
     * @param i    输入整型
     * @return 目标 ByteBuffer
     */
    public static ByteBuffer putIntAt(ByteBuffer buf, int index, int i) {
        return buf.putInt(index, i);
    }

    /**
     * 将长整型写入 ByteBuffer 指定位置。
     *
     * @param buf 目标 ByteBuffer
     * @param index 位置索引
     * @param l 输入长整型
     * @return 目标 ByteBuffer
     */
    public static ByteBuffer putLongAt(ByteBuffer buf, int index, long l) {
        return buf.putLong(index, l);
    }

    /**
     * 将短整型写入 ByteBuffer 指定位置。
     *
     * @param buf 目标 ByteBuffer
     * @param index 位置索引
     * @param s 输入短整型
     * @return 目标 ByteBuffer
     */
    public static ByteBuffer putShortAt(ByteBuffer buf, int index, short s) {
        return buf.putShort(index, s);
    }

    /**
     * 将整型写入 IntBuffer 的下一个位置。
     *
     * @param buf  目标 IntBuffer
     * @param i    输入整型
     * @return 目标 IntBuffer
     */
    public static IntBuffer putIntToBuffer(IntBuffer buf, int i) {
        return buf.put(i);
    }

    /**
     * 将整型数组写入 IntBuffer 的下一个位置。
     *
     * @param buf    目标 IntBuffer
     * @param src    输入整型数组
     * @return 目标 IntBuffer
     */
    public static IntBuffer putIntArray(IntBuffer buf, int[] src) {
        return buf.put(src);
    }

    /**
     * 将整型数组的指定区域写入 IntBuffer 的下一个位置。
     *
     * @param buf      目标 IntBuffer
     * @param src      输入整型数组
     * @param offset   起始索引
     * @param length   写入元素数
     * @return 目标 IntBuffer
     */
    public static IntBuffer putIntArrayRange(IntBuffer buf, int[] src, int offset, int length) {
        return buf.put(src, offset, length);
    }

    /**
     * 将整型写入 IntBuffer 的指定位置。
     *
     * @param buf  目标 IntBuffer
     * @param index 位置索引
     * @param i    输入整型
     * @return 目标 IntBuffer
     */
    public static IntBuffer putIntAtIndex(IntBuffer buf, int index, int i) {
        return buf.put(index, i);
    }
}
