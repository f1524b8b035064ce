package bindings;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class PlanSelectorBinding {
    public final AppCompatButton actionButton;
    public final Group firstGroup;
    public final ConstraintLayout root;
    public final Group secondGroup;

    /**
     * firstGroup and secondGroup share a type, so swapping these arguments compiles but binds the
     * groups the wrong way round.
     */
    public PlanSelectorBinding(ConstraintLayout root, Group firstGroup, Group secondGroup, AppCompatButton actionButton) {
        this.root = root;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.actionButton = actionButton;
    }
}
