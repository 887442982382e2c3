package app.binding4;

import android.view.View;

import core.ViewBindingBase;

/**
 * Abstract pass-through so subclasses share ViewBindingBase's constructor arguments.
 */
public abstract class BaseBinding extends ViewBindingBase {

  public BaseBinding(int _localFieldCount, View _root, Object bindingComponent) {
    super(_localFieldCount, _root, bindingComponent);
  }
}
