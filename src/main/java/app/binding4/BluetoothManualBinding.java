/*
 * Binds the Bluetooth connect layout. bind finds the included manual container under the root,
 * checks each of the eight views inside it and packs them into a ManualBinding. It then requires a
 * skip view directly under the root before returning. Two nested labelled blocks hold the lookups,
 * and breaking out of either one falls through to a NullPointerException naming the first view
 * found missing, resolved against the resources of the view it was searched in. inflate builds the
 * layout without a parent and hands its root to bind.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

public final class BluetoothManualBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ManualBinding manualBinding;

  public BluetoothManualBinding(@NonNull LinearLayout rootView,
      @NonNull ManualBinding manualBinding) {
    this.rootView = rootView;
    this.manualBinding = manualBinding;
  }

  /**
   * id and manualId each hold the lookup in progress, so after a break they still name the missing
   * view; for example, if ivBluetoothManualTitle2 is absent, manualId is
   * R.id.ivBluetoothManualTitle2 when the inner block is left.
   */
  @NonNull
  public static BluetoothManualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compBluetoothConnectManual;
      View compBluetoothConnectManual = ViewBindings.findChildViewById(rootView, id);
      if (compBluetoothConnectManual == null) {
        break missingId;
      }

      // Binds the views of the included manual layout
      FrameLayout manualRoot = (FrameLayout) compBluetoothConnectManual;
      // The inner block has its own label and id variable, so a missing inner view is reported
      // through the container's resources rather than the root's.
      int manualId;
      missingManualId: {
        manualId = R.id.ivBluetoothManualOrdinalNumber;
        // Each cast assumes the layout declares that view type; a view of another type throws
        // ClassCastException instead of the missing-view exception.
        ImageView ivBluetoothManualOrdinalNumber = (ImageView) ViewBindings.findChildViewById(compBluetoothConnectManual, manualId);
        if (ivBluetoothManualOrdinalNumber == null) {
          break missingManualId;
        }

        manualId = R.id.ivBluetoothManualTitle;
        TextView ivBluetoothManualTitle = (TextView) ViewBindings.findChildViewById(compBluetoothConnectManual, manualId);
        if (ivBluetoothManualTitle == null) {
          break missingManualId;
        }

        manualId = R.id.ivBluetoothManualTitle2;
        TextView ivBluetoothManualTitle2 = (TextView) ViewBindings.findChildViewById(compBluetoothConnectManual, manualId);
        if (ivBluetoothManualTitle2 == null) {
          break missingManualId;
        }

        manualId = R.id.tvBluetoothManualIndicator1;
        ImageView tvBluetoothManualIndicator1 = (ImageView) ViewBindings.findChildViewById(compBluetoothConnectManual, manualId);
        if (tvBluetoothManualIndicator1 == null) {
          break missingManualId;
        }

        manualId = R.id.tvBluetoothManualIndicator2;
        ImageView tvBluetoothManualIndicator2 = (ImageView) ViewBindings.findChildViewById(compBluetoothConnectManual, manualId);
        if (tvBluetoothManualIndicator2 == null) {
          break missingManualId;
        }

        manualId = R.id.tvBluetoothManualIndicator3;
        ImageView tvBluetoothManualIndicator3 = (ImageView) ViewBindings.findChildViewById(compBluetoothConnectManual, manualId);
        if (tvBluetoothManualIndicator3 == null) {
          break missingManualId;
        }

        manualId = R.id.tvBluetoothManualText;
        TextView tvBluetoothManualText = (TextView) ViewBindings.findChildViewById(compBluetoothConnectManual, manualId);
        if (tvBluetoothManualText == null) {
          break missingManualId;
        }

        manualId = R.id.tvBluetoothManualText2;
        TextView tvBluetoothManualText2 = (TextView) ViewBindings.findChildViewById(compBluetoothConnectManual, manualId);
        if (tvBluetoothManualText2 == null) {
          break missingManualId;
        }

        // The sub-binding is built before the skip view is checked, so a missing skip view still
        // throws after this object has been made, and the object is dropped.
        ManualBinding manualBinding = new ManualBinding(manualRoot, ivBluetoothManualOrdinalNumber,
            ivBluetoothManualTitle, ivBluetoothManualTitle2, tvBluetoothManualIndicator1,
            tvBluetoothManualIndicator2, tvBluetoothManualIndicator3, tvBluetoothManualText,
            tvBluetoothManualText2);

        id = R.id.tvSkipForNow;
        TextView tvSkipForNow = (TextView) ViewBindings.findChildViewById(rootView, id);
        // Breaking to the outer label from inside the inner block skips the inner throw, so the
        // message comes from rootView's resources and names R.id.tvSkipForNow.
        if (tvSkipForNow == null) {
          break missingId;
        }

        // The root is cast only here, after every lookup has passed; a root that is not a
        // LinearLayout throws ClassCastException.
        return new BluetoothManualBinding((LinearLayout) rootView, manualBinding);
      }
      String missingManualName = compBluetoothConnectManual.getResources().getResourceName(manualId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingManualName));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates comp_bluetooth_connect (detached) and binds it. */
  @NonNull
  public static BluetoothManualBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.comp_bluetooth_connect, null, false));
  }
}
