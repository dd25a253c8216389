/*
 * Gives typed access to nine child views of one layout under a ConstraintLayout root. These are
 * two ConstraintLayouts, an EditText, a RecyclerView, a SmartRefreshLayout, a SwitchButton from
 * the app's customview package, and three TextViews. Both inflate overloads build the tree and
 * delegate to bind, which can also wrap a tree inflated elsewhere. bind looks up the children in a
 * fixed order and either returns a holder with all nine non-null or throws an exception naming the
 * first one missing.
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

/**
 * Fields are final and set only by the private constructor, which is called from bind, so a holder
 * never has a partly filled set of views.
 */
public final class FragmentLocateSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressPrefix;

  @NonNull
  public final ConstraintLayout clNoService;

  @NonNull
  public final EditText etAddressPrefix;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchButton switchAddressPrefix;

  @NonNull
  public final TextView tvAddressPrefixEditHint;

  @NonNull
  public final TextView tvAddressPrefixHint;

  @NonNull
  public final TextView tvNoService;

  private FragmentLocateSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressPrefix, @NonNull ConstraintLayout clNoService,
      @NonNull EditText etAddressPrefix, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwitchButton switchAddressPrefix,
      @NonNull TextView tvAddressPrefixEditHint, @NonNull TextView tvAddressPrefixHint,
      @NonNull TextView tvNoService) {
    this.rootView = rootView;
    this.clAddressPrefix = clAddressPrefix;
    this.clNoService = clNoService;
    this.etAddressPrefix = etAddressPrefix;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.switchAddressPrefix = switchAddressPrefix;
    this.tvAddressPrefixEditHint = tvAddressPrefixEditHint;
    this.tvAddressPrefixHint = tvAddressPrefixHint;
    this.tvNoService = tvNoService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. Adding is done below only when asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.av, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocateSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was being
    // searched. The code after the block can then turn that ID into a resource name.
    missingId: {
      id = R.id.e5;
      ConstraintLayout clAddressPrefix = rootView.findViewById(id);
      if (clAddressPrefix == null) {
        break missingId;
      }

      id = R.id.em;
      ConstraintLayout clNoService = rootView.findViewById(id);
      if (clNoService == null) {
        break missingId;
      }

      id = R.id.gt;
      EditText etAddressPrefix = rootView.findViewById(id);
      if (etAddressPrefix == null) {
        break missingId;
      }

      id = R.id.q2;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.q8;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // SwitchButton is a project custom view. The assignment relies on the generic findViewById,
      // so a view of another type under R.id.sf would surface here as a ClassCastException.
      id = R.id.sf;
      SwitchButton switchAddressPrefix = rootView.findViewById(id);
      if (switchAddressPrefix == null) {
        break missingId;
      }

      id = R.id.us;
      TextView tvAddressPrefixEditHint = rootView.findViewById(id);
      if (tvAddressPrefixEditHint == null) {
        break missingId;
      }

      id = R.id.ut;
      TextView tvAddressPrefixHint = rootView.findViewById(id);
      if (tvAddressPrefixHint == null) {
        break missingId;
      }

      id = R.id.w1;
      TextView tvNoService = rootView.findViewById(id);
      if (tvNoService == null) {
        break missingId;
      }

      return new FragmentLocateSettingBinding((ConstraintLayout) rootView, clAddressPrefix,
          clNoService, etAddressPrefix, recyclerView, refreshLayout, switchAddressPrefix,
          tvAddressPrefixEditHint, tvAddressPrefixHint, tvNoService);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, a missing R.id.w1 after the eight earlier lookups succeeded is reported by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
