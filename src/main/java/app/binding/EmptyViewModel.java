/*
 * A lifecycle ViewModel with no state or behaviour of its own.
 */
package app.binding;

import androidx.lifecycle.ViewModel;
public final class EmptyViewModel extends ViewModel {
}
