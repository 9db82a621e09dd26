package com.evmelor.tucao.ui.widget.span;

/**
 * Receives taps on an action span added by {@link SpanUtils}, with the info the span was made
 * from.
 */
public interface SpanActionListener {

    void onSpanClick(SpanClickInfo info);
}
