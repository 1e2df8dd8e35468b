/*
 * Declares the public view fields for activity_search_main and the static ways to get them, either
 * by inflating the layout or by binding an already inflated view. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() on to a deprecated overload.
 * That overload hands the layout id to ViewDataBinding.inflateInternal or bind, which builds the
 * concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.aphclub.R;

/**
 * Holds the views of R.layout.activity_search_main: the search bar and the recommendation list.
 */
public abstract class ActivitySearchMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored as given, with no
   * null check here.
   */
  public ActivitySearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMainBinding>inflateInternal(inflater, R.layout.activity_search_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is created detached and without
    // parent layout params.
    return ViewDataBinding.<ActivitySearchMainBinding>inflateInternal(inflater, R.layout.activity_search_main, null, false, component);
  }

  public static ActivitySearchMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_search_main. The layout id tells bind
    // which binding to build.
    return (ActivitySearchMainBinding)bind(component, view, R.layout.activity_search_main);
  }
}
