/*
 * Stand-in for androidx.viewbinding (androidx.viewbinding.ViewBinding), written for this project;
 * not the library.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
