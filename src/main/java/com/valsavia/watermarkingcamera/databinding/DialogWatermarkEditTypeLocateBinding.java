/*
 * Binds the layout R.layout.ag, resolving twelve child views by ID into public final fields. These
 * include an address-prefix row with an EditText, a SwitchButton and two hint TextViews, a
 * no-service container with its TextView, a refresh TextView, a RecyclerView wrapped in a
 * SmartRefreshLayout, and a divider-like plain View. Callers get an instance only through inflate
 * or bind; both paths run the same ordered null checks, so any returned binding has all twelve
 * references. IDs such as R.id.e7 and R.id.q2 recur in other bindings, and each binding resolves
 * them independently against its own root.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsavia.watermarkingcamera.customview.SwitchButton;
import com.xml.engineeringcamera.R;

public final class DialogWatermarkEditTypeLocateBinding implements ViewBinding {
  /**
   * The ConstraintLayout the inflated layout hangs from, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressPrefix;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clNoService;

  @NonNull
  public final EditText etAddressPrefix;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A SwitchButton from the app's customview package, resolved by ID like the framework views.
   */
  @NonNull
  public final SwitchButton switchAddressPrefix;

  @NonNull
  public final TextView tvAddressPrefixEditHint;

  @NonNull
  public final TextView tvAddressPrefixHint;

  @NonNull
  public final TextView tvNoService;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Declared as plain View, so any view class at R.id.b33 is accepted without a cast failure.
   */
  @NonNull
  public final View vSplit;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null.
   */
  private DialogWatermarkEditTypeLocateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressPrefix, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clNoService, @NonNull EditText etAddressPrefix,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwitchButton switchAddressPrefix, @NonNull TextView tvAddressPrefixEditHint,
      @NonNull TextView tvAddressPrefixHint, @NonNull TextView tvNoService,
      @NonNull TextView tvRefresh, @NonNull View vSplit) {
    this.rootView = rootView;
    this.clAddressPrefix = clAddressPrefix;
    this.clBack = clBack;
    this.clNoService = clNoService;
    this.etAddressPrefix = etAddressPrefix;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.switchAddressPrefix = switchAddressPrefix;
    this.tvAddressPrefixEditHint = tvAddressPrefixEditHint;
    this.tvAddressPrefixHint = tvAddressPrefixHint;
    this.tvNoService = tvNoService;
    this.tvRefresh = tvRefresh;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatermarkEditTypeLocateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatermarkEditTypeLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and attaches manually afterwards. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatermarkEditTypeLocateBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order. Any null breaks out of the block with id still set to the
    // ID just searched, so exactly one missing ID is reported even when several views are absent.
    missingId: {
      id = R.id.e5;
      ConstraintLayout clAddressPrefix = rootView.findViewById(R.id.e5);
      if (clAddressPrefix == null) {
        break missingId;
      }

      id = R.id.e7;
      ConstraintLayout clBack = rootView.findViewById(R.id.e7);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.em;
      ConstraintLayout clNoService = rootView.findViewById(R.id.em);
      if (clNoService == null) {
        break missingId;
      }

      id = R.id.gt;
      EditText etAddressPrefix = rootView.findViewById(R.id.gt);
      if (etAddressPrefix == null) {
        break missingId;
      }

      id = R.id.q2;
      RecyclerView recyclerView = rootView.findViewById(R.id.q2);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.q8;
      // If R.id.q8 holds a view that is not a SmartRefreshLayout, the typed assignment throws
      // ClassCastException instead of reaching the missing-view message.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.q8);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sf;
      SwitchButton switchAddressPrefix = rootView.findViewById(R.id.sf);
      if (switchAddressPrefix == null) {
        break missingId;
      }

      id = R.id.us;
      TextView tvAddressPrefixEditHint = rootView.findViewById(R.id.us);
      if (tvAddressPrefixEditHint == null) {
        break missingId;
      }

      id = R.id.ut;
      TextView tvAddressPrefixHint = rootView.findViewById(R.id.ut);
      if (tvAddressPrefixHint == null) {
        break missingId;
      }

      id = R.id.w1;
      TextView tvNoService = rootView.findViewById(R.id.w1);
      if (tvNoService == null) {
        break missingId;
      }

      id = R.id.wb;
      TextView tvRefresh = rootView.findViewById(R.id.wb);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.b33;
      View vSplit = rootView.findViewById(R.id.b33);
      if (vSplit == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new DialogWatermarkEditTypeLocateBinding((ConstraintLayout) rootView, clAddressPrefix,
          clBack, clNoService, etAddressPrefix, recyclerView, refreshLayout, switchAddressPrefix,
          tvAddressPrefixEditHint, tvAddressPrefixHint, tvNoService, tvRefresh, vSplit);
    }
    // getResourceName turns the failing numeric ID into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
