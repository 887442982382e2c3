package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract pass-through so subclasses share ViewDataBinding's constructor arguments.
 */
public abstract class BaseBinding extends ViewDataBinding {

  public BaseBinding(int _localFieldCount, View _root, Object bindingComponent) {
    super(_localFieldCount, _root, bindingComponent);
  }
}
