/*
 * Wires a KeyboardView in the host activity's layout to a number pad that edits the focused
 * EditText. The constructor loads the pad's layout, attaches the key listener and keeps the system
 * keyboard hidden for the window. registerEditText then connects each field, showing the pad when
 * the field gains focus or is tapped and hiding it when focus leaves. Each key press reads the
 * window's current focus at that moment, so one pad serves every registered field.
 */
package eltazo;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The cash count's in-app number pad: a KeyboardView loaded with a Keyboard XML (digits, delete,
 * done) that types into whichever registered EditText has the focus. The system keyboard is kept
 * away from the registered fields.
 */
public class Customkeyboard {
    /** Key codes of the pad's non-digit keys (the framework's Keyboard.KEYCODE_DELETE and KEYCODE_DONE). */
    public final static int CodeDelete = Keyboard.KEYCODE_DELETE;
    public final static int CodeDone = Keyboard.KEYCODE_DONE;

    private final Activity mHostActivity;
    private final KeyboardView mKeyboardView;

    /**
     * Only onKey does any work; presses, releases, text and swipes are ignored.
     */
    private final KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // The target is looked up on each key press, so the pad always types into whichever
            // view has the focus at that moment. A focused view that is not an EditText is left
            // alone.
            View focusCurrent = mHostActivity.getWindow().getCurrentFocus();
            if (!(focusCurrent instanceof EditText)) return;
            EditText edittext = (EditText) focusCurrent;
            Editable editable = edittext.getText();
            // A selection index can be -1 when the field has no cursor. Clamping both ends to 0
            // keeps the delete and replace calls in range.
            int start = Math.max(edittext.getSelectionStart(), 0);
            int end = Math.max(edittext.getSelectionEnd(), 0);
            if (primaryCode == CodeDelete) {
                // With text selected, Delete removes the whole selection. Otherwise it works as a
                // backspace on the character before the cursor, and it does nothing at position 0.
                if (start != end) {
                    editable.delete(Math.min(start, end), Math.max(start, end));
                } else if (start > 0) {
                    editable.delete(start - 1, start);
                }
            } else if (primaryCode == CodeDone) {
                hideCustomKeyboard();
            } else {
                // Any other key code is taken as a character value and typed over the selection,
                // or at the cursor when nothing is selected. For this to work, the pad's digit
                // keys must carry their characters' codes, such as the code of '5'.
                editable.replace(Math.min(start, end), Math.max(start, end), Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * viewid names the KeyboardView in the host's layout, and layoutid names the keyboard XML. The
     * host must already have called setContentView, or findViewById returns null here.
     */
    public Customkeyboard(Activity host, int viewid, int layoutid) {
        mHostActivity = host;
        mKeyboardView = host.findViewById(viewid);
        mKeyboardView.setKeyboard(new Keyboard(host, layoutid));
        // Turns off the pop-up preview of the pressed key.
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
        // Tells the window never to show the system keyboard on its own.
        host.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public boolean isCustomKeyboardVisible() {
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * v is used only for its window token, to close a system keyboard that may already be open. A
     * null v skips that step.
     */
    public void showCustomKeyboard(View v) {
        mKeyboardView.setVisibility(View.VISIBLE);
        mKeyboardView.setEnabled(true);
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) mHostActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * GONE frees the pad's space in the layout, and disabling it stops key events while it is
     * hidden.
     */
    public void hideCustomKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
        mKeyboardView.setEnabled(false);
    }

    /**
     * The field shows the pad when it gains the focus or is tapped, and hides it when it loses
     * the focus; the system keyboard does not open for it.
     */
    public void registerEditText(int resid) {
        // resid must name an EditText in the host's layout.
        EditText edittext = mHostActivity.findViewById(resid);
        edittext.setShowSoftInputOnFocus(false);
        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) showCustomKeyboard(v);
                else hideCustomKeyboard();
            }
        });
        // A tap on a field that already has the focus does not fire the focus listener. The click
        // listener lets the pad come back after Done has hidden it.
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomKeyboard(v);
            }
        });
    }
}
