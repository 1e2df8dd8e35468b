/*
 * Gives typed access to fragment_login_desc: a Space and three TextViews, each set once by the
 * constructor. FragmentLoginDescBindingImpl supplies the views from its slot array. The static
 * factories either inflate the layout through ViewDataBinding.inflateInternal or wrap an existing
 * tree through ViewDataBinding.bind, taking the component from DataBindingUtil when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;

public abstract class FragmentLoginDescBinding extends ViewDataBinding {

  @NonNull
  public final Space spaceToolbar;

  @NonNull
  public final TextView tvGetUsername;

  @NonNull
  public final TextView tvHaveInvited;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The subclass passes slots 1, 3, 4 and 2 here. The three TextViews share a type, so swapping
   * tvGetUsername, tvHaveInvited or tvWelcome still compiles.
   */
  public FragmentLoginDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spaceToolbar, TextView tvGetUsername, TextView tvHaveInvited, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceToolbar = spaceToolbar;
    this.tvGetUsername = tvGetUsername;
    this.tvHaveInvited = tvHaveInvited;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static FragmentLoginDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_desc, null, false, component);
  }

  @NonNull
  public static FragmentLoginDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root with attachToRoot false still lets the parent shape the layout params while
    // leaving the view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_desc, root, attachToRoot, component);
  }

  public static FragmentLoginDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A non-null result of a different binding class makes this cast throw ClassCastException.
    return (FragmentLoginDescBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login_desc);
  }
}
