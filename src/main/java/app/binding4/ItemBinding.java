package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetix.pepperapp.models.PartyModel;

/**
 * The data binding of list_item_user (a party member's row: body-type icon and username). UserItemBinding
 * rebinds the views from mUser.
 */
public abstract class ItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final TextView nameText;

  protected PartyModel.User mUser;

  protected ItemBinding(Object _bindingComponent, View _root, ImageView bodyImage, TextView nameText) {
    super(0, _root, _bindingComponent);
    this.bodyImage = bodyImage;
    this.nameText = nameText;
  }

  public abstract void setUser(@Nullable PartyModel.User user);

  @Nullable
  public PartyModel.User getUser() {
    return mUser;
  }

  /** Marks everything dirty through the subclass's requestRebind. */
  @Override
  public void invalidateAll() {
    requestRebind();
  }

  /** Schedules the rebind the subclass has flagged. */
  protected void postRebind() {
    super.requestRebind();
  }

  /** ViewDataBinding.mapBindings for the subclass's companion. */
  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, android.util.SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.peppermove.home.ems.training.R.layout.list_item_user, root,
        attachToRoot);
  }
}
