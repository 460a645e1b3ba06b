/*
 * Carries the result of the login and user-creation calls: a token string and the community user,
 * bound by Jackson from the token and user keys. ProGuard keep annotations preserve the class for
 * reflective binding. equals and hashCode both use the same two fields, null-safely, so equal
 * responses hash alike.
 */
package kr.co.talvatix.android.couple.between.community.service.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import kr.co.talvatix.android.couple.between.community.model.CCommunityUser;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class LoginResponse {

    @JsonProperty("token")
    private String             token;

    @JsonProperty("user")
    private CCommunityUser     user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public CCommunityUser getUser() {
        return user;
    }

    public void setUser(CCommunityUser user) {
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final LoginResponse other = (LoginResponse) o;
        return Objects.equal(token, other.token) && Objects.equal(user, other.user);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(token, user);
    }
}
