/*
 * Shows the signed-in user's interests as tag groups and lets them pick which to save before
 * moving on to MainActivity. initData first loads the user's saved interests into
 * selectedInterests, and only then fetches all interest groups into typeInterests, which
 * InterestTypeAdapter shows one row per group. Each row's TagFlowLayout marks a tag as selected
 * when its name is in selectedInterests, and a tap on a tag adds or removes that name. The bottom
 * button reads the same map: it sends the chosen names, then opens MainActivity. The toolbar's
 * skip opens MainActivity without saving.
 */
package com.valletro.aphclub.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.BaseFragment;
import app.util.ToastUtils;
import app.databinding.FragmentLoginInterestBinding;
import app.chatroom.SessionHolder;
import app.viewmodel.InterestRepository;

import com.valletro.aphclub.R;
import com.valletro.aphclub.view.activity.MainActivity;
import com.veltavan.model.pb.AppUser;
import com.veltavan.model.pb.User;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class LoginInterestFragment extends BaseFragment<FragmentLoginInterestBinding> {

    private InterestTypeAdapter adapter;
    private List<User.Interest> interests = new ArrayList<>();
    /**
     * Keyed by interest name, so two interests with the same name count as one selection. Whether
     * the map is empty decides the label and background of tvBottomSkip.
     */
    private HashMap<String, User.Interest> selectedInterests = new HashMap<>();
    private InterestRepository viewModel;

    /**
     * Backing list for InterestTypeAdapter, which reads this field directly. It starts empty, so
     * no rows show until the server result replaces the whole list.
     */
    private List<AppUser.TypeInterests> typeInterests = new ArrayList<>();

    @Override
    public void initPrepare(@Nullable Bundle savedInstanceState) {
        // The ViewModel belongs to this fragment, so initData and onConfirmClick share one
        // repository instance.
        viewModel = ViewModelProviders.of(this).get(InterestRepository.class);
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {
        mBinding.toolBar.setRightButton(0, getString(R.string.login_interest_skip), this::navigateToMain);
        // The bottom button's label and background change with the selection, but the click always
        // goes to onConfirmClick.
        mBinding.tvBottomSkip.setOnClickListener(this::onConfirmClick);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.toolBar.setLeftStatus(View.GONE);
        adapter = new InterestTypeAdapter();
        mBinding.rvList.setAdapter(adapter);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The same session uid is used to load the saved interests, load all interests and save
        // the selection.
        long userId = SessionHolder.Companion.getSession().getUid();
        // load the user's current interests first, then all available interests
        viewModel.getUserInterests(userId).observe(this, interestsResult -> {
            if(interestsResult.isSucceed()) {
                for(User.Interest interest: interestsResult.getData().getInterestsList()) {
                    selectedInterests.put(interest.getInterestName(), interest);
                }
            } else {
                // A failed load of saved interests is only logged; the full list still loads
                // below, with no tags preselected.
                timber.log.Timber.e(interestsResult.getErrorMessage());
            }
            // Nested inside the first callback so the saved interests are already in
            // selectedInterests when the tags are first drawn. If the two loads ran side by side,
            // tags could render unselected before the saved set arrived.
            viewModel.getInterests(userId).observe(this,
                    result -> {
                        if(result.isSucceed()) {
                            typeInterests = result.getData().getTypeInterestsList();
                            // Needed because typeInterests now points to a new list that the
                            // adapter has not seen yet.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(result.getErrorMessage());
                        }
                    });
        });
    }

    private void onConfirmClick(View view) {
        // With an empty map, no request is sent and the user goes straight to the main page.
        if(selectedInterests.size() > 0) {
            List<String> interestNames = new ArrayList<>();
            for(String interestName : selectedInterests.keySet()) {
                interestNames.add(interestName);
            }

            // The map's keys are unique names, so the server gets each name once. The activity is
            // the lifecycle owner here, not the fragment.
            viewModel.setUserInterests(SessionHolder.Companion.getSession().getUid(), interestNames).observe(getActivity(), result -> {
                if(result.isSucceed()) {
                    timber.log.Timber.d("set interest success");
                } else {
                    ToastUtils.showToast(result.getErrorMessage());
                }
            });
        }
        // navigate to the main page
        if(mActivity != null) {
            // Runs right after the save request is sent, without waiting for its result, and
            // finish() takes the login screen off the back stack.
            mActivity.startActivity(new Intent(getContext(), MainActivity.class));
            mActivity.finish();
        }
    }

    private void navigateToMain(View view) {
        // requireNonNull throws NullPointerException if the fragment is detached. Unlike
        // onConfirmClick, this does not finish the current activity.
        Objects.requireNonNull(mActivity).startActivity(new Intent(getContext(), MainActivity.class));
    }

    @Nullable
    @Override
    public Integer getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_login_interest;
    }

    public class InterestTypeViewHolder extends RecyclerView.ViewHolder{
        private TextView titleView;
        private TagFlowLayout tagLayout;
        /**
         * Holds the group this holder was last bound to, so a tag click's position indexes the
         * same interest list the tag adapter was built from.
         */
        private AppUser.TypeInterests typeInterests;
        public InterestTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_interest_title);
            tagLayout = itemView.findViewById(R.id.tf_layout);
        }

        public void bind(AppUser.TypeInterests interests) {
            typeInterests = interests;
            // Each group title is shown with a leading "#", for example "#Sports".
            titleView.setText("#" + interests.getInterestTypeName());

            tagLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<User.Interest>(interests.getInterestList()) {
                @Override
                public View getView(FlowLayout parent, int position, User.Interest interest) {
                    // Each tag gets a fresh item_interest view inflated against tagLayout, with no
                    // view reuse.
                    View view = getLayoutInflater().inflate(R.layout.item_interest, tagLayout, false);
                    LinearLayout linearLayout = view.findViewById(R.id.ll_interest_layout);
                    ImageView iconView = view.findViewById(R.id.iv_interest_icon);
                    TextView nameView = view.findViewById(R.id.tv_interest_name);
                    com.bumptech.glide.Glide.with(getContext()).load(interest.getIcon())
                            .into(iconView);
                    nameView.setText(interest.getInterestName());
                    linearLayout.setSelected(false);

                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins are set in raw pixels, not dp, so the tag gap looks different on
                    // screens of different density.
                    layoutParams.bottomMargin = 20;
                    layoutParams.rightMargin = 20;
                    view.setLayoutParams(layoutParams);

                    // Selection is matched by name, so a saved interest is shown selected in every
                    // group that has a tag with that name.
                    linearLayout.setSelected(selectedInterests.containsKey(interest.getInterestName()));
                    if(linearLayout.isSelected()) {
                        nameView.setTextColor(getResources().getColor(R.color.white));
                    }
                    else {
                        nameView.setTextColor(getResources().getColor(R.color.black));
                    }
                    // Runs each time a tag is drawn, so the bottom button shows the confirm label
                    // once saved interests have loaded, before any tap. For example, two saved
                    // interests give size 2 and the confirm style.
                    if(selectedInterests.size() > 0) {
                        mBinding.tvBottomSkip.setText(getString(R.string.login_interest_confirm));
                        mBinding.tvBottomSkip.setBackgroundResource(R.drawable.shape_corner_20_stroke_0055ff);
                    } else {
                        mBinding.tvBottomSkip.setText(getString(R.string.login_interest_skip_arrow));
                        mBinding.tvBottomSkip.setBackgroundResource(R.drawable.shape_corner_20_stroke_black);
                    }
                    return view;
                }
            });

            tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    LinearLayout linearLayout = view.findViewById(R.id.ll_interest_layout);
                    TextView nameView = view.findViewById(R.id.tv_interest_name);
                    // The view's own selected state is the source of truth for the toggle; the map
                    // is updated to match it.
                    boolean isSelect = !linearLayout.isSelected();
                    linearLayout.setSelected(isSelect);
                    if(isSelect) {
                        selectedInterests.put(typeInterests.getInterest(position).getInterestName(),
                                typeInterests.getInterest(position));
                        nameView.setTextColor(getResources().getColor(R.color.white));
                    }
                    else {
                        // The key is removed by name. If the same name is selected in another
                        // group, that tag stays highlighted until it is redrawn, even though the
                        // key is gone.
                        selectedInterests.remove(typeInterests.getInterest(position).getInterestName());
                        nameView.setTextColor(getResources().getColor(R.color.black));
                    }
                    // Example: deselecting the only selected tag empties the map, so the button
                    // goes back to the skip-arrow label and black outline.
                    if(selectedInterests.size() > 0){
                        mBinding.tvBottomSkip.setText(getString(R.string.login_interest_confirm));
                        mBinding.tvBottomSkip.setBackgroundResource(R.drawable.shape_corner_20_stroke_0055ff);
                    } else {
                        mBinding.tvBottomSkip.setText(getString(R.string.login_interest_skip_arrow));
                        mBinding.tvBottomSkip.setBackgroundResource(R.drawable.shape_corner_20_stroke_black);
                    }
                    return false;
                }
            });
        }
    }
    public class InterestTypeAdapter extends RecyclerView.Adapter<InterestTypeViewHolder> {
        @NonNull
        @Override
        public InterestTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_login_interest, parent, false);
            return new InterestTypeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull InterestTypeViewHolder holder, int position) {
            // Each position maps to one interest group; the holder rebuilds that group's tags on
            // every bind.
            holder.bind(typeInterests.get(position));
        }

        @Override
        public int getItemCount() {
            return typeInterests.size();
        }
    }
}
