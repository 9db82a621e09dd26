package com.evmelor.tucao.event;

/**
 * Posted when the comment count in the post header is tapped: a comment on the post itself.
 */
public class CommentCountEvent {
}
