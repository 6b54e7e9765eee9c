// Stand-in for QMUI's QMUIDialogAction: one button of a QMUIDialog; the app only implements its ActionListener.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.widget.Button;

public class QMUIDialogAction {

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    private final CharSequence mText;
    private final ActionListener mListener;

    QMUIDialogAction(CharSequence text, ActionListener listener) {
        mText = text;
        mListener = listener;
    }

    /** The button for this action; a click hands the dialog and the action's index to the listener. */
    Button buildButton(Context context, final QMUIDialog dialog, final int index) {
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setText(mText);
        button.setOnClickListener(v -> mListener.onClick(dialog, index));
        return button;
    }
}
