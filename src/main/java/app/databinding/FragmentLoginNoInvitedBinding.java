/*
 * Gives typed access to six views of the fragment_login_no_invited layout: a code EditText, a
 * ToolBar and four TextViews. It also provides the static methods that inflate that layout or bind
 * an already inflated view tree. The non-deprecated overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones. Those reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_login_no_invited. FragmentLoginNoInvitedBindingImpl
 * fills the fields by passing the mapped views into the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.ToolBar;

public abstract class FragmentLoginNoInvitedBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView noInviteHintText;

  @NonNull
  public final TextView saveInformationText;

  /**
   * The subclass passes slots 4, 1, 6, 5, 3 and 2 in this parameter order. Four of the parameters
   * are TextViews, so reordering them here would still compile but would store views in the wrong
   * fields.
   */
  public FragmentLoginNoInvitedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText codeInput, ToolBar toolBar, TextView moreText,
      TextView nextText, TextView noInviteHintText, TextView saveInformationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.toolBar = toolBar;
    this.moreText = moreText;
    this.nextText = nextText;
    this.noInviteHintText = noInviteHintText;
    this.saveInformationText = saveInformationText;
  }

  @NonNull
  public static FragmentLoginNoInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginNoInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and its XML layout params
    // are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_no_invited, null, false, component);
  }

  @NonNull
  public static FragmentLoginNoInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginNoInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_no_invited, root, attachToRoot, component);
  }

  public static FragmentLoginNoInvitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginNoInvitedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginNoInvitedBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login_no_invited);
  }
}
