/*
 * Wraps an integer code and prints it after a decoded prefix.
 */
package unnamed

data class ResultCode(
    private val code: Int
){
    fun getCodeValue():Int = code

    override fun toString(): String {
        return "${StringDecoder.decode("")}$code)"
    }

}
