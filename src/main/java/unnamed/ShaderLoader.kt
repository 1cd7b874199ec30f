package unnamed

import android.content.Context
import android.opengl.GLES20

/** Compiles the GLSL text of a raw resource: a vertex shader where it sets gl_Position, else a fragment shader. */
object ShaderLoader {
    fun load(context: Context, rawResId: Int): Int {
        val source = context.resources.openRawResource(rawResId).bufferedReader().use { it.readText() }
        val type = if ("gl_Position" in source) GLES20.GL_VERTEX_SHADER else GLES20.GL_FRAGMENT_SHADER
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == 0) {
            val log = GLES20.glGetShaderInfoLog(shader)
            GLES20.glDeleteShader(shader)
            throw IllegalStateException("shader ${context.resources.getResourceEntryName(rawResId)} failed to compile: $log")
        }
        return shader
    }
}
