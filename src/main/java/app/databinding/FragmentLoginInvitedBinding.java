/*
 * Typed handle on the login invited fragment's layout: the inviter avatar, toolbar, several texts
 * and the next button are held as final fields. Every bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with fragment_login_invited. When no component is
 * given, DataBindingUtil's default component fills in. A subclass that has already found the views
 * passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.AvatarView;
import com.valletro.common.widget.ToolBar;

public abstract class FragmentLoginInvitedBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ToolBar toolBar;

    @NonNull
    public final TextView tvYourInviter;

    @NonNull
    public final TextView inviteTipText;

    @NonNull
    public final TextView inviteCodeText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView tvNext;

    /**
     * Each argument is stored in its same-named final field. _localFieldCount is forwarded so
     * ViewDataBinding can size observed-field tracking.
     */
    public FragmentLoginInvitedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatarView
        , ToolBar toolBar
        , TextView tvYourInviter
        , TextView inviteTipText
        , TextView inviteCodeText
        , TextView confirmText
        , TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.toolBar = toolBar;
        this.tvYourInviter = tvYourInviter;
        this.inviteTipText = inviteTipText;
        this.inviteCodeText = inviteCodeText;
        this.confirmText = confirmText;
        this.tvNext = tvNext;
    }

    public static FragmentLoginInvitedBinding bind(@NonNull final View root) {
        // Fills in the default component and calls the two-argument bind.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginInvitedBinding inflate(@NonNull final LayoutInflater inflater) {
        // Default-component form; it leads to inflateInternal with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginInvitedBinding bind(@NonNull final View root,
        @Nullable final Object bindingComponent) {
        // The layout id selects the binding built for root, so the downcast assumes root was
        // inflated from fragment_login_invited.
        return (FragmentLoginInvitedBinding)bind(bindingComponent, root, R.layout.fragment_login_invited);
    }

    @NonNull
    public static FragmentLoginInvitedBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        // Adds DataBindingUtil's default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginInvitedBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
        @Nullable final Object bindingComponent) {
        // Inflates fragment_login_invited and returns its binding. With attachToRoot false, root
        // only supplies layout parameters.
        return inflateInternal(inflater, R.layout.fragment_login_invited, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentLoginInvitedBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object bindingComponent) {
        // A null parent with attachToRoot false produces a detached view without parent layout
        // parameters.
        return inflateInternal(inflater, R.layout.fragment_login_invited, null, false, bindingComponent);
    }
}
