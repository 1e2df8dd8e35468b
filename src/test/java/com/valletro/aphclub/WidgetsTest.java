/*
 * Each test builds a widget or helper directly inside a bare Activity, configures it through
 * Robolectric attribute sets or setters, and checks measured sizes, visibility, drawn pixels or
 * callback values. Tests marked with native graphics mode draw into a Bitmap and read pixels back.
 * The user-info test alone signs in on the server and sends a request through RequestRunner,
 * waiting on its LiveData result.
 */
package com.valletro.aphclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drariro.DrariRoService;
import app.drariro.PacketBuilder;
import app.rx.adapter.AdapterObservableKtKt;
import app.util.RequestRunner;
import app.verifycode.VerificationCodeInput;
import app.viewmodel.SetUserInfoSimpleCallback;

import com.valletro.aphclub.bean.DataResult;
import com.valletro.aphclub.widget.DividerFlowLayout;
import com.valletro.aphclub.widget.FeedCreateView;
import com.valletro.aphclub.widget.verification.VerificationCodeEditText;
import com.valletro.common.widget.PublicLoadLayout;
import com.veltavan.mxmsg.pb.Account;

import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import itemdecoration.ItemDecorations;
import standin.server.Accounts;

/** The widgets, decorations and helpers no screen uses yet, driven from attributes and callers as a screen would. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest extends Screens {
    private Activity activity;

    @Before
    public void openActivity() {
        // A plain Activity started with the launcher's intent, new for each test. The after-test
        // step in Screens closes it.
        activity = launch(Activity.class, null);
    }

    @Test
    public void verificationCodeFillsItsBoxesUpToTheFigureCountAndReportsTheCode() {
        // Four figures, a selected-box colour and a 10 px gap between boxes. The height check
        // below depends on the figure count and the gap.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.vercode_figures, "4")
                .addAttribute(R.attr.vercode_selected_background_color, "#FF0055FF")
                .addAttribute(R.attr.vercode_margin, "10px")
                .build();
        VerificationCodeEditText code = new VerificationCodeEditText(activity, attrs);
        List<String> edits = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        // onTextChanged sees every edit, while onCodeChanged is expected only once all the boxes
        // are filled.
        code.setOnVerificationCodeChangedListener(new VerificationCodeInput.OnCodeChangedListener() {
            @Override
            public void onCodeChanged(CharSequence text) {
                codes.add(text.toString());
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                edits.add(text.toString());
            }
        });

        code.append("12");
        assertTrue(edits.contains("12"));
        // Two figures of four: the text changed, but no code is reported yet.
        assertTrue(codes.isEmpty());
        code.append("345");
        // Appending "345" to "12" gives five figures. The text is held to the figure count, so
        // "1234" remains and is reported exactly once.
        assertEquals("1234", code.getText().toString());
        assertEquals(Arrays.asList("1234"), codes);

        // four boxes with three 10 px gaps in 430 px: square boxes of 100 px
        code.measure(MeasureSpec.makeMeasureSpec(430, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(100, code.getMeasuredHeight());

        // taken off the screen and put back, as a list or a fragment does
        FrameLayout frame = new FrameLayout(activity);
        // The frame becomes the window's content, so adding the code view attaches it. Removing
        // and adding it again tests that it survives detaching.
        activity.setContentView(frame);
        frame.addView(code);
        frame.removeView(code);
        frame.addView(code);
        idle();
        assertTrue(code.isAttachedToWindow());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void verificationCodeTakesFiguresAndColoursSetOnScreen() {
        // No selected colour is given this time; it is set later through the setter.
        VerificationCodeEditText code = new VerificationCodeEditText(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.vercode_figures, "4")
                .addAttribute(R.attr.vercode_margin, "10px")
                .build());
        FrameLayout frame = new FrameLayout(activity);
        // The width is fixed at 430 and the height wraps, so the height follows the box size: (430
        // − 3 × 10) / 4 = 100.
        frame.addView(code, new FrameLayout.LayoutParams(430, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(frame);
        idle();
        assertEquals(100, code.getHeight());

        code.setFigures(5);
        // The setter takes a colour resource id, so the assertion resolves the same id with
        // getColor().
        code.setSelectedBackgroundColor(android.R.color.holo_red_dark);
        // Setting the figures and colour after layout needs a looper pass to measure and lay out
        // again.
        idle();
        // five boxes with four 10 px gaps in 430 px: square boxes of 78 px, the first (empty) one selected
        assertEquals(78, code.getHeight());
        Bitmap shown = Bitmap.createBitmap(430, 78, Bitmap.Config.ARGB_8888);
        code.draw(new Canvas(shown));
        // Pixel (10, 10) lies inside the first box, which spans x 0 to 77, and that box is
        // selected because the field is empty.
        assertEquals(activity.getColor(android.R.color.holo_red_dark), shown.getPixel(10, 10));
    }

    @Test
    public void publicLoadLayoutShowsLoadingEmptyErrorAndContentInTurn() {
        // Wraps the inflated item_interest layout. The loading, empty and retry views come from
        // the common library's ids.
        PublicLoadLayout load = PublicLoadLayout.ofLayoutRes(activity, R.layout.item_interest);
        activity.setContentView(load);
        View content = load.findViewById(R.id.ll_interest_layout);
        View loading = load.findViewById(com.valletro.common.R.id.publicLoading);
        TextView emptyTip = load.findViewById(com.valletro.common.R.id.publicNullTip);

        // Each show call hides the state shown before it, so each step checks the new view and the
        // previous one.
        load.showLoading();
        assertTrue(loading.isShown());
        load.showEmpty("Nothing yet");
        assertFalse(loading.isShown());
        assertTrue(emptyTip.isShown());
        assertEquals("Nothing yet", emptyTip.getText().toString());
        load.showError();
        assertTrue(load.getRetryButton().isShown());
        assertFalse(emptyTip.isShown());
        load.showContent();
        assertFalse(load.getRetryButton().isShown());
        assertTrue(content.isShown());

        View view = new View(activity);
        // ofView puts an existing view inside a container with the publicContent id. The return
        // value is not needed; the view's new parent is checked.
        PublicLoadLayout.ofView(activity, view);
        assertEquals(com.valletro.common.R.id.publicContent, ((View) view.getParent()).getId());
    }

    @Test
    public void observedAdapterComesAtOnceAndOnEachDataChange() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>());
        List<ArrayAdapter<String>> seen = new ArrayList<>();
        // The adapter is emitted once on subscribing and again on each notifyDataSetChanged(), so
        // seen grows from one entry to two.
        Disposable subscription = AdapterObservableKtKt.observeAdapter(adapter).subscribe(seen::add);
        assertEquals(Arrays.asList(adapter), seen);
        adapter.notifyDataSetChanged();
        assertEquals(Arrays.asList(adapter, adapter), seen);
        subscription.dispose();
    }

    @Test
    public void userInfoCallbackGivesTheServersRefusalAndTheSuccess() {
        Accounts.User me = server.accounts.userOfPhone(NUMBER);
        // A second user already holds the user name "bob", so asking for it must fail.
        server.accounts.userOfPhone("+8613800002222").userName = "bob";
        String[] issued = server.accounts.login(me);
        // Only indexes 1 and 2 of the issued array are used as the connection credentials.
        DrariRoService.get().login(me.uid, issued[1], issued[2]);
        waitFor(() -> DrariRoService.get().isConnected());

        DataResult<Account.SetVeltavanUserInfoC2SRsp> taken = setUserName(me.uid, "bob");
        assertFalse(taken.isSucceed());
        // The refusal reaches the caller as a failed result carrying the server's return code.
        assertEquals(2008, taken.getRetCode());
        assertTrue(setUserName(me.uid, "alice").isSucceed());
        // The success is checked on the server's record as well as in the result.
        assertEquals("alice", server.accounts.user(me.uid).userName);
    }

    @Test
    public void decorationsSpaceAndOffsetTheItemsOfAList() {
        // Items are 50 px tall. Spacing 10 puts each top 60 px below the last; a 2 px divider
        // gives steps of 52. An offset of 5 applies above and below each item: 5, then 5 + 50 + 5
        // + 5 = 65.
        assertEquals(Arrays.asList(0, 60, 120), tops(ItemDecorations.createSpacingDecoration().spacing(10).build()));
        assertEquals(Arrays.asList(0, 52, 104), tops(ItemDecorations.createDividerDecoration().color(0xFF000000).size(2).build()));
        assertEquals(Arrays.asList(5, 65, 125), tops(ItemDecorations.createOffsetDecoration().offset(5).build()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dividerFlowLayoutAndFeedCreateViewLayOutAndDraw() {
        // A black divider with 2 px and 4 px padding, and 10 px between children.
        DividerFlowLayout flow = new DividerFlowLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.divider, "@color/color_black")
                .addAttribute(R.attr.dividerPaddingX, "2px")
                .addAttribute(R.attr.dividerPaddingY, "4px")
                .addAttribute(R.attr.flChildSpacing, "10px")
                .build());
        for (int i = 0; i < 3; i++) {
            flow.addView(new View(activity), new ViewGroup.LayoutParams(50, 20));
        }
        FeedCreateView create = new FeedCreateView(activity, Robolectric.buildAttributeSet().build());
        // The first pass measures, lays out and draws both views at 100 × 100 to exercise them.
        // Only willNotDraw is checked, since the flow layout must draw its dividers itself.
        for (View view : Arrays.asList(flow, create)) {
            view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
            view.layout(0, 0, 100, 100);
            view.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        }
        assertFalse(flow.willNotDraw());

        // with a right padding the row ends at 70: two 20 px children on it, the third wrapped
        flow.setPadding(0, 0, 30, 0);
        for (int i = 0; i < 3; i++) {
            flow.getChildAt(i).setLayoutParams(new ViewGroup.LayoutParams(20, 20));
        }
        flow.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        flow.layout(0, 0, 100, 100);
        Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        flow.draw(new Canvas(shown));
        assertEquals(0, flow.getChildAt(2).getLeft());
        // x = 25 falls in the gap between the first two children, where the divider is drawn. x =
        // 55 follows the last child on the row, where no divider is drawn, so the bitmap stays
        // transparent.
        assertEquals(Color.BLACK, shown.getPixel(25, 10));
        assertEquals(0, Color.alpha(shown.getPixel(55, 10)));
    }

    private static DataResult<Account.SetVeltavanUserInfoC2SRsp> setUserName(long uid, String userName) {
        // The request carries the uid and the new user name. The packet names the command and the
        // parser for the response.
        Account.SetVeltavanUserInfoC2SReq request = Account.SetVeltavanUserInfoC2SReq.newBuilder()
                .setUserInfo(Account.VeltavanUserInfo.newBuilder().setUid(uid).setUserName(userName))
                .build();
        MutableLiveData<DataResult<Account.SetVeltavanUserInfoC2SRsp>> result = new MutableLiveData<>();
        RequestRunner.send(PacketBuilder.buildPacket(request, "veltavan.user.setuserinfo", Account.SetVeltavanUserInfoC2SRsp.PARSER),
                new SetUserInfoSimpleCallback(result));
        // The callback posts into the LiveData from the I/O side, so the main looper is run until
        // a value arrives.
        waitFor(() -> result.getValue() != null);
        return result.getValue();
    }

    /** The tops of three 50 px items of a vertical list with that decoration. */
    private List<Integer> tops(RecyclerView.ItemDecoration decoration) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(decoration);
        // Three items of fixed 50 px height and full width; nothing is bound, since only positions
        // matter.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // 500 px fits all three items with their decorations, so every child is laid out. Drawing
        // runs the decoration's draw step too.
        list.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 500);
        list.draw(new Canvas(Bitmap.createBitmap(100, 500, Bitmap.Config.ARGB_8888)));
        List<Integer> tops = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each top includes the offsets the decoration added above and between the items.
            tops.add(list.getChildAt(i).getTop());
        }
        return tops;
    }
}
