package app.binding;

import androidx.lifecycle.v0_2;

/**
 * View model with no fields or methods of its own.
 */
public final class EmptyViewModel extends v0_2 {
}
