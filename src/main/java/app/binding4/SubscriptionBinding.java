/*
 * Declares the subscription screen's data binding: the text views and subscribe button it exposes,
 * an included request-state binding, and three variables with abstract setters.
 * SubscriptionBindingImpl fills these fields and forwards the variables to the included binding
 * and to a scroll view.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenvetix.pepperapp.models.RequestState;

public abstract class SubscriptionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * SubscriptionBindingImpl writes this from setLoading, and executeBindings passes it to the
     * included binding's setVisible.
     */
    public boolean loaded;
    public RequestState requestState;
    public String subtitle;
    /**
     * This is the binding of the included loading_state layout rather than a view model, and the
     * subclass registers itself as its containing binding.
     */
    public final RequestStateBinding viewModel;
    public final TextView manageSubscriptionButton;
    public final TextView manageSubscriptionText;
    public final TextView paymentMethodState;
    public final TextView priceAndSubType;
    public final TextView renewsDate;
    public final TextView subStatusLabel;
    public final TextView subStatusState;
    public final Button subscribeNowButton;

    public SubscriptionBinding(Object component, View view, RequestStateBinding requestStateBinding, TextView manageSubscriptionButton, TextView manageSubscriptionText, TextView paymentMethodState, TextView priceAndSubType, TextView renewsDate, TextView subStatusLabel, TextView subStatusState, Button subscribeNowButton) {
        super(1, view, component);
        this.viewModel = requestStateBinding;
        this.manageSubscriptionButton = manageSubscriptionButton;
        this.manageSubscriptionText = manageSubscriptionText;
        this.paymentMethodState = paymentMethodState;
        this.priceAndSubType = priceAndSubType;
        this.renewsDate = renewsDate;
        this.subStatusLabel = subStatusLabel;
        this.subStatusState = subStatusState;
        this.subscribeNowButton = subscribeNowButton;
    }

    public abstract void setRequestState(RequestState requestState);

    public abstract void setSubtitle(String subtitle);

    public abstract void setLoading(boolean loading);
}
