/*
 * Pairs a ConstraintLayout root with a SubscriptionViews content group; the constructor sets both
 * final fields once.
 */
package app.binding4;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {
    public final SubscriptionViews content;
    public final ConstraintLayout root;

    public ContainerBinding(ConstraintLayout constraintLayout, SubscriptionViews subscriptionViews) {
        this.root = constraintLayout;
        this.content = subscriptionViews;
    }
}
