package com.evmelor.tucao.ui.widget.span;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Makes ranges of a text clickable. A tap on an action span goes to its listener only; a tap on
 * the rest of the line still reaches the TextView's own click listener.
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    /**
     * Adds an action span over [start, end) of the info's builder. A tap on it calls
     * listener.onSpanClick(info).
     */
    public static void applySpanClick(SpanClickInfo info) {
        info.getStringBuilder().setSpan(new ActionSpan(info), info.getStartSpan(), info.getEndSpan(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Sets the text and draws its action spans in color, without underline. Taps on a span are
     * consumed by the span; other taps fall through to the view's click listener.
     */
    public static void setSpannableText(TextView textView, SpannableStringBuilder builder, int color) {
        for (ActionSpan span : builder.getSpans(0, builder.length(), ActionSpan.class)) {
            span.color = color;
        }
        textView.setText(builder);
        textView.setOnTouchListener(SpanTouchListener.INSTANCE);
    }

    static final class ActionSpan extends ClickableSpan {
        private final SpanClickInfo info;
        int color;

        ActionSpan(SpanClickInfo info) {
            this.info = info;
        }

        @Override
        public void onClick(View widget) {
            if (info.getMultiActionTextviewClickListener() != null) {
                info.getMultiActionTextviewClickListener().onSpanClick(info);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Finds the action span under a touch. Down and up on a span are consumed, and the up calls
     * the span; touches elsewhere are left to the view.
     */
    static final class SpanTouchListener implements View.OnTouchListener {
        static final SpanTouchListener INSTANCE = new SpanTouchListener();

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView textView = (TextView) v;
            int action = event.getAction();
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return false;
            }
            CharSequence text = textView.getText();
            Layout layout = textView.getLayout();
            if (!(text instanceof Spanned) || layout == null) {
                return false;
            }
            int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
            int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
            int line = layout.getLineForVertical(y);
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                return false;
            }
            int offset = layout.getOffsetForHorizontal(line, x);
            ActionSpan[] spans = ((Spanned) text).getSpans(offset, offset, ActionSpan.class);
            if (spans.length == 0) {
                return false;
            }
            // getSpans(offset, offset) also returns a span that ends at offset; keep only the one
            // that holds the character.
            ActionSpan span = null;
            for (ActionSpan candidate : spans) {
                if (((Spanned) text).getSpanEnd(candidate) > offset) {
                    span = candidate;
                }
            }
            if (span == null) {
                return false;
            }
            if (action == MotionEvent.ACTION_UP) {
                span.onClick(textView);
            }
            return true;
        }
    }
}
