package com.evmelor.tucao.callback;

/**
 * A generic base from which other callback interfaces can extend.
 */
public interface Callback {
}
