/*
 * Gives the collapsing main feed layout typed access to its toolbar, two toolbar buttons, an
 * invite bubble, a pull-to-refresh container and the feed list. There are no bindable variables.
 * Every inflate and bind overload resolves through R.layout.fragment_main_feed_collapse, and the
 * overloads without a component argument supply the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.aphclub.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainFeedCollapseBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor; inviteBubble is typed as a plain
   * View, so any view class in the layout can fill it.
   */
  @NonNull
  public final ImageButton invitesButton;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final View inviteBubble;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in this parameter order, and FragmentMainFeedCollapseBindingImpl casts its slots to match
   * it.
   */
  public FragmentMainFeedCollapseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton invitesButton, ImageButton searchButton, View inviteBubble,
      RecyclerView feedList, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    // The local field count tells the base class how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.invitesButton = invitesButton;
    this.searchButton = searchButton;
    this.inviteBubble = inviteBubble;
    this.feedList = feedList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMainFeedCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFeedCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<FragmentMainFeedCollapseBinding>inflateInternal(inflater, R.layout.fragment_main_feed_collapse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainFeedCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFeedCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<FragmentMainFeedCollapseBinding>inflateInternal(inflater, R.layout.fragment_main_feed_collapse, null, false, component);
  }

  public static FragmentMainFeedCollapseBinding bind(@NonNull View view) {
    // Uses the default component, null unless one was set globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainFeedCollapseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_main_feed_collapse layout id and casts it to this
    // type.
    return (FragmentMainFeedCollapseBinding)bind(component, view, R.layout.fragment_main_feed_collapse);
  }
}
