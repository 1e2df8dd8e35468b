/*
 * Binds the activity_login layout and exposes its single fragment container view. Every static
 * inflate and bind overload ends in a ViewDataBinding helper that inflates or looks up
 * R.layout.activity_login and builds the concrete binding. The shorter overloads only supply the
 * default DataBindingComponent and, for inflate, a null parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. In ActivityLoginBindingImpl it receives slot 1, the view
   * with id nav_host_fragment.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters to the inflated view. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.valletro.aphclub.R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the inflated root gets no layout parameters from a
    // container until someone adds it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.valletro.aphclub.R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for activity_login is this type.
    return (ActivityLoginBinding)bind(component, view, com.valletro.aphclub.R.layout.activity_login);
  }
}
