/*
 * Holds typed references to four views of the activity_setting_pick_avatar layout and provides the
 * static entry points that create a binding for it or attach one to it. Each inflate or bind
 * overload without a component argument adds DataBindingUtil's default component and forwards to
 * its deprecated twin. Those twins do the work through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. ActivitySettingPickAvatarBindingImpl supplies the
 * view references through the constructor.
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

import com.valletro.aphclub.R;
import com.valletro.common.widget.AvatarView;
import com.valletro.common.widget.ToolBar;

public abstract class ActivitySettingPickAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView registerText;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks;
   * ActivitySettingPickAvatarBindingImpl passes 0.
   */
  public ActivitySettingPickAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, ToolBar toolBar, TextView nextText,
      TextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.toolBar = toolBar;
    this.nextText = nextText;
    this.registerText = registerText;
  }

  @NonNull
  public static ActivitySettingPickAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached, and the layout params of
    // its root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_pick_avatar, null, false, component);
  }

  @NonNull
  public static ActivitySettingPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_pick_avatar, root, attachToRoot, component);
  }

  public static ActivitySettingPickAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPickAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the view and this layout id, and the result is cast to
    // this layout's binding type.
    return (ActivitySettingPickAvatarBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting_pick_avatar);
  }
}
