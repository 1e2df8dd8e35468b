/*
 * Typed holder for the item_room_userlist_6 layout, exposing one TextView as titleText. The static
 * factories bind an inflated view or inflate the layout, with the short forms supplying
 * DataBindingUtil.getDefaultComponent(). Each ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_room_userlist_6.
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

public abstract class ItemRoomUserlist6Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is handed to ViewDataBinding; titleText arrives already looked up by the
   * subclass.
   */
  public ItemRoomUserlist6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public static ItemRoomUserlist6Binding bindView(@NonNull View view) {
    // Delegates with the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomUserlist6Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRoomUserlist6Binding>bind(bindingComponent, view, R.layout.item_room_userlist_6);
  }

  @NonNull
  public static ItemRoomUserlist6Binding inflateLayout(@NonNull LayoutInflater inflate) {
    return inflateLayoutDetached(inflate, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomUserlist6Binding inflateLayoutAttach(@NonNull LayoutInflater inflate,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout parameters; the view is added to it only when attachToRoot
    // is true.
    return inflateLayoutWithComponent(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomUserlist6Binding inflateLayoutWithComponent(@NonNull LayoutInflater inflate,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflate, R.layout.item_room_userlist_6, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemRoomUserlist6Binding inflateLayoutDetached(@NonNull LayoutInflater inflate,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflate, R.layout.item_room_userlist_6, null, false, bindingComponent);
  }
}
