/*
 * Typed handle on the login invitation fragment's layout: its avatar list, toolbar, invitation
 * text and next button text are held as final fields. The bind and inflate overloads chain down to
 * ViewDataBinding's bind or inflateInternal with fragment_login_invitation. The default
 * DataBindingUtil component is used when none is passed. A subclass built by mapBindings supplies
 * the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.aphclub.R;
import com.valletro.common.widget.ToolBar;

public abstract class FragmentLoginInvitationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView avatarList;

    @NonNull
    public final ToolBar toolBar;

    @NonNull
    public final TextView invitationText;

    @NonNull
    public final TextView nextText;

    /**
     * The views are already located and cast by the subclass. _localFieldCount goes to
     * ViewDataBinding for observed-field tracking.
     */
    public FragmentLoginInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView avatarList
        , ToolBar toolBar
        , TextView invitationText
        , TextView nextText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarList = avatarList;
        this.toolBar = toolBar;
        this.invitationText = invitationText;
        this.nextText = nextText;
    }

    public static FragmentLoginInvitationBinding bind(@NonNull final View root) {
        // Fills in DataBindingUtil's default component and calls the two-argument bind.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginInvitationBinding bind(@NonNull final View root,
        @Nullable final Object bindingComponent) {
        // The layout id decides which binding is created for root, so the downcast relies on root
        // having been inflated from fragment_login_invitation.
        return (FragmentLoginInvitationBinding)bind(bindingComponent, root, R.layout.fragment_login_invitation);
    }

    @NonNull
    public static FragmentLoginInvitationBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component; the chain ends in inflateInternal with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginInvitationBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        // Adds the default component and calls the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginInvitationBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
        @Nullable final Object bindingComponent) {
        // Inflates fragment_login_invitation and binds it. When attachToRoot is false, root only
        // provides layout parameters and does not receive the view.
        return inflateInternal(inflater, R.layout.fragment_login_invitation, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentLoginInvitationBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object bindingComponent) {
        // With a null parent and no attaching, the inflated view has no parent layout parameters.
        return inflateInternal(inflater, R.layout.fragment_login_invitation, null, false, bindingComponent);
    }
}
