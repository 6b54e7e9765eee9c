// Stand-in for QMUI's QMUIDialog and its builders (message, text input, custom content), built in code.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** A title, a message and buttons. */
    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, ScrollView parent) {
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setTextSize(16);
            return message;
        }
    }

    /** A title, one text field and buttons; the field is read with getEditText() once the dialog is built. */
    public static class EditTextDialogBuilder extends QMUIDialogBuilder<EditTextDialogBuilder> {
        private CharSequence mPlaceholder;
        private int mInputType;
        private EditText mEditText;

        public EditTextDialogBuilder(Context context) {
            super(context);
        }

        public EditTextDialogBuilder setPlaceholder(CharSequence placeholder) {
            mPlaceholder = placeholder;
            return this;
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mInputType = inputType;
            return this;
        }

        public EditText getEditText() {
            return mEditText;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, ScrollView parent) {
            mEditText = new EditText(mContext);
            mEditText.setHint(mPlaceholder);
            mEditText.setInputType(mInputType);
            return mEditText;
        }
    }

    /** A title, the view a subclass builds in onBuildContent (shown in a scroll view) and buttons. */
    public abstract static class AutoResizeDialogBuilder extends QMUIDialogBuilder<AutoResizeDialogBuilder> {

        public AutoResizeDialogBuilder(Context context) {
            super(context);
        }

        public abstract View onBuildContent(QMUIDialog dialog, ScrollView parent);

        @Override
        protected View onCreateContent(QMUIDialog dialog, ScrollView parent) {
            return onBuildContent(dialog, parent);
        }
    }
}
