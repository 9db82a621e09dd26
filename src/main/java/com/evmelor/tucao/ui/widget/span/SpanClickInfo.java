package com.evmelor.tucao.ui.widget.span;

import android.text.SpannableStringBuilder;

/**
 * Describes one clickable range of a text: the builder it lies in, its [start, end) range, the
 * object handed back on a tap (e.g. a user id), the listener, and the caller's operation type.
 */
public class SpanClickInfo {

    private int startSpan;
    private int endSpan;
    private SpannableStringBuilder stringBuilder;
    private Object inputObject;
    private SpanActionListener multiActionTextviewClickListener;
    private int operationType;

    public int getStartSpan() {
        return startSpan;
    }

    public void setStartSpan(int startSpan) {
        this.startSpan = startSpan;
    }

    public int getEndSpan() {
        return endSpan;
    }

    public void setEndSpan(int endSpan) {
        this.endSpan = endSpan;
    }

    public SpannableStringBuilder getStringBuilder() {
        return stringBuilder;
    }

    public void setStringBuilder(SpannableStringBuilder stringBuilder) {
        this.stringBuilder = stringBuilder;
    }

    public Object getInputObject() {
        return inputObject;
    }

    public void setInputObject(Object inputObject) {
        this.inputObject = inputObject;
    }

    public SpanActionListener getMultiActionTextviewClickListener() {
        return multiActionTextviewClickListener;
    }

    public void setMultiActionTextviewClickListener(SpanActionListener listener) {
        this.multiActionTextviewClickListener = listener;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }
}
