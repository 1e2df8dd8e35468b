/*
 * Drives the small room view from three values. The count is shown as text, the seat index marks
 * the mic icon selected when positive, and the role picks which of the container, mic, mute and
 * kick icons are visible. Each setter stores its value, ORs one bit into mDirtyFlags, notifies its
 * property id and requests a rebind. executeBindings later snapshots and clears the bits and
 * writes only the views whose input bit, or the invalidate bit 0x8, is set. Values are read when a
 * pass runs, so several setter calls before a pass are applied together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valletro.aphclub.R;
import com.veltavan.model.pb.Constant;

public class ViewRoomminBindingImpl extends ViewRoomminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four views are found by id, in slots 8 to 11; mapBindings fills slots 0 to 7 from
        // views tagged in the layout.
        sViewsWithIds.put(R.id.tv_3, 8);
        sViewsWithIds.put(R.id.av_2, 9);
        sViewsWithIds.put(R.id.av_1, 10);
        sViewsWithIds.put(R.id.iv_handlist, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ViewRoomminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes several roots; mapBindings scans all of them for 12 slots, and roots[0] becomes
        // the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ViewRoomminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass order; for example, slot 10 becomes avatarFirst, 9
        // avatarSecond, 2 container and 3 countText.
        super(bindingComponent, roots[0], 0
            , (com.valletro.common.widget.AvatarView) bindings[10]
            , (com.valletro.common.widget.AvatarView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Each view that mapBindings found by its tag has that tag cleared once it is stored.
        this.container.setTag(null);
        this.micIcon.setTag(null);
        this.crownIcon.setTag(null);
        this.muteIcon.setTag(null);
        this.kickIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on every root in the array, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit; it is part of every mask in executeBindings (0x9, 0xa
                // and 0xc), so all three view groups refresh on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 3 and 4 are the ones the setters notify; any other id stores nothing and returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setCount((Long) variable);
        }
        else if (3 == variableId) {
            setSeatIndex((Long) variable);
        }
        else if (4 == variableId) {
            setRole((Constant.RoomUserRole) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable Long count) {
        // The field is written before the bit is set, so a pass that sees the bit reads the new
        // value.
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Bit 0x1 reruns only the count group; for example, setCount(5L) alone updates countText
        // and leaves the icons as they were.
        super.requestRebind();
    }
    @Override
    public void setSeatIndex(@Nullable Long seatIndex) {
        this.mSeatIndex = seatIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Bit 0x2 reruns only the mic icon's selected state.
        super.requestRebind();
    }
    @Override
    public void setRole(@Nullable Constant.RoomUserRole role) {
        this.mRole = role;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        // Bit 0x4 reruns all four visibility values that depend on the role.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long count = mCount;
        java.lang.Long seatIndex = mSeatIndex;
        java.lang.String stringValueOfCount = null;
        Constant.RoomUserRole role = mRole;
        int countTextVisibility = 0;
        boolean seatIndexPositive = false;
        boolean roleIsHost = false;
        int containerVisibility = 0;
        int muteIconVisibility = 0;
        boolean roleIsHostOrSpeaker = false;
        int micIconVisibility = 0;
        int kickIconVisibility = 0;

        // safeUnbox turns a null count into 0; null gives text "0" and GONE, while 3 gives "3" and
        // VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read safeUnbox(count)
            long countValue = ViewDataBinding.safeUnbox(count);
            stringValueOfCount = java.lang.String.valueOf(countValue);
            // read safeUnbox(count) > 0
            boolean countPositive = countValue > 0;
            // Bits 0x10 and above exist only in this local copy and record which branch was taken;
            // of them, only 0x400 (role not host) is read later.
            if ((dirtyFlags & 0x9L) != 0) {
                if (countPositive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            countTextVisibility = (countPositive) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(seatIndex) > 0
            seatIndexPositive = ViewDataBinding.safeUnbox(seatIndex) > 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if (seatIndexPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read role == Constant.RoomUserRole.ROOM_USER_HOST
            roleIsHost = role == Constant.RoomUserRole.ROOM_USER_HOST;
            if ((dirtyFlags & 0xcL) != 0) {
                if (roleIsHost) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // The host role shows the container and hides the mute icon; any other role, or null,
            // does the reverse.
            containerVisibility = (roleIsHost) ? View.VISIBLE : View.GONE;
            muteIconVisibility = (roleIsHost) ? View.GONE : View.VISIBLE;
        }
        // the speaker check is only read when the role is not the host
        if ((dirtyFlags & 0x400L) != 0) {
            // read role == Constant.RoomUserRole.ROOM_USER_SPEAKER
            roleIsHostOrSpeaker = role == Constant.RoomUserRole.ROOM_USER_SPEAKER;
        }
        // Combines the two checks: the flag is true for the host (set here) or for a speaker (read
        // above under 0x400). SPEAKER gives mic GONE and kick VISIBLE; null or any other role
        // gives mic VISIBLE and kick GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            if (roleIsHost) {
                roleIsHostOrSpeaker = true;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (roleIsHostOrSpeaker) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            micIconVisibility = (roleIsHostOrSpeaker) ? View.GONE : View.VISIBLE;
            kickIconVisibility = (roleIsHostOrSpeaker) ? View.VISIBLE : View.GONE;
        }

        // Views are written only after every value is computed, and each group is gated by the
        // same mask that computed its values, so a group that is not dirty keeps its earlier
        // state.
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setVisibility(containerVisibility);
            this.micIcon.setVisibility(micIconVisibility);
            this.muteIcon.setVisibility(muteIconVisibility);
            this.kickIcon.setVisibility(kickIconVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // selected is true only for a seat index above 0.
            this.micIcon.setSelected(seatIndexPositive);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The text and its visibility come from the same count, so a count of 0 sets the text
            // to "0" but hides it.
            TextViewBindingAdapter.setText(this.countText, stringValueOfCount);
            this.countText.setVisibility(countTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): seatIndex
        flag 2 (0x4L): role
        flag 3 (0x8L): null
    flag mapping end*/
}
