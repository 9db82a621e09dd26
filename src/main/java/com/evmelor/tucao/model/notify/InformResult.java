/*
 * Groups one page's notifications into three separate lists (likes, follows and comments) and adds
 * the unread count. A list is null when its key is absent, so callers check before they loop over
 * it.
 */
package com.evmelor.tucao.model.notify;

import java.util.List;

/**
 * The notification lists of one page and the unread count.
 */
public class InformResult {

    /**
     * The same unread figure that InformCount carries on its own, here sent along with the lists.
     */
    private int number_no;
    private List<Inform> praise_inform;
    private List<Inform> follow_inform;
    private List<Inform> comment_inform;

    public int getNumber_no() {
        return number_no;
    }

    public void setNumber_no(int number_no) {
        this.number_no = number_no;
    }

    public List<Inform> getPraise_inform() {
        return praise_inform;
    }

    public void setPraise_inform(List<Inform> praise_inform) {
        this.praise_inform = praise_inform;
    }

    public List<Inform> getFollow_inform() {
        return follow_inform;
    }

    public void setFollow_inform(List<Inform> follow_inform) {
        this.follow_inform = follow_inform;
    }

    public List<Inform> getComment_inform() {
        return comment_inform;
    }

    public void setComment_inform(List<Inform> comment_inform) {
        this.comment_inform = comment_inform;
    }
}
