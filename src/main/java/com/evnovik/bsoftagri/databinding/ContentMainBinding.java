package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnovik.bsoftagri.R;

/**
 * Binds the content_main layout. Its only child is the {@code <fragment>} tag hosting the
 * NavHostFragment (nav_host_fragment_content_main); view binding makes no field for {@code
 * <fragment>} tags, so only the root is exposed. Reach the host through the FragmentManager or
 * findNavController(R.id.nav_host_fragment_content_main).
 */
public final class ContentMainBinding implements ViewBinding {
  /**
   * This is the only state. There are no child fields because the layout holds just the fragment
   * tag.
   */
  @NonNull
  private final FrameLayout rootView;

  private ContentMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added only when asked. A null parent with attachToParent
   * true throws at addView.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here. Without this check, a null root would pass the
    // cast and be stored, failing only later in callers of getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentMainBinding((FrameLayout) rootView);
  }
}
