/*
 * Gives typed access to fragment_main_notification: a RecyclerView, a SmartRefreshLayout and an
 * androidx appcompat Toolbar, each final and set once in the constructor. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing tree through ViewDataBinding.bind. Every short overload fills in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.aphclub.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainNotificationBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three view parameters have unrelated types, so passing them in the wrong order fails to
   * compile.
   */
  public FragmentMainNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvNotifications, SmartRefreshLayout srlRefresh,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotifications = rvNotifications;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), since both paths reach inflateInternal with no
    // parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, so the caller attaches getRoot() where needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_notification, null, false, component);
  }

  @NonNull
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent shapes the layout params but does
    // not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_notification, root, attachToRoot, component);
  }

  public static FragmentMainNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if bind yields a non-null binding of another class.
    return (FragmentMainNotificationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_main_notification);
  }
}
