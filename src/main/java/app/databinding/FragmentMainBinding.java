/*
 * Typed holder for the fragment_main layout, exposing a content container, five bottom buttons, a
 * cover image, a spacer and a notification dot as final fields. The factories bind an inflated
 * view or inflate the layout, with the short forms supplying
 * DataBindingUtil.getDefaultComponent(). Every path uses R.layout.fragment_main, which the library
 * maps to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageButton createButton;

  @NonNull
  public final ImageButton feedButton;

  @NonNull
  public final ImageButton friendsButton;

  @NonNull
  public final ImageButton mineButton;

  @NonNull
  public final ImageButton notificationButton;

  @NonNull
  public final ImageView bottomCoverImage;

  @NonNull
  public final Space bottomActionSpace;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View notificationDotView;

  /**
   * Parameter order is the contract with the subclass. The five ImageButton arguments share a
   * type, so a misordered call still compiles and silently swaps buttons.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ImageButton createButton, ImageButton feedButton,
      ImageButton friendsButton, ImageButton mineButton, ImageButton notificationButton,
      ImageView bottomCoverImage, Space bottomActionSpace, View notificationDotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.createButton = createButton;
    this.feedButton = feedButton;
    this.friendsButton = friendsButton;
    this.mineButton = mineButton;
    this.notificationButton = notificationButton;
    this.bottomCoverImage = bottomCoverImage;
    this.bottomActionSpace = bottomActionSpace;
    this.notificationDotView = notificationDotView;
  }

  public static FragmentMainBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view as the root, with the layout id telling the library which
    // binding to build.
    return ViewDataBinding.<FragmentMainBinding>bind(bindingComponent, view, R.layout.fragment_main);
  }

  @NonNull
  public static FragmentMainBinding inflateLayout(@NonNull LayoutInflater inflate) {
    return inflateLayoutDetached(inflate, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflateLayoutAttach(@NonNull LayoutInflater inflate,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root its layout parameters apply; attachToRoot true also adds the view to
    // it.
    return inflateLayoutWithComponent(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflate,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflate, R.layout.fragment_main, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflateLayoutDetached(@NonNull LayoutInflater inflate,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.inflateInternal(inflate, R.layout.fragment_main, null, false, bindingComponent);
  }
}
