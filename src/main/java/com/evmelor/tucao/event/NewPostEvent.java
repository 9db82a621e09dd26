package com.evmelor.tucao.event;

/**
 * Posted after a post was published or deleted, so the post lists reload.
 */
public class NewPostEvent {
}
