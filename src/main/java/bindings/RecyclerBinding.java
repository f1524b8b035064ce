/*
 * Holds a ConstraintLayout root, a Group and a RecyclerView for one layout.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
    public final Group group;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    /**
     * Both constructors store the same three references unchanged, and neither checks them for
     * null.
     */
    public RecyclerBinding(ConstraintLayout root, Group group, RecyclerView recyclerView) {
        this.root = root;
        this.group = group;
        this.recyclerView = recyclerView;
    }

    // The int argument only distinguishes this constructor; its value is not used
    public RecyclerBinding(ConstraintLayout root, Group group, RecyclerView recyclerView, int variant) {
        this.root = root;
        this.group = group;
        this.recyclerView = recyclerView;
    }
}
