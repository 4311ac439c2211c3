/*
 * Puts a KeyboardView in place of the system input method for chosen fields. The constructor loads
 * the key layout and makes this object the view's key listener. registerEditText ties a field's
 * focus and taps to show(), which records the field as target and attaches the panel to the
 * activity's content frame, and to hide(), which detaches it. onKey edits target's text at its
 * selection.
 */
package com.lw.innovativelauncher3.customkeyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The app's own keyboard, built from a keyboard XML. A registered field gets it in place of the
 * system keyboard: it shows at the bottom of the activity while the field has focus and types
 * into the field. Shift applies to the next letter only.
 */
public final class CustomKeyboard implements KeyboardView.OnKeyboardActionListener {
    public final Activity activity;
    public final CustomKeyboardView keyboardView;
    public final CustomKeyboardPanel panel;
    /**
     * Set only by show(), the only place the panel is attached, so keys reach onKey only after a
     * target exists.
     */
    public EditText target;

    public CustomKeyboard(Activity activity, Context context, int keyboardXml) {
        this.activity = activity;
        keyboardView = new CustomKeyboardView(context);
        keyboardView.setKeyboard(new Keyboard(context, keyboardXml));
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
        panel = new CustomKeyboardPanel(context);
        panel.addView(keyboardView);
    }

    public final void registerEditText(EditText editText) {
        // Keeps the system keyboard from opening on focus; show() also hides it if it is already
        // up.
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                show(editText);
            } else if (target == editText) {
                hide();
            }
        });
        // A tap on a field that already has focus fires no focus change, so taps show the panel
        // too.
        editText.setOnClickListener(view -> show(editText));
    }

    private void show(EditText editText) {
        target = editText;
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // A view has one parent, so a second show() must not add the panel again.
        if (panel.getParent() == null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(panel,
                    new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }
    }

    private void hide() {
        if (panel.getParent() != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable text = target.getText();
        int start = target.getSelectionStart();
        int end = target.getSelectionEnd();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                // A selection is deleted whole; otherwise the one character before the cursor
                // goes, e.g. cursor 3 deletes index 2. At 0 nothing is deleted.
                if (start != end) {
                    text.delete(start, end);
                } else if (start > 0) {
                    text.delete(start - 1, start);
                }
                break;
            case Keyboard.KEYCODE_SHIFT:
                keyboardView.setShifted(!keyboardView.isShifted());
                break;
            case Keyboard.KEYCODE_DONE:
                target.clearFocus();
                // If the focus listener has already hidden the panel, this call finds no parent
                // and does nothing.
                hide();
                break;
            default:
                // The key code is the character itself, e.g. 97 types a, or A while shifted; shift
                // is then cleared so it lasts one letter.
                String typed = String.valueOf((char) primaryCode);
                text.replace(start, end, keyboardView.isShifted() ? typed.toUpperCase() : typed);
                keyboardView.setShifted(false);
                break;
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
}
