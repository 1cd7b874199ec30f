/*
 * Builds an OpenGL ES 2.0 program in the constructor by loading vertex and fragment shaders from
 * the given resource ids and linking them; useProgram then binds that program.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

public class ShaderProgram {
    private final String firstText = Strings.decode("");
    private final String secondText = Strings.decode("");
    private int programId;

    public ShaderProgram(Context context, int vertexShaderId, int fragmentShaderId) {
        this.programId = ProgramLinker.INSTANCE.link(ShaderLoader.INSTANCE.load(context, vertexShaderId), ShaderLoader.INSTANCE.load(context, fragmentShaderId));
    }

    public final void useProgram() {
        GLES20.glUseProgram(this.programId);
    }

    public final int getProgramId() {
        return this.programId;
    }

    public final String getFirstText() {
        return this.firstText;
    }

    public final void setProgramId(int programId) {
        // Replacing the id changes what useProgram binds; the earlier program is not deleted here.
        this.programId = programId;
    }

    public final String getSecondText() {
        return this.secondText;
    }
}
