/*
 * Holds typed references to the views of the fragment_main_feed layout: a toolbar with invites and
 * search buttons, and a pull-to-refresh container around a list. The layout has no bindable
 * variables, so the class only stores views and offers factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both
 * keyed by R.layout.fragment_main_feed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.aphclub.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton invitesButton;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final RecyclerView feedList;

  /**
   * A SmartRefreshLayout; feedList is the list that it wraps in the layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The base state is set up by ViewDataBinding first, then the five views are stored once as
   * final fields.
   */
  public FragmentMainFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton invitesButton, ImageButton searchButton, RecyclerView feedList,
      SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitesButton = invitesButton;
    this.searchButton = searchButton;
    this.feedList = feedList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMainFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument overload, so the view is inflated with no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params; with
    // attachToRoot true, the view is also added to the root.
    return ViewDataBinding.<FragmentMainFeedBinding>inflateInternal(inflater, R.layout.fragment_main_feed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params declared on the layout's root element are not applied.
    return ViewDataBinding.<FragmentMainFeedBinding>inflateInternal(inflater, R.layout.fragment_main_feed, null, false, component);
  }

  public static FragmentMainFeedBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_main_feed; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to ViewDataBinding.bind picks the concrete subclass, which makes this
    // cast hold.
    return (FragmentMainFeedBinding)bind(component, view, R.layout.fragment_main_feed);
  }
}
