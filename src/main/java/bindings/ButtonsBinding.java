/*
 * Holds a ConstraintLayout root and three AppCompatButton references of one layout, each set once
 * in the constructor.
 */
package bindings;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonsBinding {
    public final AppCompatButton firstButton;
    public final ConstraintLayout root;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;

    /**
     * Arguments match by position, and every button shares one type, so swapped arguments compile
     * silently.
     */
    public ButtonsBinding(ConstraintLayout root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatButton fourthButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
