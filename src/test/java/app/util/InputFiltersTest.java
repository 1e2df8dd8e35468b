/*
 * Builds an EditText with the nickname field's two filters, a 20-character cap and a pattern
 * refusal, and records what each filter reports. Text is set or appended through the Editable, so
 * every change passes both filters in array order. The report list and the refusal counter start
 * empty for each test.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The nickname field's filters, as LoginNicknameFragment sets them. */
@RunWith(RobolectricTestRunner.class)
public class InputFiltersTest {

    private final List<Integer> maxLengthReports = new ArrayList<>();
    private int refusals;
    private EditText nickname;

    @Before
    public void setUp() {
        nickname = new EditText(RuntimeEnvironment.getApplication());
        nickname.setFilters(new InputFilter[]{
                new MaxLengthInputFilter(20, maxLengthReports::add),
                new RegexInputFilter("[^(a-zA-Z0-9_\\u4e00-\\u9fa5)]+$", () -> {
                    refusals++;
                    return Unit.INSTANCE;
                })
        });
    }

    @Test
    public void nicknameOverTwentyCharactersIsCutAndReported() {
        // Twenty-three characters go in, so the cap keeps the first 20 and reports the limit of 20
        // once.
        nickname.setText("abcdefghij0123456789XYZ");

        assertEquals("abcdefghij0123456789", nickname.getText().toString());
        assertEquals(1, maxLengthReports.size());
        assertEquals(20, maxLengthReports.get(0).intValue());

        // Appending to a full field keeps it at 20 characters and reports again: each input that
        // gets cut adds one report.
        nickname.getText().append("a");
        assertEquals(20, nickname.getText().length());
        assertEquals(2, maxLengthReports.size());
    }

    @Test
    public void onlyLettersDigitsUnderscoreAndCjkAreAccepted() {
        nickname.setText("Ab_1");
        nickname.getText().append("中文");
        assertEquals("Ab_1中文", nickname.getText().toString());
        assertEquals(0, refusals);

        // '!' and ' ' are each refused on their own, one refusal apiece. At six characters the
        // text never reaches the length cap, so no length report comes.
        nickname.getText().append("!");
        nickname.getText().append(" ");
        assertEquals("Ab_1中文", nickname.getText().toString());
        assertEquals(2, refusals);
        assertEquals(0, maxLengthReports.size());
    }
}
