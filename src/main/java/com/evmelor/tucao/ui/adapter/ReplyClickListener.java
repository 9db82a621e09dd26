/*
 * Binds a comment to PostDetailsAdapter so that tapping that comment's text calls reply with it.
 * convertItem creates a new listener on each bind, so the captured comment matches the row shown.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.Comment;

final class ReplyClickListener implements View.OnClickListener {
    private final PostDetailsAdapter adapter;
    private final Comment comment;


    private ReplyClickListener(PostDetailsAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        adapter.reply(comment, view);
    }

    public static View.OnClickListener create(PostDetailsAdapter adapter, Comment comment) {
        return new ReplyClickListener(adapter, comment);
    }


}
