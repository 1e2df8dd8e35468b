package androidx.databinding.adapters;

import android.widget.TextView;

/**
 * Stand-in for androidx.databinding:databinding-adapters' TextViewBindingAdapter: the setter the
 * generated bindings call for android:text.
 */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
