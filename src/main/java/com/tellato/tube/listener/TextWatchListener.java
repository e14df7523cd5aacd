/*
 * Subclasses implement only onChanged; the two earlier TextWatcher callbacks stay empty, and
 * afterTextChanged hands over the edited text as a String.
 */
package com.tellato.tube.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher that reports only the text after each change.
 */
public abstract class TextWatchListener implements TextWatcher
{
    public abstract void onChanged(String text);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) { onChanged(s.toString()); }
}
