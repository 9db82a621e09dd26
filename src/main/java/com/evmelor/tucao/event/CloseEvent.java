package com.evmelor.tucao.event;

/**
 * Posted when a post is published, so the camera and picture editor screens close.
 */
public class CloseEvent {
}
