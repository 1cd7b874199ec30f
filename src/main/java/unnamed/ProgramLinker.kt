/*
 * Links already compiled shaders into a GL program; the calls need a current GL context on the
 * calling thread.
 */
package unnamed

import android.opengl.GLES20

/** Links a vertex and a fragment shader into a GL program. */
object ProgramLinker {
    fun link(vertexShader: Int, fragmentShader: Int): Int {
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, vertexShader)
        GLES20.glAttachShader(program, fragmentShader)
        GLES20.glLinkProgram(program)
        val status = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        // A zero link status means failure. The info log is read before the program is deleted,
        // since it cannot be read afterwards. The shaders passed in are left for the caller.
        if (status[0] == 0) {
            val log = GLES20.glGetProgramInfoLog(program)
            GLES20.glDeleteProgram(program)
            throw IllegalStateException("program failed to link: $log")
        }
        return program
    }
}
