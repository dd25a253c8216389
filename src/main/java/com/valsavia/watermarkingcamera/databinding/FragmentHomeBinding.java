/*
 * Binds the layout R.layout.ap to a ConstraintLayout container, a SlidingTabLayout, a BLTextView
 * and a ViewPagerCatchException pager, with the ConstraintLayout root returned by getRoot. The
 * inflate overloads inflate the layout and delegate to bind, which resolves the four views in
 * field order and throws on the first one it cannot find.
 */
package com.valsavia.watermarkingcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLTextView;
import com.valsavia.watermarkingcamera.customview.ViewPagerCatchException;
import com.xml.engineeringcamera.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final BLTextView tvWel;

  /**
   * Looked up at R.id.b3h, the same ID DialogWatermarkBinding reads as a ViewPager2. The declared
   * type here decides what class the view at that ID must be in this layout.
   */
  @NonNull
  public final ViewPagerCatchException viewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVip, @NonNull SlidingTabLayout tabLayout,
      @NonNull BLTextView tvWel, @NonNull ViewPagerCatchException viewPager) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.tabLayout = tabLayout;
    this.tvWel = tvWel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.ap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go clVip, tabLayout, tvWel, viewPager. If the first three resolve but R.id.b3h does
    // not, id is R.id.b3h when the block breaks.
    missingId: {
      id = R.id.f2;
      ConstraintLayout clVip = rootView.findViewById(R.id.f2);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.so;
      SlidingTabLayout tabLayout = rootView.findViewById(R.id.so);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.b2_;
      BLTextView tvWel = rootView.findViewById(R.id.b2_);
      if (tvWel == null) {
        break missingId;
      }

      id = R.id.b3h;
      // If the view at R.id.b3h is not a ViewPagerCatchException, the typed assignment throws
      // ClassCastException rather than taking the missing-view path.
      ViewPagerCatchException viewPager = rootView.findViewById(R.id.b3h);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, clVip, tabLayout, tvWel,
          viewPager);
    }
    // getResourceName turns the failing ID into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
