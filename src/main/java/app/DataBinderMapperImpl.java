/*
 * Maps each binding layout of the app module to the binding class that binds it and to the tag on
 * its root view, and builds bindings by reflection. The static block fills both tables through add
 * before any method runs. getDataBinder turns a layout id into a class name and calls that class's
 * constructor with the component and the root view or views, and getLayoutId turns a root tag back
 * into the layout id. A layout id or tag that isn't in the tables gives null or 0 rather than an
 * error.
 */
package app;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;

import java.util.HashMap;

/**
 * The app module's binding mapper (what data binding generates from the layouts): each binding
 * layout of app.databinding and the class that binds it. The classes are named, not referenced, so
 * a layout's binding is looked up only when that layout is inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Prepended to each simple class name so Class.forName gets a full name, for example
     * "app.databinding.ActivityMainBindingImpl".
     */
    private static final String BINDING_PACKAGE = "app.databinding.";
    /**
     * Layout id to binding class name; SparseArray.get returns null for an id that was never
     * added, and newBinding treats that as an unknown layout.
     */
    private static final SparseArray<String> bindingClassesByLayout = new SparseArray<>();
    /**
     * Root tag to layout id, the reverse direction that getLayoutId uses.
     */
    private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>();

    static {
        // Each call writes one entry into both tables; a layout id or tag added twice keeps the
        // last class name or id.
        add(R.layout.activity_avatar_preview, "activity_avatar_preview", "ActivityAvatarPreviewBindingImpl");
        add(R.layout.activity_chatroom, "activity_chatroom", "ActivityChatroomBindingImpl");
        add(R.layout.activity_invite, "activity_invite", "ActivityInviteBindingImpl");
        add(R.layout.activity_login, "activity_login", "ActivityLoginBindingImpl");
        add(R.layout.activity_main, "activity_main", "ActivityMainBindingImpl");
        add(R.layout.activity_other_attention, "activity_other_attention", "ActivityOtherAttentionBindingImpl");
        add(R.layout.activity_profile, "activity_profile", "ActivityProfileBindingImpl");
        add(R.layout.activity_report, "activity_report", "ActivityReportBindingImpl");
        add(R.layout.activity_search_child, "activity_search_child", "ActivitySearchChildBindingImpl");
        add(R.layout.activity_search_main, "activity_search_main", "ActivitySearchMainBindingImpl");
        add(R.layout.activity_setting_change_avatar, "activity_setting_change_avatar", "ActivitySettingChangeAvatarBindingImpl");
        add(R.layout.activity_setting_pick_avatar, "activity_setting_pick_avatar", "ActivitySettingPickAvatarBindingImpl");
        add(R.layout.activity_update_nickname, "activity_update_nickname", "ActivityUpdateNicknameBindingImpl");
        add(R.layout.activity_update_sign, "activity_update_sign", "ActivityUpdateSignBindingImpl");
        add(R.layout.activity_update_user_name, "activity_update_user_name", "ActivityUpdateUserNameBindingImpl");
        add(R.layout.fragment_attention, "fragment_attention", "FragmentAttentionBindingImpl");
        add(R.layout.fragment_fans, "fragment_fans", "FragmentFansBindingImpl");
        add(R.layout.fragment_login_captcha, "fragment_login_captcha", "FragmentLoginCaptchaBindingImpl");
        add(R.layout.fragment_login_desc, "fragment_login_desc", "FragmentLoginDescBindingImpl");
        add(R.layout.fragment_login_interest, "fragment_login_interest", "FragmentLoginInterestBindingImpl");
        add(R.layout.fragment_login_invited, "fragment_login_invited", "FragmentLoginInvitedBindingImpl");
        add(R.layout.fragment_login_invitation, "fragment_login_invitation", "FragmentLoginInvitationBindingImpl");
        add(R.layout.fragment_login_nickname, "fragment_login_nickname", "FragmentLoginNicknameBindingImpl");
        add(R.layout.fragment_login_no_invited, "fragment_login_no_invited", "FragmentLoginNoInvitedBindingImpl");
        add(R.layout.fragment_login_phone, "fragment_login_phone", "FragmentLoginPhoneBindingImpl");
        add(R.layout.fragment_login_pick_avatar, "fragment_login_pick_avatar", "FragmentLoginPickAvatarBindingImpl");
        add(R.layout.fragment_main, "fragment_main", "FragmentMainBindingImpl");
        add(R.layout.fragment_main_feed, "fragment_main_feed", "FragmentMainFeedBindingImpl");
        add(R.layout.fragment_main_feed_collapse, "fragment_main_feed_collapse", "FragmentMainFeedCollapseBindingImpl");
        add(R.layout.fragment_main_friends, "fragment_main_friends", "FragmentMainFriendsBindingImpl");
        add(R.layout.fragment_main_friends_collapse, "fragment_main_friends_collapse", "FragmentMainFriendsCollapseBindingImpl");
        add(R.layout.fragment_main_mine, "fragment_main_mine", "FragmentMainMineBindingImpl");
        add(R.layout.fragment_main_notification, "fragment_main_notification", "FragmentMainNotificationBindingImpl");
        add(R.layout.fragment_search, "fragment_search", "FragmentSearchBindingImpl");
        add(R.layout.item_room_userlist_1, "item_room_userlist_1", "ItemRoomUserlist1BindingImpl");
        add(R.layout.item_room_userlist_24, "item_room_userlist_24", "ItemRoomUserlist24BindingImpl");
        add(R.layout.item_room_userlist_35, "item_room_userlist_35", "ItemRoomUserlist35BindingImpl");
        add(R.layout.item_room_userlist_6, "item_room_userlist_6", "ItemRoomUserlist6BindingImpl");
        add(R.layout.view_roommin, "view_roommin", "ViewRoomminBindingImpl");
    }

    /**
     * The tag is built from the layout name, so layoutName must match the layout's resource name:
     * "activity_main" gives "layout/activity_main_0".
     */
    private static void add(int layoutId, String layoutName, String bindingClass) {
        bindingClassesByLayout.put(layoutId, BINDING_PACKAGE + bindingClass);
        layoutIdsByTag.put("layout/" + layoutName + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A single root view selects the constructor whose second parameter is View.
        return newBinding(layoutId, View.class, bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // With no views there is nothing to bind, so the lookup and the reflection are skipped.
        if (views == null || views.length == 0) {
            return null;
        }
        return newBinding(layoutId, View[].class, bindingComponent, views);
    }

    /**
     * Shared by both getDataBinder overloads; rootType picks the constructor and root is passed to
     * it unchanged.
     */
    private ViewDataBinding newBinding(int layoutId, Class<?> rootType, DataBindingComponent bindingComponent,
            Object root) {
        String bindingClass = bindingClassesByLayout.get(layoutId);
        if (bindingClass == null) {
            return null;
        }
        try {
            // getConstructor needs a public constructor taking exactly (DataBindingComponent,
            // rootType); a missing class, a missing constructor or a constructor that throws all
            // end up as ReflectiveOperationException.
            return (ViewDataBinding) Class.forName(bindingClass)
                    .getConstructor(DataBindingComponent.class, rootType)
                    .newInstance(bindingComponent, root);
        } catch (ReflectiveOperationException e) {
            // A layout that is in the table but whose class can't be built fails loudly instead of
            // returning null, so it isn't taken for a layout this mapper doesn't know.
            throw new IllegalStateException("cannot bind layout with " + bindingClass, e);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag never reaches the HashMap lookup; "layout/fragment_main_0" gives
        // R.layout.fragment_main.
        Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
        // Only a found id is unboxed; 0 stands for no match.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // This mapper names no BR ids, so every id gives null.
        return null;
    }
}
