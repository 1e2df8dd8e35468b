/*
 * Gives typed access to fragment_login_interest: a RecyclerView, a ToolBar and three TextViews,
 * each final and assigned once in the constructor. The static factories either inflate the layout
 * through ViewDataBinding.inflateInternal or wrap an already inflated tree through
 * ViewDataBinding.bind. Each short overload forwards to a longer one with
 * DataBindingUtil.getDefaultComponent() as the component. Since this class is abstract, any
 * instance returned is a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.aphclub.R;
import com.valletro.common.widget.ToolBar;

/**
 * Typed view references for R.layout.fragment_login_interest. toolBar is the
 * com.valletro.common.widget.ToolBar class, not the androidx Toolbar.
 */
public abstract class FragmentLoginInterestBinding extends ViewDataBinding {

  /**
   * Nothing here sets an adapter or layout manager; whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvBottomSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are matched by position. The three TextViews share a type, so swapping tvBottomInfo, tvBottomSkip
   * or tvTitle compiles but wires the wrong view.
   */
  public FragmentLoginInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, ToolBar toolBar, TextView tvBottomInfo,
      TextView tvBottomSkip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolBar = toolBar;
    this.tvBottomInfo = tvBottomInfo;
    this.tvBottomSkip = tvBottomSkip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLoginInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is detached inflation: with no parent, the root's layout params from XML are not
    // applied until the view is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_interest, null, false, component);
  }

  @NonNull
  public static FragmentLoginInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the container with false so the layout params resolve while the caller decides when to
    // add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_interest, root, attachToRoot, component);
  }

  public static FragmentLoginInterestBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginInterestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException here if bind returns a binding whose class is not this one.
    return (FragmentLoginInterestBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login_interest);
  }
}
