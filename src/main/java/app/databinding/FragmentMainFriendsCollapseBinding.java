/*
 * Binds fragment_main_friends_collapse with the same four fields and types as
 * FragmentMainFriendsBinding: a search ImageButton, a RecyclerView, a SmartRefreshLayout and an
 * androidx Toolbar. A concrete subclass assigns them once in the constructor. The static inflate
 * and bind overloads all go through ViewDataBinding with R.layout.fragment_main_friends_collapse.
 * The shorter overloads supply the default component or a null parent.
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
 * The class is abstract, and FragmentMainFriendsCollapseBindingImpl provides the views.
 */
public abstract class FragmentMainFriendsCollapseBinding extends ViewDataBinding {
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
   * Slot 1, looked up by the toolbar id from com.valletro.common.R.
   */
  @NonNull
  public final Toolbar toolbar;

  public FragmentMainFriendsCollapseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton searchButton, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    // The parent is initialised before the fields are set, and the local field count is 0 when
    // called from the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMainFriendsCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainFriendsCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFriendsCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and the view is attached to root only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMainFriendsCollapseBinding>inflateInternal(inflater, com.valletro.aphclub.R.layout.fragment_main_friends_collapse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainFriendsCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentMainFriendsCollapseBinding>inflateInternal(inflater, com.valletro.aphclub.R.layout.fragment_main_friends_collapse, null, false, component);
  }

  public static FragmentMainFriendsCollapseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainFriendsCollapseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for fragment_main_friends_collapse is this type.
    return (FragmentMainFriendsCollapseBinding)bind(component, view, com.valletro.aphclub.R.layout.fragment_main_friends_collapse);
  }
}
