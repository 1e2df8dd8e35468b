/*
 * Typed holder for the activity_avatar_preview layout, exposing its one ImageView as avatarImage.
 * Its static factories either bind an already inflated view or inflate the layout. The short forms
 * fill in DataBindingUtil.getDefaultComponent() and delegate. All of them end in
 * ViewDataBinding.bind or inflateInternal with the same layout id, which the library uses to build
 * the matching binding subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;

public abstract class ActivityAvatarPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  /**
   * The view arrives already looked up by the subclass; _localFieldCount goes to ViewDataBinding,
   * which tracks that many observed fields.
   */
  public ActivityAvatarPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public static ActivityAvatarPreviewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarPreviewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAvatarPreviewBinding>bind(bindingComponent, view, R.layout.activity_avatar_preview);
  }

  @NonNull
  public static ActivityAvatarPreviewBinding inflateLayout(@NonNull LayoutInflater inflate) {
    return inflateLayoutDetached(inflate, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAvatarPreviewBinding inflateLayoutAttach(@NonNull LayoutInflater inflate,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvatarPreviewBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflate,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflate, R.layout.activity_avatar_preview, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityAvatarPreviewBinding inflateLayoutDetached(@NonNull LayoutInflater inflate,
      @Nullable Object bindingComponent) {
    // No parent is given, so the layout's root is inflated without parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.inflateInternal(inflate, R.layout.activity_avatar_preview, null, false, bindingComponent);
  }
}
