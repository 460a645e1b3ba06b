package com.teltatro.qbonsdk.solomo.data;

/**
 * Member part of the profile response: the account the wallet belongs to.
 */
public class Member {

    private long id;

    public long getId() {
        return id;
    }
}
