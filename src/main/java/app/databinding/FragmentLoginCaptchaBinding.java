/*
 * Binds fragment_login_captcha and gives callers a captcha EditText, an input row, a ToolBar and
 * four text views. The fields are set once by the constructor, whose parameter order differs from
 * the order of the layout's view slots. A subclass must therefore map each slot to the right
 * parameter. Every static inflate and bind overload reaches ViewDataBinding with the same layout
 * id. The shorter ones supply the default component and, for inflate, a null parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valletro.common.widget.ToolBar;

/**
 * The class is abstract, and FragmentLoginCaptchaBindingImpl fills its views. Instances come from
 * inflate or bind.
 */
public abstract class FragmentLoginCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCaptcha;

  /**
   * In the Impl this holds the view with id ll_input, taken from slot 3.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as the ToolBar from com.valletro.common.widget, not the androidx Toolbar.
   */
  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoCaptcha;

  @NonNull
  public final TextView tvPrivacyAgreement;

  /**
   * Holds the view with id tv_register from slot 2, even though it is the last constructor
   * parameter.
   */
  @NonNull
  public final TextView tvRegister;

  public FragmentLoginCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCaptcha, LinearLayout linearLayout, ToolBar toolBar, TextView tvNext,
      TextView tvNoCaptcha, TextView tvPrivacyAgreement, TextView tvRegister) {
    // The parent is set up first. The local field count is 0 when called from the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCaptcha = etCaptcha;
    this.linearLayout = linearLayout;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
    this.tvNoCaptcha = tvNoCaptcha;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<FragmentLoginCaptchaBinding>inflateInternal(inflater, com.valletro.aphclub.R.layout.fragment_login_captcha, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentLoginCaptchaBinding>inflateInternal(inflater, com.valletro.aphclub.R.layout.fragment_login_captcha, null, false, component);
  }

  public static FragmentLoginCaptchaBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for fragment_login_captcha is this type.
    return (FragmentLoginCaptchaBinding)bind(component, view, com.valletro.aphclub.R.layout.fragment_login_captcha);
  }
}
