/*
 * Binds a ConstraintLayout screen by checking that two guidelines, three images and three text
 * views exist under the root, then keeps only the third text view as its title. Lookup stops at
 * the first absent ID in order and throws a NullPointerException naming it.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

public final class TitleTextBinding {
  public final TextView title;

  public TitleTextBinding(TextView title) {
    this.title = title;
  }

  public static TitleTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline3);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline4);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView24);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView25);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView26);
      if (imageView26 == null) {
        break missingId;
      }

      // Cast after the image checks: a root that is not a ConstraintLayout fails with
      // ClassCastException only once both guidelines and all three images were found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView18);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      // R.id.textView20 is the view exposed as title; making another text view the title means
      // changing this ID.
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView20);
      if (title == null) {
        break missingId;
      }

      return new TitleTextBinding(title);
    }
    // Every lookup above sets id first, so a layout lacking only imageView25 reports imageView25
    // rather than an earlier ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
