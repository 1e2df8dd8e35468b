/*
 * Binds activity_main and holds four views: the root constraint layout, a fragment container, a
 * bottom frame layout and a RoomMiniView. The static inflate and bind overloads pass the layout id
 * through to ViewDataBinding. The shorter overloads differ only by supplying the default component
 * or a null parent. Fields are final and set once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valletro.aphclub.widget.RoomMiniView;

/**
 * Holder for the views of activity_main. In ActivityMainBindingImpl, constraintLayout is the
 * root view itself, filled from slot 0.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * In ActivityMainBindingImpl this is slot 1, the view with id fg_nav_host.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Slot 2, the view with id fl_bottom_room.
   */
  @NonNull
  public final FrameLayout flBottomRoom;

  /**
   * Slot 3, the view with id rmv_chat, typed as the app's RoomMiniView.
   */
  @NonNull
  public final RoomMiniView rmvChat;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FragmentContainerView fragmentContainer,
      FrameLayout flBottomRoom, RoomMiniView rmvChat) {
    // The base state is set up before the view fields. _localFieldCount is how many observable
    // fields the subclass tracks, and it is 0 in the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.fragmentContainer = fragmentContainer;
    this.flBottomRoom = flBottomRoom;
    this.rmvChat = rmvChat;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies layout parameters, and attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.valletro.aphclub.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.valletro.aphclub.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for activity_main is this type.
    return (ActivityMainBinding)bind(component, view, com.valletro.aphclub.R.layout.activity_main);
  }
}
