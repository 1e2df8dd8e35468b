/*
 * Wraps a single TextView, titleText, from the item_room_userlist_24 layout and provides the
 * static methods that inflate the layout or bind a view inflated from it. The overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout's id.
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

public abstract class ItemRoomUserlist24Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public ItemRoomUserlist24Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ItemRoomUserlist24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomUserlist24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component comes from the caller. The one-argument overload above passes
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_userlist_24, null, false, component);
  }

  @NonNull
  public static ItemRoomUserlist24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomUserlist24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_userlist_24, root, attachToRoot, component);
  }

  public static ItemRoomUserlist24Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomUserlist24Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this view by R.layout.item_room_userlist_24, and the
    // result is cast to this type.
    return (ItemRoomUserlist24Binding) ViewDataBinding.bind(component, view, R.layout.item_room_userlist_24);
  }
}
