// Stand-in for the TitleBar library (not served to this build): a bar with a back control on the
// left, the title in the middle and an empty right slot.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads no title, text or icon attributes from the layout, whereas the TitleBar
        // library applies them. Here the title starts empty and the left text is fixed until code
        // sets them.
        leftView = addText("〈 返回", Gravity.START | Gravity.CENTER_VERTICAL);
        titleView = addText("", Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        rightView = addText("", Gravity.END | Gravity.CENTER_VERTICAL);
    }

    private TextView addText(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#212121"));
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        leftView.setOnClickListener(listener::onLeftClick);
        titleView.setOnClickListener(listener::onTitleClick);
        rightView.setOnClickListener(listener::onRightClick);
    }
}
