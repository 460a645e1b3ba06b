package kr.co.talvatix.android.couple.between.api.service.user.param;

import java.util.HashMap;

import kr.co.talvatix.android.couple.between.api.model.user.CGender;

/**
 * Form field map for editing the user. Null arguments are omitted, so a partial edit sends only
 * the fields that were set.
 */
public class EditUserParams extends HashMap<String, String> {

    private EditUserParams(String nickName, CGender gender) {
        super();
        if (nickName != null) {
            put("nickname", nickName);
        }
        if (gender != null) {
            put("gender", gender.toString());
        }
    }

    public static class Builder {
        private String nickName;
        private CGender gender;

        public EditUserParams build() {
            return new EditUserParams(nickName, gender);
        }

        public Builder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public Builder setGender(CGender gender) {
            this.gender = gender;
            return this;
        }
    }
}
