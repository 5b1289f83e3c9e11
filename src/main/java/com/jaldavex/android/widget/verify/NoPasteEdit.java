/*
 * An EditText that blocks the text selection menu and long click, so cut, copy and paste actions
 * are not offered, and that turns off input suggestions.
 */
package com.jaldavex.android.widget.verify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

public class NoPasteEdit extends EditText {

    private final Context context;

    public NoPasteEdit(Context context) {
        super(context);
        this.context = context;
        disablePaste();
    }

    public NoPasteEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        disablePaste();
    }

    public NoPasteEdit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        disablePaste();
    }

    private void disablePaste() {
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so its menu never appears.
        setCustomSelectionActionModeCallback(new SelectionCallback());
        setLongClickable(false);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Always false, so the field offers no spelling or text suggestions.
        return false;
    }

    /**
     * Every callback returns false or does nothing, because the refusal in onCreateActionMode
     * means the mode is never created.
     */
    private class SelectionCallback implements ActionMode.Callback {
        private final String tag = NoPasteEdit.class.getSimpleName();

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {}
    }
}
