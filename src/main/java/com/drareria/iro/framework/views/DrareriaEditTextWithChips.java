/*
 * Collects several entries in a chip group whose last child is an edit text. Ending the text with
 * a space or a comma, or any editor action, runs addChipFromEditText. That method checks the text
 * against the optional pattern, then either inserts a closable chip before the field and records
 * its text, or keeps the text and shows an error. The listener gets the field's text after each
 * edit that ends in neither separator, and after each chip is added or closed.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.drareria.iro.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A field for several entries (e.g. email addresses): each entry finished with a space, a comma
 * or the done key becomes a removable chip in front of the text being typed. With a validation
 * pattern, an entry that does not match stays in the field with an error instead.
 */
public class DrareriaEditTextWithChips extends ChipGroup {
    private final EditText editText;
    /**
     * Chip texts in the order they were added; duplicates are kept, and closing a chip removes the
     * first equal text, so closing either of two equal entries removes one of them.
     */
    private final List<String> chips = new ArrayList<>();
    private Pattern validation;
    private PublishSubject<String> textChangeListener;

    public DrareriaEditTextWithChips(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new AppCompatEditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The setText calls in addChipFromEditText re-enter this method; the separator
                // branch returns without clearing the error or notifying the listener.
                if (text.endsWith(" ") || text.endsWith(",")) {
                    addChipFromEditText();
                    return;
                }
                editText.setError(null);
                notifyTextChanged();
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            addChipFromEditText();
            // Returning true consumes every editor action, not only done.
            return true;
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    /**
     * Receives the text being typed after every change.
     */
    public void setOnTextChangeListener(PublishSubject<String> listener) {
        textChangeListener = listener;
    }

    public void setValidation(Pattern validation) {
        this.validation = validation;
    }

    public List<String> getChips() {
        return chips;
    }

    public boolean hasError() {
        return editText.getError() != null;
    }

    /**
     * Turns the typed text into a chip, if there is any and it passes the validation.
     */
    public void addChipFromEditText() {
        // Every comma is removed, not just the last, and then the spaces are trimmed: " ab,c,"
        // gives "abc". Text made only of spaces becomes empty and nothing happens.
        String text = editText.getText().toString().replace(",", "").trim();
        if (text.isEmpty()) {
            return;
        }
        if (validation != null && !validation.matcher(text).matches()) {
            // Writing the trimmed text back drops the separator and re-enters the watcher, which
            // clears the error, so the error has to be set after this call.
            editText.setText(text);
            editText.setSelection(text.length());
            editText.setError(getContext().getString(R.string.sharedaccess_invalid_email));
            return;
        }
        addNewChip(text);
        editText.setText("");
    }

    public void addNewChip(String text) {
        Chip chip = new Chip(getContext());
        chip.setText(text);
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(v -> {
            removeView(chip);
            chips.remove(text);
            notifyTextChanged();
        });
        // Inserted just before the edit text, so the field stays the last child.
        addView(chip, getChildCount() - 1);
        chips.add(text);
        notifyTextChanged();
    }

    private void notifyTextChanged() {
        if (textChangeListener != null) {
            textChangeListener.onNext(editText.getText().toString());
        }
    }
}
