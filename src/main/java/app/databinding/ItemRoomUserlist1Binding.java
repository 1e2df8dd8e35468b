/*
 * Holds three views of the item_room_userlist_1 layout, a ChatRoomSeatUserView, an ImageView and a
 * TextView, and provides the static methods that inflate that layout or bind a view already
 * inflated from it. The overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_room_userlist_1. ItemRoomUserlist1BindingImpl fills the
 * fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.aphclub.widget.ChatRoomSeatUserView;

public abstract class ItemRoomUserlist1Binding extends ViewDataBinding {
  @NonNull
  public final ChatRoomSeatUserView seatUserView;

  @NonNull
  public final ImageView hostSignImage;

  @NonNull
  public final TextView nameText;

  public ItemRoomUserlist1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatRoomSeatUserView seatUserView, ImageView hostSignImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seatUserView = seatUserView;
    this.hostSignImage = hostSignImage;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemRoomUserlist1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomUserlist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_userlist_1, null, false, component);
  }

  @NonNull
  public static ItemRoomUserlist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomUserlist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving attachment to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_userlist_1, root, attachToRoot, component);
  }

  public static ItemRoomUserlist1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomUserlist1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the view and R.layout.item_room_userlist_1, and the
    // result is cast to this type.
    return (ItemRoomUserlist1Binding) ViewDataBinding.bind(component, view, R.layout.item_room_userlist_1);
  }
}
