/*
 * Gives typed access to the avatar, hand image and name text of the item_room_userlist_35 layout,
 * plus static factories to create it. Each non-deprecated overload forwards with the default data
 * binding component. The deprecated ones do the work: bind wraps an existing view, and inflate
 * calls ViewDataBinding.inflateInternal with the layout id. A generated subclass passes the found
 * views into the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.AvatarView;

public abstract class ItemRoomUserlist35Binding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final ImageView handImage;

    @NonNull
    public final TextView nameText;

    public ItemRoomUserlist35Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatar
        , ImageView handImage
        , TextView nameText
    ) {
        // The base class keeps the root view and local field count; the three views are then
        // stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.handImage = handImage;
        this.nameText = nameText;
    }

    public static ItemRoomUserlist35Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemRoomUserlist35Binding bind(@NonNull View view,
        @Nullable java.lang.Object component) {
        // Wraps a view already built from this layout rather than inflating a new one; the layout
        // id picks the binding class.
        return (ItemRoomUserlist35Binding)bind(component, view, R.layout.item_room_userlist_35);
    }

    @NonNull
    public static ItemRoomUserlist35Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomUserlist35Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemRoomUserlist35Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // attachToRoot decides whether the new row is added to root; when false, root only shapes
        // its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_userlist_35,
            root, attachToRoot, component);
    }

    /**
     * @deprecated
     * Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemRoomUserlist35Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable java.lang.Object component) {
        // Inflates with no parent, returning an unattached row.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_userlist_35,
            null, false, component);
    }
}
