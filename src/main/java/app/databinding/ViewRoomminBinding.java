/*
 * Holds typed references to the views of the view_roommin layout, including two avatars, a set of
 * status icons and two texts, plus three bindable values: a count, a seat index and a room user
 * role. The abstract setters are implemented by ViewRoomminBindingImpl, which stores each value,
 * marks a dirty bit and requests a rebind; the getters here return the stored fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, both keyed by R.layout.view_roommin.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.AvatarView;
import com.veltavan.model.pb.Constant;

public abstract class ViewRoomminBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarFirst;

  @NonNull
  public final AvatarView avatarSecond;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView handIcon;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView kickIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  /**
   * Written by setCount in the implementation; executeBindings treats null as 0.
   */
  @Bindable
  public Long mCount;

  /**
   * Written by setSeatIndex; only whether it is above 0 affects the views.
   */
  @Bindable
  public Long mSeatIndex;

  /**
   * Written by setRole; it is compared by reference against the host and speaker constants.
   */
  @Bindable
  public Constant.RoomUserRole mRole;

  /**
   * ViewDataBinding is set up first, then the ten views are stored once as final fields.
   */
  public ViewRoomminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarFirst, AvatarView avatarSecond, FrameLayout container, ImageView micIcon,
      ImageView handIcon, ImageView crownIcon, ImageView muteIcon, ImageView kickIcon,
      TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
    this.container = container;
    this.micIcon = micIcon;
    this.handIcon = handIcon;
    this.crownIcon = crownIcon;
    this.muteIcon = muteIcon;
    this.kickIcon = kickIcon;
    this.nameText = nameText;
    this.countText = countText;
  }

  /**
   * A null count is allowed and displays as "0" with the count text hidden.
   */
  public abstract void setCount(@Nullable Long count);

  @Nullable
  public Long getCount() {
    return mCount;
  }

  /**
   * A null seat index is treated like 0 and leaves the mic icon unselected.
   */
  public abstract void setSeatIndex(@Nullable Long seatIndex);

  @Nullable
  public Long getSeatIndex() {
    return mSeatIndex;
  }

  /**
   * A null role is handled like any role that is neither host nor speaker.
   */
  public abstract void setRole(@Nullable Constant.RoomUserRole role);

  @Nullable
  public Constant.RoomUserRole getRole() {
    return mRole;
  }

  @NonNull
  public static ViewRoomminBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRoomminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params; with
    // attachToRoot true, the view is also added to the root.
    return ViewDataBinding.<ViewRoomminBinding>inflateInternal(inflater, R.layout.view_roommin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRoomminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout params declared on the layout's root element are not applied.
    return ViewDataBinding.<ViewRoomminBinding>inflateInternal(inflater, R.layout.view_roommin, null, false, component);
  }

  public static ViewRoomminBinding bind(@NonNull View view) {
    // For a view already inflated from view_roommin; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomminBinding bind(@NonNull View view, @Nullable Object component) {
    // The view_roommin layout id passed to ViewDataBinding.bind selects the concrete subclass,
    // which makes this cast hold.
    return (ViewRoomminBinding)bind(component, view, R.layout.view_roommin);
  }
}
