/*
 * Holds references to the phone-login layout's views and provides the static methods that create a
 * binding for fragment_login_phone or attach one to it. The inflate overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal, while bind goes through ViewDataBinding.bind with
 * the same layout id. FragmentLoginPhoneBindingImpl fills the seven fields through the constructor
 * after mapping the view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.ToolBar;

/**
 * Seven views of fragment_login_phone that have an id. etPhone is et_phone, ivAgree is the
 * ImageView iv_agree, inputLayout is ll_input and tvPrivacyAgreement is tv_privacy_agreement.
 * Each is set once and never reassigned.
 */
public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView registerText;

  /**
   * Arguments are stored in the order given. Three of them are TextViews, so a caller passing them
   * out of order would compile but bind the wrong views. FragmentLoginPhoneBindingImpl's slot list
   * must follow this parameter list.
   */
  public FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, ImageView ivAgree, LinearLayout inputLayout, ToolBar toolBar,
      TextView tvNext, TextView tvPrivacyAgreement, TextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.inputLayout = inputLayout;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.registerText = registerText;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_phone, null, false, component);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in its return type, so its result is returned here as
    // FragmentLoginPhoneBinding without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, component);
  }

  public static FragmentLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginPhoneBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login_phone);
  }
}
