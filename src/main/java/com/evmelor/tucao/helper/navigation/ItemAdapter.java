package com.evmelor.tucao.helper.navigation;

/**
 * The listener type ItemViewHolder keeps; nothing is called on it.
 */
interface ItemAdapter {
}
