/*
 * Binds the chat room layout to three variables (a count, a seat index and a user role) and turns
 * them into view state on the root's children. Each setter stores its value, ORs one dirty bit
 * (count 0x1, seatIndex 0x2, role 0x4), notifies the property and asks for a rebind, while
 * invalidateAll sets 0x8, which stands for every variable. executeBindings later takes and clears
 * the bits under the object's lock. It then recomputes only the groups whose bits are set and
 * writes the results to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valletro.aphclub.R;
import com.veltavan.model.pb.Constant;

public class ActivityChatroomBindingImpl extends ActivityChatroomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 to 12 of the bindings array; slots 0 to 4 are left out because
        // they are the views found by their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_room_search, 5);
        sViewsWithIds.put(R.id.tv_playrule, 6);
        sViewsWithIds.put(R.id.ll_mini, 7);
        sViewsWithIds.put(R.id.rcv_userlist, 8);
        sViewsWithIds.put(R.id.tv_block_tip, 9);
        sViewsWithIds.put(R.id.ll_leave, 10);
        sViewsWithIds.put(R.id.iv_handlist, 11);
        sViewsWithIds.put(R.id.iv_invate, 12);
    }
    // views
    @NonNull
    private final com.valletro.common.widget.immerselayout.ImmerseLinearLayout mboundView0;

    public ActivityChatroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12: the root in 0, tagged views in 1 to 4 and the
        // id-mapped views in 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass parameter, so moving a view to
        // another slot in the layout either fails the cast or hands over the wrong view of the
        // same type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.backIcon.setTag(null);
        this.flHand.setTag(null);
        this.ivMic.setTag(null);
        this.mboundView0 = (com.valletro.common.widget.immerselayout.ImmerseLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 is part of every group mask (0x9, 0xa, 0xc), so
                // the next pass recomputes all three groups and single bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 3 and 4 route to the three setters; any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setCount((java.lang.Long) variable);
        }
        else if (3 == variableId) {
            setSeatIndex((java.lang.Long) variable);
        }
        else if (4 == variableId) {
            setRole((com.veltavan.model.pb.Constant.RoomUserRole) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Long count) {
        this.mCount = count;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x9, so a count change recomputes just the subtitle text
            // and its visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSeatIndex(@Nullable java.lang.Long seatIndex) {
        this.mSeatIndex = seatIndex;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, which drives just flHand's selected state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRole(@Nullable com.veltavan.model.pb.Constant.RoomUserRole role) {
        this.mRole = role;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, which drives the visibility of backIcon, flHand and
            // ivMic.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Long count = this.mCount;
        java.lang.Long seatIndex = this.mSeatIndex;
        java.lang.String countText = null;
        Constant.RoomUserRole role = this.mRole;
        int countVisibility = 0;
        boolean seatIndexSelected = false;
        boolean roleHost = false;
        int hostVisibility = 0;
        int hostOrSpeakerVisibility = 0;
        int hostOrSpeakerHidden = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null count into 0; e.g. count 3 gives text "3" and VISIBLE, while
            // null or 0 gives "0" and GONE.
            long countValue = ViewDataBinding.safeUnbox(count);
            countText = java.lang.String.valueOf(countValue);
            boolean countPositive = countValue > 0L;
            if ((dirtyFlags & 0x9L) != 0) {
                if (countPositive) {
                        // Bits from 0x10 upward only record which branch was taken; they live in
                        // the local copy and are never written back to mDirtyFlags.
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            // the count text is only shown for a positive count
            countVisibility = countPositive ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null or zero seatIndex leaves flHand unselected; a seatIndex of 2 selects
            // it.
            seatIndexSelected = ViewDataBinding.safeUnbox(seatIndex) > 0L;
            if ((dirtyFlags & 0xaL) != 0) {
                if (seatIndexSelected) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Null matches no constant, so a null role counts as not host.
            roleHost = role == Constant.RoomUserRole.ROOM_USER_HOST;
            if ((dirtyFlags & 0xcL) != 0) {
                if (roleHost) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            hostVisibility = roleHost ? View.VISIBLE : View.GONE;
        }
        // 0x400 is set only when the role group ran and the role is not host, so the speaker test
        // applies only then; with roles not dirty the value stays false but no view reads it.
        boolean roleHostOrSpeaker = (dirtyFlags & 0x400L) != 0 && role == Constant.RoomUserRole.ROOM_USER_SPEAKER;
        if ((dirtyFlags & 0xcL) != 0) {
            if (roleHost) {
                // Host counts as well: HOST shows backIcon and ivMic, SPEAKER shows only ivMic,
                // and any other role shows only flHand.
                roleHostOrSpeaker = true;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (roleHostOrSpeaker) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            hostOrSpeakerVisibility = roleHostOrSpeaker ? View.VISIBLE : View.GONE;
            // For host or speaker, flHand is gone and ivMic is shown; any other
            // role, null included, gets the reverse.
            hostOrSpeakerHidden = roleHostOrSpeaker ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Views are written only after every value is computed, each group guarded by the same
            // mask that computed it.
            this.backIcon.setVisibility(hostVisibility);
            this.flHand.setVisibility(hostOrSpeakerHidden);
            this.ivMic.setVisibility(hostOrSpeakerVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // flHand takes visibility from the role group and selection from the seat group, so
            // either can change without touching the other.
            this.flHand.setSelected(seatIndexSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, countText);
            this.subtitleText.setVisibility(countVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
