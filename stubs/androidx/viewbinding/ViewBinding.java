package androidx.viewbinding;

/**
 * Stand-in for the view binding interface that colorpickerview needs and Maven Central lacks.
 */
public interface ViewBinding {
    android.view.View getRoot();
}
