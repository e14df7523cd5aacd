/*
 * An edit text that tracks its own guess of whether the soft keyboard is open, reports changes to
 * an optional listener, and blocks long-press and the selection menu. A touch release marks the
 * keyboard as shown, a back key release marks it as hidden, and hideKeyboard closes it from code.
 */
package custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;

public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context) {
        super(context);
        blockContextMenu();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        blockContextMenu();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        blockContextMenu();
    }
    private OnKeyboard onKeyboard;

    private boolean isShowKeyboard = false;

    public void setOnKeyboard(OnKeyboard onKeyboard) {
        this.onKeyboard = onKeyboard;
    }

    /**
     * Updates the flag without notifying the listener, which changes only which later touch or
     * back key gets reported.
     */
    public void setShowKeyboard(boolean showKeyboard) {
        isShowKeyboard = showKeyboard;
    }

    /**
     * Unlike the back key path, this notifies the listener with false even when the flag was
     * already false.
     */
    public void hideKeyboard() {
        U.hideKeyboard(this);
        isShowKeyboard = false;

        if (onKeyboard != null) {
            onKeyboard.onKeyboard(false);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of back is handled, so each press and release pair counts once, and the
        // event still goes to super for normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            UL.e("onKeyPreIme", "Keyboard Hide!!");
            if (isShowKeyboard) {
                if (onKeyboard != null)
                    onKeyboard.onKeyboard(false);
            }
            isShowKeyboard = false;
        }

        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the first release while the flag is false reports the keyboard as open; later taps
        // pass straight to super.
        if (!isShowKeyboard && event.getAction() == MotionEvent.ACTION_UP) {
            UL.e("onTouchEvent", "Keyboard Show!!");
            isShowKeyboard = true;
            if (onKeyboard != null)
                onKeyboard.onKeyboard(true);
        }

        return super.onTouchEvent(event);
    }

    public interface OnKeyboard {
        void onKeyboard(boolean isShow);
    }

    private class BlockedActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            // Returning false stops the selection action mode from starting, so no cut, copy or
            // paste bar appears.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
        }
    }

    private void blockContextMenu() {
        setCustomSelectionActionModeCallback(new BlockedActionModeCallback());
        setLongClickable(false);
        setTextIsSelectable(false);
    }
}
