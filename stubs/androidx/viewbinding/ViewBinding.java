/*
 * Stand-in for androidx.viewbinding (the Android Gradle plugin's view binding), which no registry
 * serves: the one method the binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
