/*
 * A FrameLayout that inflates item_dropdown_button into itself and shows a title taken from the
 * standard android:text attribute. It exposes the arrow image as an anchor view, plus an index
 * that callers store and read back.
 */
package com.sysato.androidclient.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;

public class DropdownButton extends FrameLayout {

    private CharSequence title;
    private TextView textView;
    private ImageView imgArrow;
    /**
     * Null until setSelectedIndex is called; this class never reads the value itself.
     */
    private Integer selectedIndex;

    public DropdownButton(Context context) {
        this(context, null);
    }

    public DropdownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context, attrs, defStyleAttr, 0);
    }

    public DropdownButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initialize(context, attrs, defStyleAttr, defStyleRes);
    }

    public View getAnchor() {
        return imgArrow;
    }

    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setText(final String text) {
        textView.setText(text);
    }

    public void setText(final int resId) {
        textView.setText(resId);
    }

    private void findUIElements() {
        textView = findViewById(R.id.txt_title);
        imgArrow = findViewById(R.id.img_arrow);
    }

    /**
     * Attributes are read before inflating. The child lookups must follow inflate, because
     * txt_title and img_arrow exist only in the inflated layout.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        readAttributes(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, R.layout.item_dropdown_button, this);

        findUIElements();

        textView.setText(title);
    }

    private void readAttributes(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // An empty title is the fallback when the view is created from code with no attributes.
        this.title = "";

        if (attrs == null) {
            return;
        }

        // The one-element attribute array means index 0 below refers to android:text; when the
        // attribute is absent, getText returns null.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}, defStyleAttr, defStyleRes);

        this.title = styledAttrs.getText(0);

        styledAttrs.recycle();
    }
}
