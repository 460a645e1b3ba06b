/*
 * Response carrying one member, which starts as a new Member instance.
 */
package com.teltatro.qbonsdk.solomo.data;

public class Profile extends BaseResponse {

    private Member member;

    public Profile() {
	    member = new Member();
    }

    public Member getMember() {
        return member;
    }

}
