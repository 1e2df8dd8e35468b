/*
 * Holds typed references to the views of the activity_chatroom layout, together with three
 * bindable values: a count, a seat index and a room user role. Static factories inflate or bind
 * that layout and return the result as this abstract type. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both
 * keyed by R.layout.activity_chatroom. The bindable values change only through the abstract
 * setters, which a subclass implements, and the getters here just return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.aphclub.R;
import com.veltavan.model.pb.Constant;

public abstract class ActivityChatroomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHand;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView ivHandlist;

  @NonNull
  public final ImageView ivInvate;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivRoomSearch;

  @NonNull
  public final LinearLayout llLeave;

  @NonNull
  public final LinearLayout llMini;

  @NonNull
  public final RecyclerView rcvUserlist;

  @NonNull
  public final TextView tvBlockTip;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvPlayrule;

  /**
   * The value most recently stored by the subclass's setCount, returned unchanged by getCount; it
   * may be null.
   */
  @Bindable
  public Long mCount;

  @Bindable
  public Long mSeatIndex;

  @Bindable
  public Constant.RoomUserRole mRole;

  /**
   * The component, root and local field count go to ViewDataBinding first, then each view is
   * stored as a final field, so the view references are fixed for the life of the binding.
   */
  public ActivityChatroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHand, ImageView backIcon, ImageView ivHandlist, ImageView ivInvate,
      ImageView ivMic, ImageView ivRoomSearch, LinearLayout llLeave, LinearLayout llMini,
      RecyclerView rcvUserlist, TextView tvBlockTip, TextView subtitleText, TextView tvPlayrule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHand = flHand;
    this.backIcon = backIcon;
    this.ivHandlist = ivHandlist;
    this.ivInvate = ivInvate;
    this.ivMic = ivMic;
    this.ivRoomSearch = ivRoomSearch;
    this.llLeave = llLeave;
    this.llMini = llMini;
    this.rcvUserlist = rcvUserlist;
    this.tvBlockTip = tvBlockTip;
    this.subtitleText = subtitleText;
    this.tvPlayrule = tvPlayrule;
  }

  /**
   * Abstract, so the concrete binding decides how a new count marks its bindings dirty; null is
   * accepted.
   */
  public abstract void setCount(@Nullable Long count);

  @Nullable
  public Long getCount() {
    return mCount;
  }

  public abstract void setSeatIndex(@Nullable Long seatIndex);

  @Nullable
  public Long getSeatIndex() {
    return mSeatIndex;
  }

  public abstract void setRole(@Nullable Constant.RoomUserRole role);

  @Nullable
  public Constant.RoomUserRole getRole() {
    return mRole;
  }

  @NonNull
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and the two-argument overload, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout params but does not
    // receive the view; with attachToRoot true, the view is also added to the root.
    return ViewDataBinding.<ActivityChatroomBinding>inflateInternal(inflater, R.layout.activity_chatroom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared on the layout's root element are not applied
    // by any parent.
    return ViewDataBinding.<ActivityChatroomBinding>inflateInternal(inflater, R.layout.activity_chatroom, null, false, component);
  }

  public static ActivityChatroomBinding bind(@NonNull View view) {
    // For a view already inflated from activity_chatroom by other means; uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed to ViewDataBinding.bind, which picks the concrete
    // subclass for activity_chatroom.
    return (ActivityChatroomBinding)bind(component, view, R.layout.activity_chatroom);
  }
}
