/*
 * Binds fragment_main_friends and exposes a search ImageButton, a RecyclerView, a
 * SmartRefreshLayout and an androidx Toolbar. A concrete subclass sets the four fields once
 * through the constructor. The static inflate and bind overloads all pass
 * R.layout.fragment_main_friends to ViewDataBinding. The shorter ones fill in the default
 * DataBindingComponent or a null parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is abstract, and FragmentMainFriendsBindingImpl supplies the views from the inflated
 * layout.
 */
public abstract class FragmentMainFriendsBinding extends ViewDataBinding {
  /**
   * In the Impl this is slot 2, the view with id ib_toolbar_friends_search.
   */
  @NonNull
  public final ImageButton searchButton;

  /**
   * Slot 4, the view with id rv_friends.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Slot 3, the view with id srl_friends.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Slot 1, found by the toolbar id from com.valletro.common.R rather than the app's own R.
   */
  @NonNull
  public final Toolbar toolbar;

  public FragmentMainFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton searchButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Toolbar toolbar) {
    // Base setup happens before any field is assigned, and the local field count is 0 from the
    // Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMainFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout parameters, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMainFriendsBinding>inflateInternal(inflater, com.valletro.aphclub.R.layout.fragment_main_friends, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is returned unattached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentMainFriendsBinding>inflateInternal(inflater, com.valletro.aphclub.R.layout.fragment_main_friends, null, false, component);
  }

  public static FragmentMainFriendsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for fragment_main_friends is this type.
    return (FragmentMainFriendsBinding)bind(component, view, com.valletro.aphclub.R.layout.fragment_main_friends);
  }
}
