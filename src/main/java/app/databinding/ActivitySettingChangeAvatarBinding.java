/*
 * Declares the avatar and tool bar fields of activity_setting_change_avatar, with static inflate
 * and bind entry points. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones. Those pass
 * R.layout.activity_setting_change_avatar to ViewDataBinding, which creates the concrete binding
 * and returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.AvatarView;
import com.valletro.common.widget.ToolBar;

/**
 * Holds the views of R.layout.activity_setting_change_avatar: the avatar being changed and the
 * tool bar. ActivitySettingChangeAvatarBindingImpl passes them in.
 */
public abstract class ActivitySettingChangeAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ToolBar toolBar;

  /**
   * Parameter order is avatarView, then toolBar. A subclass must pass its views in that order or
   * they land in the wrong field.
   */
  public ActivitySettingChangeAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivitySettingChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so this call ends in inflateInternal with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingChangeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingChangeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingChangeAvatarBinding>inflateInternal(inflater, R.layout.activity_setting_change_avatar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingChangeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivitySettingChangeAvatarBinding>inflateInternal(inflater, R.layout.activity_setting_change_avatar, null, false, component);
  }

  public static ActivitySettingChangeAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingChangeAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingChangeAvatarBinding)bind(component, view, R.layout.activity_setting_change_avatar);
  }
}
