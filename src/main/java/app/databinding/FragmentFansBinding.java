/*
 * Binds fragment_fans and exposes a back button, a RecyclerView list, a SmartRefreshLayout and a
 * title text view. The fields are fixed at construction by a subclass that maps the layout's views
 * into them. Every static inflate and bind overload routes to ViewDataBinding with
 * R.layout.fragment_fans. Where the caller omits them, the overloads add the default
 * DataBindingComponent or a null parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.aphclub.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_fans, shaped like FragmentAttentionBinding: back button, list, refresh
 * layout and title.
 */
public abstract class FragmentFansBinding extends ViewDataBinding {
  /**
   * All four view fields are final and marked non-null, and only the constructor sets them.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView fansList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  public FragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView fansList, SmartRefreshLayout refreshLayout,
      TextView titleText) {
    // The base binding is initialised first. The count passed in is how many observable fields the
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fansList = fansList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout parameters. The view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, R.layout.fragment_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with a null parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached, and its layout parameters come from
    // whoever adds it later.
    return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, R.layout.fragment_fans, null, false, component);
  }

  public static FragmentFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for fragment_fans is a FragmentFansBinding.
    return (FragmentFansBinding)bind(component, view, R.layout.fragment_fans);
  }
}
